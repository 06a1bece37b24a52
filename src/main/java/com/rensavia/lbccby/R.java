package com.rensavia.lbccby;

public final class R {
    public static final class anim {
        public static final int plugin_fade_in = 0x7f040000;
        public static final int plugin_fade_out = 0x7f040001;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int app_icon = 0x7f020000;
        public static final int ic_launcher = 0x7f020001;
        public static final int plugin_btn_close = 0x7f020002;
        public static final int plugin_ui_ad = 0x7f020003;
        public static final int push = 0x7f020004;
    }
    public static final class id {
        public static final int getui_big_bigtext_defaultView = 0x7f080024;
        public static final int getui_big_bigview_defaultView = 0x7f080023;
        public static final int getui_big_defaultView = 0x7f08001b;
        public static final int getui_big_default_Content = 0x7f08001a;
        public static final int getui_big_imageView_headsup = 0x7f080018;
        public static final int getui_big_imageView_headsup2 = 0x7f080013;
        public static final int getui_big_notification = 0x7f08001f;
        public static final int getui_big_notification_content = 0x7f080022;
        public static final int getui_big_notification_date = 0x7f08001d;
        public static final int getui_big_notification_icon = 0x7f08001c;
        public static final int getui_big_notification_icon2 = 0x7f08001e;
        public static final int getui_big_notification_title = 0x7f080020;
        public static final int getui_big_notification_title_center = 0x7f080021;
        public static final int getui_big_text_headsup = 0x7f080019;
        public static final int getui_bigview_banner = 0x7f080010;
        public static final int getui_bigview_expanded = 0x7f08000f;
        public static final int getui_headsup_banner = 0x7f080012;
        public static final int getui_icon_headsup = 0x7f080014;
        public static final int getui_message_headsup = 0x7f080017;
        public static final int getui_notification_L = 0x7f08002d;
        public static final int getui_notification_L_context = 0x7f080032;
        public static final int getui_notification_L_icon = 0x7f080026;
        public static final int getui_notification_L_line1 = 0x7f08002a;
        public static final int getui_notification_L_line2 = 0x7f08002e;
        public static final int getui_notification_L_line3 = 0x7f080031;
        public static final int getui_notification_L_right_icon = 0x7f080033;
        public static final int getui_notification_L_time = 0x7f080030;
        public static final int getui_notification__style2_title = 0x7f080009;
        public static final int getui_notification_bg = 0x7f080001;
        public static final int getui_notification_date = 0x7f080003;
        public static final int getui_notification_download_L = 0x7f080027;
        public static final int getui_notification_download_content = 0x7f08000d;
        public static final int getui_notification_download_content_L = 0x7f08002b;
        public static final int getui_notification_download_info_L = 0x7f08002c;
        public static final int getui_notification_download_progressBar_L = 0x7f080029;
        public static final int getui_notification_download_progressbar = 0x7f08000e;
        public static final int getui_notification_download_title_L = 0x7f080028;
        public static final int getui_notification_headsup = 0x7f080011;
        public static final int getui_notification_icon = 0x7f080002;
        public static final int getui_notification_icon2 = 0x7f080004;
        public static final int getui_notification_l_layout = 0x7f080025;
        public static final int getui_notification_style1 = 0x7f080005;
        public static final int getui_notification_style1_content = 0x7f080007;
        public static final int getui_notification_style1_title = 0x7f080006;
        public static final int getui_notification_style2 = 0x7f080008;
        public static final int getui_notification_style3 = 0x7f08000a;
        public static final int getui_notification_style3_content = 0x7f08000b;
        public static final int getui_notification_style4 = 0x7f08000c;
        public static final int getui_notification_title_L = 0x7f08002f;
        public static final int getui_root_view = 0x7f080000;
        public static final int getui_time_headsup = 0x7f080016;
        public static final int getui_title_headsup = 0x7f080015;
        public static final int password = 0x7f080038;
        public static final int plugin_image_ad = 0x7f080034;
        public static final int plugin_image_close = 0x7f080035;
        public static final int tips = 0x7f08003a;
        public static final int txt_password = 0x7f080039;
        public static final int txt_username = 0x7f080037;
        public static final int username = 0x7f080036;
    }
    public static final class layout {
        public static final int activity_main = 0x7f030000;
        public static final int getui_notification = 0x7f030001;
        public static final int plugin_ads = 0x7f030002;
        public static final int plugin_login = 0x7f030003;
    }
    public static final class raw {
        public static final int keep = 0x7f050000;
    }
    public static final class string {
        public static final int app_name = 0x7f060017;
        public static final int hello_world = 0x7f060018;
        public static final int plugin_accountSwitch = 0x7f060011;
        public static final int plugin_achievement = 0x7f060008;
        public static final int plugin_antiAddictionQuery = 0x7f06000d;
        public static final int plugin_cancel = 0x7f060004;
        public static final int plugin_center = 0x7f060009;
        public static final int plugin_data = 0x7f060016;
        public static final int plugin_exit = 0x7f06000e;
        public static final int plugin_hideTool = 0x7f06000b;
        public static final int plugin_login = 0x7f060003;
        public static final int plugin_login_account = 0x7f060001;
        public static final int plugin_login_password = 0x7f060002;
        public static final int plugin_login_title = 0x7f060000;
        public static final int plugin_logout = 0x7f060012;
        public static final int plugin_pause = 0x7f06000f;
        public static final int plugin_pay = 0x7f060006;
        public static final int plugin_pay_content = 0x7f060005;
        public static final int plugin_rank = 0x7f060007;
        public static final int plugin_realNameRegister = 0x7f06000c;
        public static final int plugin_showTool = 0x7f06000a;
        public static final int plugin_submitLoginGameRole = 0x7f060013;
        public static final int plugin_sure = 0x7f060010;
        public static final int plugin_tips = 0x7f060014;
        public static final int plugin_waiting = 0x7f060015;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f070002;
        public static final int AppTheme = 0x7f070003;
        public static final int plugin_anim_fade = 0x7f070000;
        public static final int plugin_fade = 0x7f070001;
    }
}
