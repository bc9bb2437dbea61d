package com.zenbetra.eprofit;

public final class R {
  public static final class layout {
    public static final int abc_action_bar_title_item=0x7f040000;
    public static final int abc_action_bar_up_container=0x7f040001;
    public static final int abc_action_bar_view_list_nav_layout=0x7f040002;
    public static final int abc_action_menu_item_layout=0x7f040003;
    public static final int abc_action_menu_layout=0x7f040004;
    public static final int abc_action_mode_bar=0x7f040005;
    public static final int abc_action_mode_close_item_material=0x7f040006;
    public static final int abc_activity_chooser_view=0x7f040007;
    public static final int abc_activity_chooser_view_list_item=0x7f040008;
    public static final int abc_alert_dialog_material=0x7f040009;
    public static final int abc_dialog_title_material=0x7f04000a;
    public static final int abc_expanded_menu_layout=0x7f04000b;
    public static final int abc_list_menu_item_checkbox=0x7f04000c;
    public static final int abc_list_menu_item_icon=0x7f04000d;
    public static final int abc_list_menu_item_layout=0x7f04000e;
    public static final int abc_list_menu_item_radio=0x7f04000f;
    public static final int abc_popup_menu_item_layout=0x7f040010;
    public static final int abc_screen_content_include=0x7f040011;
    public static final int abc_screen_simple=0x7f040012;
    public static final int abc_screen_simple_overlay_action_mode=0x7f040013;
    public static final int abc_screen_toolbar=0x7f040014;
    public static final int abc_search_dropdown_item_icons_2line=0x7f040015;
    public static final int abc_search_view=0x7f040016;
    public static final int abc_select_dialog_material=0x7f040017;
    public static final int abc_simple_dropdown_hint=0x7f040018;
    public static final int activity_abind=0x7f040019;
    public static final int activity_aboutseeus=0x7f04001a;
    public static final int activity_aboutus=0x7f04001b;
    public static final int activity_addreferrer=0x7f04001c;
    public static final int activity_all_account=0x7f04001d;
    public static final int activity_all_details=0x7f04001e;
    public static final int activity_assess=0x7f04001f;
    public static final int activity_basedetial=0x7f040020;
    public static final int activity_bind_card=0x7f040021;
    public static final int activity_buy_webview=0x7f040022;
    public static final int activity_collect=0x7f040023;
    public static final int activity_coupon_rule=0x7f040024;
    public static final int activity_ebao_operator=0x7f040025;
    public static final int activity_ebao_register=0x7f040026;
    public static final int activity_finishsign=0x7f040027;
    public static final int activity_forget_resetpassword=0x7f040028;
    public static final int activity_forgetpassword=0x7f040029;
    public static final int activity_invest_commit=0x7f04002a;
    public static final int activity_invest_failure=0x7f04002b;
    public static final int activity_invest_manage=0x7f04002c;
    public static final int activity_invest_success=0x7f04002d;
    public static final int activity_login=0x7f04002e;
    public static final int activity_main=0x7f04002f;
    public static final int activity_my_coupon=0x7f040030;
    public static final int activity_my_info=0x7f040031;
    public static final int activity_my_invest=0x7f040032;
    public static final int activity_product_detail=0x7f040033;
    public static final int activity_protocol=0x7f040034;
    public static final int activity_purchase=0x7f040035;
    public static final int activity_record=0x7f040036;
    public static final int activity_reset_password=0x7f040037;
    public static final int activity_safety_center=0x7f040038;
    public static final int activity_setting=0x7f040039;
    public static final int activity_sign_in=0x7f04003a;
    public static final int activity_splash=0x7f04003b;
    public static final int activity_test=0x7f04003c;
    public static final int activity_transaction=0x7f04003d;
    public static final int custom_dialog=0x7f04003e;
    public static final int custom_dialog_buy=0x7f04003f;
    public static final int custom_dialog_call_phone=0x7f040040;
    public static final int custom_dialog_pact=0x7f040041;
    public static final int custom_dialog_recharge=0x7f040042;
    public static final int custom_dialog_withdraw=0x7f040043;
    public static final int eixt_dialog=0x7f040044;
    public static final int fragment_deadline=0x7f040045;
    public static final int fragment_finishlogin=0x7f040046;
    public static final int fragment_invest=0x7f040047;
    public static final int fragment_investment=0x7f040048;
    public static final int fragment_login=0x7f040049;
    public static final int fragment_main=0x7f04004a;
    public static final int fragment_mine=0x7f04004b;
    public static final int fragment_more=0x7f04004c;
    public static final int fragment_synthetic=0x7f04004d;
    public static final int gesturepassword_create=0x7f04004e;
    public static final int gesturepassword_guide=0x7f04004f;
    public static final int gesturepassword_unlock=0x7f040050;
    public static final int head=0x7f040051;
    public static final int headtab=0x7f040052;
    public static final int invest_recode_item=0x7f040053;
    public static final int item=0x7f040054;
    public static final int item_concuops=0x7f040055;
    public static final int item_coupon=0x7f040056;
    public static final int item_invest_info=0x7f040057;
    public static final int item_product_header=0x7f040058;
    public static final int item_transaction=0x7f040059;
    public static final int item_view_myinvest=0x7f04005a;
    public static final int itemview_record=0x7f04005b;
    public static final int listfooter_more=0x7f04005c;
    public static final int load_more=0x7f04005d;
    public static final int main_list_item_view=0x7f04005e;
    public static final int main_list_item_view1=0x7f04005f;
    public static final int notification_media_action=0x7f040060;
    public static final int notification_media_cancel_action=0x7f040061;
    public static final int notification_template_big_media=0x7f040062;
    public static final int notification_template_big_media_narrow=0x7f040063;
    public static final int notification_template_lines=0x7f040064;
    public static final int notification_template_media=0x7f040065;
    public static final int notification_template_part_chronometer=0x7f040066;
    public static final int notification_template_part_time=0x7f040067;
    public static final int phone_dialog_item=0x7f040068;
    public static final int popupwindow_sort=0x7f040069;
    public static final int porter_duff_xfermode_layout=0x7f04006a;
    public static final int progress=0x7f04006b;
    public static final int refresh_head=0x7f04006c;
    public static final int select_dialog_item_material=0x7f04006d;
    public static final int select_dialog_multichoice_material=0x7f04006e;
    public static final int select_dialog_singlechoice_material=0x7f04006f;
    public static final int support_simple_spinner_dropdown_item=0x7f040070;
    public static final int tab_item=0x7f040071;
    public static final int tab_item2=0x7f040072;
    public static final int toast=0x7f040073;
    public static final int toastnet=0x7f040074;
    public static final int update_dialog_item=0x7f040075;
    public static final int view_titlebar=0x7f040076;
    public static final int view_titlebar2=0x7f040077;
    public static final int wave_demo_layout=0x7f040078;
    public static final int webview=0x7f040079;
    public static final int xlistview_footer=0x7f04007a;
    public static final int xlistview_header=0x7f04007b;
  }
  public static final class menu {
    public static final int menu_all_account=0x7f0e0000;
  
