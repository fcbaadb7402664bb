package com.bratatec.box;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class FxActivity extends Activity implements View.OnClickListener {
	
	// 分享内容
	private String clipText = "全民枪战辅助 雷神盒子 一键改枪 挑战模式无敌 秒换子弹 高跳  浮空\n\n"
								+ "下载地址：http://download.example/share/home?uk=0000000000&view=share#category/type=0";
	
	// 控件
	private TextView fxwb;
	private Button clip;
	private Button cxfx;
	private Button fxbz;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fx);
		
		fxwb = findViewById(R.id.fxwb);		// 分享文本id
		fxwb.setText(clipText);
		
		clip = findViewById(R.id.clip);		// 复制id
		clip.setOnClickListener(this);
		
		cxfx = findViewById(R.id.cxfx);		// 分享次数 id
		cxfx.setOnClickListener(this);
		
		fxbz = findViewById(R.id.fxbz);		// 分享帮助 id
		fxbz.setOnClickListener(this);
	
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.clip:
			ClipboardManager cbm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			cbm.setText(clipText);
			Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
			break;
			
		case R.id.cxfx:
			Toast.makeText(getApplicationContext(), "分享次数：0", Toast.LENGTH_SHORT).show();
			break;
			
		case R.id.fxbz:
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("分享帮助")
					.setMessage("1.分享获取的积分会严格的审核 审核通过才可以获得"
								+"\n\n"+"2.复制分享内容发布到各大论坛成功率更高"
								+"\n\n"+"3.别人通过你的链接下载盒子安装使用后你即可获得积分"
								+"\n\n"+"3.别人通过你的链接下载盒子安装使用后你即可获得积分"
								+"\n\n"+"3.别人通过你的链接下载盒子安装使用后你即可获得积分")
					.setPositiveButton("确定", null)
					.show();
			break;

		default:
			break;
		}

	}

}
