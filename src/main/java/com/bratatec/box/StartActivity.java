/*
 * Splash screen that, on creation, shows its layout, stores itself in the static instance for
 * later closing and starts MainActivity without finishing itself.
 */
package com.bratatec.box;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

// 启动页 打开主页面 由MainActivity关闭
public class StartActivity extends Activity {

	public static StartActivity instance = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start);
		instance = this;
		startActivity(new Intent(StartActivity.this, MainActivity.class));
	}

}