    public static final int menu_main=0x7f0e0001;
  }
  public static final class mipmap {
    public static final int bg_tk_003=0x7f030000;
    public static final int ic_launcher=0x7f030001;
  }
  public static final class string {
    public static final int abc_action_bar_home_description=0x7f060000;
  
    public static final int abc_action_bar_up_description=0x7f060001;
  
    public static final int abc_action_menu_overflow_description=0x7f060002;
  
    public static final int abc_action_mode_done=0x7f060003;
  
    public static final int abc_activity_chooser_view_see_all=0x7f060004;
  
    public static final int abc_activitychooserview_choose_application=0x7f060005;
  
    public static final int abc_searchview_description_clear=0x7f060006;
  
    public static final int abc_searchview_description_query=0x7f060007;
  
    public static final int abc_searchview_description_search=0x7f060008;
  
    public static final int abc_searchview_description_submit=0x7f060009;
  
    public static final int abc_searchview_description_voice=0x7f06000a;
  
    public static final int abc_shareactionprovider_share_with=0x7f06000b;
  
    public static final int abc_shareactionprovider_share_with_application=0x7f06000c;
  
    public static final int abc_action_bar_home_description_format=0x7f06000d;
  
    public static final int abc_action_bar_home_subtitle_description_format=0x7f06000e;
  
