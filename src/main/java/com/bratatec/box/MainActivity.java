package com.bratatec.box;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;
import android.widget.ViewFlipper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;

@SuppressLint("HandlerLeak")
public class MainActivity extends Activity {

	public static MainActivity instance = null;
	
	public static int functionIndex = 0; // spinner索引值
	public static int versionIndex = 0;

	private String Package;

	private ViewFlipper allFlipper; // 视图轮换控件
	
	private Button hide;

	private String[] functionItem = { "游戏功能", "还原", "秒换|无飘|浮空",
			"无敌|无预热|秒换", "遁地|无预热|锁定", "秒换|无飘|高跳" };
	private String[] functionFile = { null, "GFYB", "MWF", "WMW", "DWS", "MWG" };

	private String[] versionItem = { "游戏版本", "官方", "拇指玩", "4399", "360", "九游", "百度",
			"小米", "华为", "vivo", "5Gwan", "金立", "魅族", "豌豆荚", "酷派", "联想", "当乐",
			"PPS", "爱游戏", "可可", "应用汇", "优酷", "益玩","安智" };
	private String[] packageItem = { null, "com.crisisfire.cmge",
			"com.crisisfire.android.mzw", "com.crisisfire.android.f399",
			"com.crisisfire.android.qihoo", "com.crisisfire.android.uc",
			"com.crisisfire.android.baidu", "com.crisisfire.android.mi",
			"com.crisisfire.android.huawei", "com.cmge.crisisfire.android.vivo",
			"com.crisisfire.android.sy37", "com.crisisfire.android.am",
			"com.crisisfire.android.mz", "com.crisisfire.android.wdj",
			"com.crisisfire.android.kp", "com.crisisfire.android.lenovo",
			"com.crisisfire.android.DL", "com.crisisfire.android.pps",
			"com.crisisfire.android.dianxin",
			"com.crisisfire.android.nearme.gamecenter",
			"com.crisisfire.android.yyh", "com.crisisfire.android.youku",
			"com.crisisfire.android.ewan", "com.crisisfire.android.anzhi" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// 关闭启动类
		StartActivity.instance.finish();
		
		// 建立SD卡文件夹
				File appPath = new File(
						Environment.getExternalStorageDirectory(), "/lsApp");
				File file = new File(appPath + "/file.txt");
				if (!appPath.exists()) {
					appPath.mkdir();
				}
				
				// 判断文件是否存在，不存在时建立文件并输入内容
				try {
					if(!file.exists()){
						FileWriter out = new FileWriter(file);
						Toast.makeText(getApplicationContext(), "初始化成功", Toast.LENGTH_SHORT).show();
						out.write("true");
						out.close();
					}
				} catch (IOException e) {
					Toast.makeText(getApplicationContext(), "初始化失败", Toast.LENGTH_SHORT).show();
					e.printStackTrace();
				}
		
		// 关闭revise页面 强制退出
		if (ReviseActivity.instance != null) {
			ReviseActivity.instance.finish();
		}

		// 创建 当前对象
		instance = this;

		// 打开网络判断方法 判断网络有无连接
		isInternet();

		// spinner控件——游戏功能
		Spinner function = findViewById(R.id.function);
		// spinner适配器 游戏功能
		ArrayAdapter<String> adapterfunction = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, functionItem);
		// spinner设置适配器...
		function.setAdapter(adapterfunction);
		// 监听事件
		function.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				functionIndex = position;
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {	}
		});

		// spinner控件 版本号
		Spinner version = findViewById(R.id.version);
		// spinner适配器 游戏版本 version id
		ArrayAdapter<String> adapterversion = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, versionItem);
		// spiner设置适配器...
		version.setAdapter(adapterversion);
		// 监听事件
		version.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			// 选择
			@Override
			public void onItemSelected(AdapterView<?> adapter, View view,
					int position, long id) {
				versionIndex = position;
			}
			// 未选择
			@Override
			public void onNothingSelected(AdapterView<?> adapter) {}

		});

		// 按钮一： 启动/开始按钮
		Button appst = findViewById(R.id.appst);
		appst.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Package = packageItem[versionIndex];
				
				// 游戏版本判断
				final File GameFile = new File(
						Environment.getExternalStorageDirectory(),
						"/android/data/" + Package + "/files");

				if (versionIndex == 0) {
					Toast.makeText(getApplicationContext(), "请选择游戏版本",
							Toast.LENGTH_SHORT).show();
				} else if (functionIndex == 0) {
					Toast.makeText(getApplicationContext(), "请选择游戏功能",
							Toast.LENGTH_SHORT).show();
				} else if (GameFile.exists()) {
					// 把游戏脚本复制到游戏文件夹
					Runnable GameSD = new Runnable() {
						@Override
						public void run() {
							try {
								InputStream in = getAssets()
										.open(functionFile[functionIndex]);
								FileOutputStream out = new FileOutputStream(
										GameFile + "/fightex");
								byte[] buf = new byte[in.available()];
									while (in.read(buf) != -1) {
										out.write(buf);
										out.flush();
									}
								in.close();
								out.close();
								System.exit(0);
							} catch (IOException e) {
								// Toast 只能在主线程显示
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										Toast.makeText(getApplicationContext(), "失败 无法打开游戏", Toast.LENGTH_SHORT)
												.show();
									}
								});
							}
						}
					};
					if (isPackage(packageItem[versionIndex])) {
						new Thread(GameSD).start();// 复制游戏脚本
						Intent intent = getPackageManager()
								.getLaunchIntentForPackage(packageItem[versionIndex]);// 游戏启动 Intent
						startActivity(intent);
						Toast.makeText(MainActivity.this, "执行成功 正在打开游戏...", Toast.LENGTH_LONG).show();
					} else {
						Toast.makeText(
								MainActivity.this,
								versionItem[versionIndex] + "版本未安装 请选择存在的游戏版本",
								Toast.LENGTH_LONG).show();
					}
				} else {
					Toast.makeText(getApplicationContext(), "游戏版本不存在",
							Toast.LENGTH_SHORT).show();
				}

			}

		});

		// Button 隐藏功能键
		hide = findViewById(R.id.hide);
		hide.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
					Intent intent = new Intent(MainActivity.this, PassActivity.class);
					startActivity(intent);
				}
		});
	}
	
	// 检查网络判断方法 有无网络 无网络时强制关闭
	private void isInternet() {
		ConnectivityManager cwjManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cwjManager.getActiveNetworkInfo();
		if (info == null || !info.isAvailable()) {	// 没有网络连接
			Toast.makeText(this, "无互联网连接 退出中...", Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	// 检查是否安装有对应游戏版本
	private boolean isPackage(String packageName) {
		try {
			getPackageManager().getApplicationInfo(
					packageName,
					PackageManager.GET_UNINSTALLED_PACKAGES);
		} catch (PackageManager.NameNotFoundException e) { // 未安装
			e.printStackTrace();
			return false;
		}
		return true; // 已安装
	}
	
	// Handler 切换页面
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				allFlipper.setDisplayedChild(1);//第1页面
				break;
			}
		};
	};
	
	// 两次返回键退出 并关闭内存中程序
	private long exitTime = 0; // 退出时间
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			if ((System.currentTimeMillis() - exitTime) > 2000) { // 判断两次按键时间
				Toast.makeText(getApplicationContext(), "再按一次退出程序",
						Toast.LENGTH_SHORT).show();
				exitTime = System.currentTimeMillis();
			} else {
				finish();
				System.exit(0);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
