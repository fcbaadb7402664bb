package com.bratatec.box;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int buttonbg=0x7f020000;
        public static final int dp_1=0x7f020001;
        public static final int game_1=0x7f020002;
        public static final int ic_launcher=0x7f020003;
        public static final int icon=0x7f020004;
        public static final int kl1=0x7f020005;
        public static final int kl2=0x7f020006;
        public static final int kl3=0x7f020007;
        public static final int kp=0x7f020008;
        public static final int leishen=0x7f020009;
        public static final int nl_2=0x7f02000a;
        public static final int nl_3=0x7f02000b;
        public static final int qmb=0x7f02000c;
        public static final int radius=0x7f02000d;
        public static final int radius_p=0x7f02000e;
        public static final int rj_1=0x7f02000f;
        public static final int sta_1=0x7f020010;
        public static final int xl2=0x7f020011;
        public static final int yl1=0x7f020012;
        public static final int yl2=0x7f020013;
        public static final int yl3=0x7f020014;
        public static final int yl4=0x7f020015;
    }
    public static final class id {
        public static final int action_settings=0x7f080017;
        public static final int appst=0x7f080007;
        public static final int clip=0x7f080001;
        public static final int cxfx=0x7f080002;
        public static final int edition=0x7f08000c;
        public static final int equip=0x7f08000b;
        public static final int function=0x7f080005;
        public static final int fxbz=0x7f080003;
        public static final int fxwb=0x7f080000;
        public static final int gainZsBtn=0x7f080015;
        public static final int gameArea=0x7f080013;
        public static final int gameBan=0x7f080012;
        public static final int gameUser=0x7f080011;
        public static final int hide=0x7f080008;
        public static final int image_list=0x7f080016;
        public static final int image_text=0x7f080010;
        public static final int lviewitem=0x7f080004;
        public static final int passbtn=0x7f08000a;
        public static final int passedit=0x7f080009;
        public static final int revise_btn=0x7f08000d;
        public static final int revise_jf=0x7f08000f;
        public static final int revise_zs=0x7f08000e;
        public static final int version=0x7f080006;
        public static final int zsNumber=0x7f080014;
    }
    public static final class layout {
        public static final int activity_fx=0x7f030000;
        public static final int activity_image__list=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int activity_pass=0x7f030003;
        public static final int activity_revise=0x7f030004;
        public static final int activity_start=0x7f030005;
        public static final int activity_zs=0x7f030006;
        public static final int listviewitem=0x7f030007;
    }
    public static final class menu {
        public static final int fx=0x7f070000;
        public static final int image__list=0x7f070001;
        public static final int main=0x7f070002;
        public static final int pass=0x7f070003;
        public static final int revise=0x7f070004;
        public static final int start=0x7f070005;
        public static final int zs=0x7f070006;
    }
    public static final class string {
        public static final int action_settings=0x7f050002;
        public static final int app_name=0x7f050000;
        public static final int digits=0x7f050009;
        public static final int hello_world=0x7f050001;
        public static final int title_activity_fx=0x7f050007;
        public static final int title_activity_image__list=0x7f050005;
        public static final int title_activity_pass=0x7f050004;
        public static final int title_activity_revise=0x7f050003;
        public static final int title_activity_start=0x7f050006;
        public static final int title_activity_zs=0x7f050008;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
