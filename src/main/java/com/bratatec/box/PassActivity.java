package com.bratatec.box;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.evderix.Service.PreferencesService;

public class PassActivity extends Activity {
	
	public static PassActivity instance = null;
	
	private PreferencesService preferences;
	private EditText PassEdit;
	private TextView text;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pass);
		instance = this;
		preferences = new PreferencesService(this);
		PassEdit = findViewById(R.id.passedit);
		//显示存储的密码
		String pass = preferences.getPass();
		PassEdit.setText(pass);
		Button PassBtn = findViewById(R.id.passbtn);
		PassBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String pass = PassEdit.getText().toString();
				//保存密码
				preferences.save(pass);
				boolean isPass = (pass.length() >= 8) & (pass.length() <= 11);	// 密码位数判断
				if(isPass){
					Toast.makeText(getApplicationContext(), "验证通过...", Toast.LENGTH_SHORT).show();
					//转到隐藏页面
					Intent intent = new Intent(PassActivity.this, ReviseActivity.class);
					startActivity(intent);
				}else{
					Toast.makeText(getApplicationContext(), "输入错误！！！", Toast.LENGTH_SHORT).show();
				}
				
			}
		});
	}
	
	
	private void textjc(){
		String textsrc = "隐藏功能里面需要密码才可以进入,密码需要亲自找我要，我会亲自审核你是否有资格使用\nQQ:123456789";
		text.setText("隐藏功能里面需要密码才可以进入,密码需要亲自找我要，我会亲自审核你是否有资格使用\nQQ:123456789");
		String textjc = text.getText().toString();
		if(textsrc.equals(textjc)){
			Toast.makeText(getApplicationContext(), "程序遭到恶意篡改\n正在自毁", Toast.LENGTH_SHORT).show();
			finish();
		}
	}

}
