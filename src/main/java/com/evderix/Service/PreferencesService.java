package com.evderix.Service;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 
 * SharedPreferences操作类，用于保存/获取SharedPreferences
 * 
 */

public class PreferencesService {

	Context context; 

	public PreferencesService(Context context) {
		this.context = context;
	}
	
	/**
	 * 保存SharedPreferences数据
	 */
	public void save(String pass){
		SharedPreferences preferences = context.getSharedPreferences("cast", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("pass", pass);
		editor.commit();
	}
	
	/**
	 * 返回SharedPreferences中的数据
	 */
	public String getPass(){
		SharedPreferences preferences = context.getSharedPreferences("cast", Context.MODE_PRIVATE);
		return preferences.getString("pass", "");
	}
	

}
