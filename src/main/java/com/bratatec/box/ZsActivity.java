package com.bratatec.box;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

public class ZsActivity extends Activity {

    private EditText gameAccountInput;
    private float pointsBalance;
    AlertDialog.Builder builder;

    private String[] gameBanItem = {"选择游戏版本", "官方", "拇指玩", "4399", "360", "九游", "百度", "小米",
            "华为", "vivo", "5Gwan", "金立", "魅族", "豌豆荚", "酷派", "联想", "当乐", "PPS", "爱游戏",
            "可可", "应用汇", "优酷", "益玩", "安智", "果盘", "虫虫", "多酷", "9 1",
            "OPPO", "U C", "P P", "3 7", "同步推"};
    private String[] gameAreaItem = {"选择游戏大区", "华东5", "上海7", "华东3", "华东4", "上海3", "上海2",
            "华东2", "上海6", "上海5", "上海4", "上海1", "华东1", "北京4", "北京5", "北京3", "北京2",
            "华北服", "华北2", "北京1", "华北1", "沈阳1", "东北2", "东北1", "成都2", "成都3", "成都1", "华中1", "广州5",
            "广州2", "广州4", "华南2", "广州3", "广州1", "华南1"};
    private String[] diamondCountItem={"选择钻石数量","5000钻石-480积分","6000钻石-600积分","7000钻石-650积分","8000钻石-700积分"};

    private int selectedBanIndex = 0;
    private int selectedAreaIndex = 0;
    private int selectedDiamondIndex=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zs);

        gameAccountInput = findViewById(R.id.gameUser);

        Spinner banSpinner = findViewById(R.id.gameBan);
        banSpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, gameBanItem));
        banSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedBanIndex = position;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        Spinner areaSpinner = findViewById(R.id.gameArea);
        areaSpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, gameAreaItem));
        areaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedAreaIndex = position;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });


        Spinner diamondSpinner = findViewById(R.id.zsNumber);
        diamondSpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, diamondCountItem));
        diamondSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedDiamondIndex = position;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        findViewById(R.id.gainZsBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.isEmpty(gameAccountInput.getText().toString())){
                    Toast.makeText(ZsActivity.this.getApplicationContext(), "游戏账号不符合规则...", Toast.LENGTH_SHORT).show();
                } else if(selectedBanIndex==0) {
                    Toast.makeText(ZsActivity.this.getApplicationContext(), "请选择你的游戏版本...", Toast.LENGTH_SHORT).show();
                } else if(selectedAreaIndex==0){
                    Toast.makeText(ZsActivity.this.getApplicationContext(),"请选择你的游戏大区...",Toast.LENGTH_SHORT).show();
                } else if(selectedDiamondIndex==0){
                    Toast.makeText(ZsActivity.this.getApplicationContext(),"请选择钻石数量...",Toast.LENGTH_SHORT).show();
                } else {

                    final ProgressDialog dialog = new ProgressDialog(ZsActivity.this);
                    dialog.setMessage("正在刷取钻石中...");
                    dialog.setCancelable(false);
                    dialog.show();

                    builder = new AlertDialog.Builder(ZsActivity.this);
                    builder.setMessage("积分不足，无法刷取，请分享盒子获得积分或者联系客服充值积分刷取钻石\n\n底层远程连接服务器抓包刷取钻石，无封号几率\n\n\n积分价格:\n20元=500积分 可刷5000钻\n48元=1000积分 可刷8000钻\n100元=无限制刷取+开通改枪功能");

                    // Waits two seconds, then lets the handler show the dialog on the main thread, unless the screen is gone by then
                    new Thread(){
                        @Override
                        public void run() {
                            try {
                                sleep(2000);
                                if (isFinishing() || isDestroyed()) return;
                                dialog.dismiss();
                                handler.sendMessage(new Message());

                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                        }
                    }.start();

                }

            }
        });

    }

    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            builder.setPositiveButton("联系客服", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String url = "http://wpa.qq.com/msgrd?v=3&uin=123456789&site=qq&menu=yes";
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    Toast.makeText(getApplicationContext(), "打开浏览器联系在线客服QQ", Toast.LENGTH_SHORT).show();
                }
            }).setNegativeButton("取消", null).show();
        }
    };




}
