/*
 * Menu screen reached after the password check: each of its three buttons starts one more
 * activity. The static instance exposes the live screen to other code.
 */
package com.bratatec.box;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

// 隐藏页面 密码验证通过后打开
public class ReviseActivity extends Activity implements View.OnClickListener {

	/**
	 * Holds the most recently created screen and is assigned in onCreate.
	 */
	public static ReviseActivity instance = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_revise);
		instance = this;
		findViewById(R.id.revise_zs).setOnClickListener(this);	// 刷钻石
		findViewById(R.id.revise_jf).setOnClickListener(this);	// 分享得积分
		findViewById(R.id.equip).setOnClickListener(this);		// 装备图片
	}

	@Override
	public void onClick(View v) {
		// Any other id falls to default, which does nothing.
		switch (v.getId()) {
		case R.id.revise_zs:
			startActivity(new Intent(this, ZsActivity.class));
			break;
		case R.id.revise_jf:
			startActivity(new Intent(this, FxActivity.class));
			break;
		case R.id.equip:
			startActivity(new Intent(this, Image_ListActivity.class));
			break;
		default:
			break;
		}
	}

}
