package com.raltetia.linkstones;


public final class R {
    public static final class anim {
        public static final int yx_alpha_action=0x7f050000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int yx_back_btn=0x7f020001;
        public static final int yx_backbutton_n=0x7f020002;
        public static final int yx_backbutton_p=0x7f020003;
        public static final int yx_bar_bg=0x7f020004;
        public static final int yx_check_btn=0x7f020005;
        public static final int yx_check_normal=0x7f020006;
        public static final int yx_check_press=0x7f020007;
        public static final int yx_fine_1=0x7f020008;
        public static final int yx_fine_2=0x7f020009;
        public static final int yx_fine_bt=0x7f02000a;
        public static final int yx_horizontal_bg=0x7f02000b;
        public static final int yx_list_divider_bg=0x7f02000c;
        public static final int yx_progress_bg=0x7f02000d;
        public static final int yx_progressbitmap=0x7f02000e;
        public static final int yx_progressdrawable=0x7f02000f;
        public static final int yx_widget_free=0x7f020010;
    }
    public static final class id {
        public static final int yx_show_box_again_load=0x7f060006;
        public static final int yx_show_box_backbutton=0x7f060000;
        public static final int yx_show_box_bartitle=0x7f060002;
        public static final int yx_show_box_pointTextView=0x7f060001;
        public static final int yx_show_box_relativeLayout=0x7f060003;
        public static final int yx_show_box_progressbar=0x7f060004;
        public static final int yx_show_box_loading_textview=0x7f060005;
        public static final int yx_show_box_linearLayout0=0x7f06000c;
        public static final int yx_show_box_listview1=0x7f060007;
        public static final int yx_show_box_item_imageview=0x7f060008;
        public static final int yx_show_box_item_linearLayout=0x7f060009;
        public static final int yx_show_box_item_button=0x7f06000a;
        public static final int yx_show_box_item_point=0x7f06000b;
        public static final int yx_show_box_linearLayout1=0x7f060012;
        public static final int yx_show_box_free=0x7f06000d;
        public static final int yx_show_box_title=0x7f06000e;
        public static final int yx_show_box_shortMemo=0x7f060011;
        public static final int yx_show_box_size=0x7f06000f;
        public static final int yx_show_box_version=0x7f060010;
        public static final int yx_show_box_title1=0x7f060013;
        public static final int yx_show_box_percentage=0x7f060015;
        public static final int yx_show_box_progressBar=0x7f060014;
        public static final int yx_widget_relativeLayout=0x7f060016;
        public static final int yx_widget_button=0x7f060017;
        public static final int yx_widget_relativeLayout1=0x7f060018;
        public static final int yx_widget_imageview=0x7f060019;
        public static final int yx_widget_title=0x7f06001a;
        public static final int yx_widget_shortMemo=0x7f06001b;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int yx_show_box=0x7f030001;
        public static final int yx_show_box_item=0x7f030002;
        public static final int yx_widget_layout=0x7f030003;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
    }
}
