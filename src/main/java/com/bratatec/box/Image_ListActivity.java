package com.bratatec.box;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

public class Image_ListActivity extends Activity {

	public static Image_ListActivity instance = null;
	// 导入库中数据
	private int[] imageRes = new int[] {
			R.drawable.rj_1, R.drawable.game_1, R.drawable.nl_2,
			R.drawable.nl_3, R.drawable.dp_1,R.drawable.yl1,
			R.drawable.yl2,R.drawable.yl3, R.drawable.yl4,
			R.drawable.kl1,R.drawable.kl2,R.drawable.kl3,
			R.drawable.xl2,
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image__list);
		instance = this;

		// 控件ID
		ListView listView = findViewById(R.id.lviewitem);
		// 适配器
		MyAdapter adapter = new MyAdapter();
		// 设置适配器
		listView.setAdapter(adapter);
	}
	
	// 内部类适配器
	public class MyAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return imageRes.length;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// 加载列表项布局
			View view = LayoutInflater.from(getApplicationContext()).inflate(
					R.layout.listviewitem,
					null);
			// 图片控件
			ImageView image = view
					.findViewById(R.id.image_list);
			// 显示
			image.setImageResource(imageRes[position]);
			return view;
		}

	}

}