    public static final int abc_search_hint=0x7f06000f;
  
    public static final int abc_toolbar_collapse_description=0x7f060010;
  
    public static final int action_settings=0x7f060011;
  
    public static final int bottom_btn_home=0x7f060018;
  
    public static final int bottom_btn_invest=0x7f060019;
  
    public static final int bottom_btn_me=0x7f06001a;
  
    public static final int buy_deadline=0x7f06001f;
  
    public static final int credit_record=0x7f060021;
  
    public static final int dummy_button=0x7f060026;
  
    public static final int dummy_content=0x7f060027;
  
    public static final int free_gain=0x7f06002d;
  
    public static final int hello_blank_fragment=0x7f060032;
  
    public static final int hello_world=0x7f060033;
  
    public static final int integral=0x7f060034;
  
    public static final int mine_invest=0x7f060048;
  
    public static final int my_point=0x7f06004b;
  
    public static final int title_activity_all_account=0x7f060076;
  
    public static final int title_activity_all_details=0x7f060077;
  
    public static final int title_activity_test=0x7f060078;
  
    public static final int title_activity_web_view=0x7f060079;
  
    public static final int title_common=0x7f06007a;
  
    public static final int title_main=0x7f06007b;
  
    public static final int tv_register=0x7f06007e;
  
    public static final int year_profit=0x7f06008b;
  
    public static final int bind_card=0x7f060017;
  
    public static final int btn_recharge=0x7f06001b;
  
    public static final int btn_withdraw=0x7f06001c;
  
    public static final int et_hint_money=0x7f060029;
  
    public static final int all_balance=0x7f060013;
  
    public static final int freeze_balance=0x7f06002e;
  
    public static final int total_amount=0x7f06007d;
  
    public static final int useful_balance=0x7f06007f;
  
    public static final int useful_credits=0x7f060080;
  
    public static final int to_recharge=0x7f06007c;
  
    public static final int withdraw_deposit=0x7f060084;
  
    public static final int exit_dialog_ask=0x7f06002a;
  
    public static final int exit_dialog_cancel=0x7f06002b;
  
    public static final int exit_dialog_sure=0x7f06002c;
  
    public static final int tab_deadline=0x7f060071;
  
    public static final int tab_sum=0x7f060072;
  
    public static final int tab_syn=0x7f060073;
  
    public static final int detial_btn=0x7f060025;
  
    public static final int tel_empty=0x7f060075;
  
    public static final int wechat_ID=0x7f060082;
  
    public static final int tel=0x7f060074;
  
    public static final int mail=0x7f060047;
  
    public static final int official_website=0x7f060057;
  
    public static final int service_num=0x7f06006a;
  
    public static final int service_time=0x7f06006c;
  
    public static final int official_website_value=0x7f060058;
  
    public static final int service_num_value=0x7f06006b;
  
    public static final int agree_rule=0x7f060012;
  
    public static final int wechat_ID_value=0x7f060083;
  
    public static final int edit_profile=0x7f060028;
  
    public static final int default_nickname=0x7f060022;
  
    public static final int head=0x7f060031;
  
    public static final int sign_in=0x7f06006d;
  
    public static final int user_name=0x7f060081;
  
    public static final int button_text1=0x7f06001d;
  
    public static final int button_text2=0x7f06001e;
  
    public static final int risk_grow=0x7f060067;
  
    public static final int risk_spirit=0x7f060068;
  
    public static final int risk_steady=0x7f060069;
  
    public static final int myinvest_amount=0x7f06004c;
  
    public static final int myinvest_deadline=0x7f06004d;
  
    public static final int myinvest_expire_time=0x7f06004e;
  
    public static final int myinvest_product_name=0x7f06004f;
  
    public static final int myinvest_state=0x7f060050;
  
    public static final int myinvest_year_profit=0x7f060051;
  
    public static final int net_connnect=0x7f060052;
  
    public static final int net_disconnect=0x7f060053;
  
    public static final int no_name=0x7f060054;
  
    public static final int no_pwd=0x7f060055;
  
    public static final int money_record=0x7f060049;
  
    public static final int my_balance=0x7f06004a;
  
    public static final int number=0x7f060056;
  
    public static final int password=0x7f060061;
  
    public static final int sing_in=0x7f06006e;
  
    public static final int lockpattern_confirm_button_text=0x7f060037;
  
    public static final int lockpattern_continue_button_text=0x7f060038;
  
    public static final int lockpattern_need_to_confirm=0x7f060039;
  
    public static final int lockpattern_need_to_unlock_wrong=0x7f06003a;
  
    public static final int lockpattern_pattern_confirmed_header=0x7f06003b;
  
    public static final int lockpattern_pattern_entered_header=0x7f06003c;
  
    public static final int lockpattern_recording_incorrect_too_short=0x7f06003d;
  
    public static final int lockpattern_recording_inprogress=0x7f06003e;
  
    public static final int lockpattern_recording_intro_header=0x7f06003f;
  
    public static final int lockpattern_retry_button_text=0x7f060040;
  
    public static final int lockpattern_settings_help_how_to_record=0x7f060041;
  
    public static final int lockscreen_access_pattern_cell_added=0x7f060042;
  
    public static final int lockscreen_access_pattern_cleared=0x7f060043;
  
    public static final int lockscreen_access_pattern_detected=0x7f060044;
  
    public static final int lockscreen_access_pattern_start=0x7f060045;
  
    public static final int gesture_password_guide_creat_btn=0x7f06002f;
  
    public static final int gesture_password_guide_text=0x7f060030;
  
    public static final int auth_code=0x7f060016;
  
    public static final int confirm_pwd=0x7f060020;
  
    public static final int sing_in2=0x7f06006f;
  
    public static final int p2refresh_doing_end_refresh=0x7f060059;
  
    public static final int p2refresh_doing_head_refresh=0x7f06005a;
  
    public static final int p2refresh_end_click_load_more=0x7f06005b;
  
    public static final int p2refresh_end_load_more=0x7f06005c;
  
    public static final int p2refresh_head_load_more=0x7f06005d;
  
    public static final int p2refresh_pull_to_refresh=0x7f06005e;
  
    public static final int p2refresh_refresh_lasttime=0x7f06005f;
  
    public static final int p2refresh_release_refresh=0x7f060060;
  
    public static final int login=0x7f060046;
  
    public static final int demo_title=0x7f060023;
  
    public static final int demo_title2=0x7f060024;
  
    public static final int refresh_fail=0x7f060063;
  
    public static final int refresh_succeed=0x7f060064;
  
    public static final int app_name1=0x7f060015;
  
    public static final int xlistview_footer_hint_normal=0x7f060085;
  
    public static final int xlistview_footer_hint_ready=0x7f060086;
  
    public static final int xlistview_header_hint_loading=0x7f060087;
  
    public static final int xlistview_header_hint_normal=0x7f060088;
  
    public static final int xlistview_header_hint_ready=0x7f060089;
  
    public static final int xlistview_header_last_time=0x7f06008a;
  
    public static final int pull_to_refresh=0x7f060062;
  
    public static final int refreshing=0x7f060065;
  
    public static final int release_to_refresh=0x7f060066;
  
    public static final int loadmore=0x7f060036;
  
    public static final int loading=0x7f060035;
  
    public static final int status_bar_notification_info_overflow=0x7f060070;
  
    public static final int app_name=0x7f060014;
  }
}
