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
    public static final int act_my_invest=0x7f04007c;
    public static final int act_wealth_base_detail=0x7f04007d;
    public static final int activity_about_see_us=0x7f04007e;
    public static final int activity_about_us=0x7f04007f;
    public static final int activity_finish_sign=0x7f040080;
    public static final int activity_forget_password=0x7f040081;
    public static final int activity_gesture_pw_unlock=0x7f040082;
    public static final int activity_guide_gesture_password=0x7f040083;
    public static final int activity_mytouzi=0x7f040084;
    public static final int activity_myyouhui=0x7f040085;
    public static final int activity_realname=0x7f040086;
    public static final int activity_recharge=0x7f040087;
    public static final int activity_register1=0x7f040088;
    public static final int activity_touzi_fail=0x7f040089;
    public static final int activity_touzi_succ=0x7f04008a;
    public static final int activity_user_detail=0x7f04008b;
    public static final int activity_webview=0x7f04008c;
    public static final int fragment_home=0x7f04008d;
    public static final int fragment_product_list=0x7f04008e;
    public static final int invest_list_view_item_new=0x7f04008f;
    public static final int invest_record_item=0x7f040090;
    public static final int item_list_mycoupon=0x7f040091;
    public static final int item_list_mytransaction=0x7f040092;
    public static final int item_list_product_fablerohall=0x7f040093;
    public static final int item_listview_section=0x7f040094;
    public static final int item_mylele=0x7f040095;
    public static final int item_pointer_record_list=0x7f040096;
    public static final int layout_list_section=0x7f040097;
    public static final int layout_safety_center=0x7f040098;
    public static final int layout_setting=0x7f040099;
    public static final int layout_test=0x7f04009a;
    public static final int layout_transaction=0x7f04009b;
    public static final int product_list_item_new2=0x7f04009d;
    public static final int pull_to_load_more_footer=0x7f04009e;
    public static final int pull_to_refresh_header=0x7f04009f;
    public static final int tab_indicator_record=0x7f0400a0;
    public static final int tab_indicator_record_expense=0x7f0400a1;
    public static final int views_invest_list=0x7f0400a2;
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
    public static final int cerf=0x7f06008c;
    public static final int flip_pull=0x7f06008d;
    public static final int flip_release=0x7f06008e;
    public static final int load_auto=0x7f06008f;
    public static final int load_finished=0x7f060090;
    public static final int recently_updated=0x7f060091;
    public static final int sagacity=0x7f060092;
  }

/**
 * Each constant is a view id under its name. All are public static final int with literal values,
 * so they are compile-time constants. Java copies such values into every class that reads them
 * when that class is compiled. Changing a number here without recompiling those readers leaves
 * them holding the old one. Being constants also lets them serve as switch case labels; dropping
 * static or final would break such switches. Fields are sorted by name, not by value, so a field's
 * position says nothing about its number.
 */
public static final class id {
  /**
   * Java names are case-sensitive, so this must be written exactly as All_RoundProgressBar. No
   * lower-case variant exists in this class.
   */
  public static final int All_RoundProgressBar = 0x7f0d0073;
  /**
   * FILL and STROKE are plain ids (0x7f0d001e and 0x7f0d001f), not drawing-style values. Passing
   * one where a style constant is expected compiles but means nothing.
   */
  public static final int FILL = 0x7f0d001e;
  public static final int STROKE = 0x7f0d001f;
  public static final int a = 0x7f0d009f;
  public static final int a_a = 0x7f0d00a0;
  public static final int a_b = 0x7f0d00a1;
  public static final int a_c = 0x7f0d00a2;
  public static final int a_d = 0x7f0d00a3;
  public static final int account_info = 0x7f0d01e5;
  public static final int account_number = 0x7f0d01e6;
  public static final int action0 = 0x7f0d025a;
  public static final int action_bar = 0x7f0d0045;
  /**
   * This is the lowest value in the class, 0x7f0d0000; action_settings holds the highest,
   * 0x7f0d0280. The 641 constants here span exactly 641 numbers, 0 through 640 in the low half.
   * Every value shares the upper 16 bits 0x7f0d, so only the low 16 bits tell two ids apart.
   */
  public static final int action_bar_activity_content = 0x7f0d0000;
  public static final int action_bar_container = 0x7f0d0044;
  public static final int action_bar_root = 0x7f0d0040;
  public static final int action_bar_spinner = 0x7f0d0001;
  public static final int action_bar_subtitle = 0x7f0d0029;
  public static final int action_bar_title = 0x7f0d0028;
  public static final int action_context_bar = 0x7f0d0046;
  public static final int action_divider = 0x7f0d025e;
  public static final int action_menu_divider = 0x7f0d0002;
  public static final int action_menu_presenter = 0x7f0d0003;
  public static final int action_mode_bar = 0x7f0d0042;
  public static final int action_mode_bar_stub = 0x7f0d0041;
  public static final int action_mode_close_button = 0x7f0d002a;
  /**
   * Highest value in the class, 0x7f0d0280. A new id must not repeat any value already used. If
   * two names shared one number, a lookup by that number could not tell their views apart.
   */
  public static final int action_settings = 0x7f0d0280;
  public static final int activity_chooser_view_content = 0x7f0d002b;
  public static final int add_up = 0x7f0d01e9;
  public static final int add_up_number = 0x7f0d01ea;
  public static final int alertTitle = 0x7f0d0035;
  /**
   * always, never, ifRoom, withText and collapseActionView are ids, not bit flags, so OR-ing them
   * gives no combined meaning. For example, always | never = 0x7f0d0019 | 0x7f0d001c = 0x7f0d001d,
   * which is simply withText's id.
   */
  public static final int always = 0x7f0d0019;
  public static final int avail = 0x7f0d01e7;
  public static final int avail_number = 0x7f0d01e8;
  public static final int b = 0x7f0d00a4;
  public static final int b_a = 0x7f0d00a5;
  public static final int b_b = 0x7f0d00a6;
  public static final int b_c = 0x7f0d00a7;
  public static final int b_d = 0x7f0d00a8;
  /**
   * beginning is 0x7f0d0013, end is 0x7f0d0014 and middle is 0x7f0d0015. Their numeric order does
   * not follow the positions the names suggest, so never compare these ids to decide an order.
   */
  public static final int beginning = 0x7f0d0013;
  public static final int bt_get_code = 0x7f0d0105;
  public static final int bt_ignore = 0x7f0d0071;
  public static final int bt_invest = 0x7f0d00cb;
  public static final int bt_login = 0x7f0d0130;
  public static final int bt_mysure = 0x7f0d00ed;
  public static final int bt_product_detial = 0x7f0d016a;
  public static final int bt_real_name = 0x7f0d00f6;
  public static final int bt_reset_time = 0x7f0d00fa;
  public static final int bt_return_firstpage = 0x7f0d00f7;
  public static final int bt_signin_sure = 0x7f0d00f4;
  public static final int bt_sure = 0x7f0d0070;
  public static final int bt_watch_detial = 0x7f0d01ca;
  public static final int btn_buy = 0x7f0d0182;
  public static final int btn_call = 0x7f0d0267;
  /**
   * btn_canc (0x7f0d0272) and btn_cancel (0x7f0d01be) are separate ids. Using one in place of the
   * other finds a different view, or none at all. The same holds for btn_comm and btn_commit.
   */
  public static final int btn_canc = 0x7f0d0272;
  public static final int btn_cancel = 0x7f0d01be;
  public static final int btn_comm = 0x7f0d0273;
  public static final int btn_commit = 0x7f0d0118;
  public static final int btn_confirm = 0x7f0d01bd;
  public static final int btn_continue_invest = 0x7f0d011c;
  public static final int btn_forget_resetpwd = 0x7f0d00ff;
  public static final int btn_invest = 0x7f0d012b;
  /**
   * btn_login (0x7f0d01d8) and bt_login (0x7f0d0130) differ only by the prefix, yet they are
   * distinct ids. Check which one a screen uses before swapping them.
   */
  public static final int btn_login = 0x7f0d01d8;
  public static final int btn_logout = 0x7f0d01a1;
  public static final int btn_operate = 0x7f0d00eb;
  public static final int btn_pact = 0x7f0d0235;
  public static final int btn_productlist = 0x7f0d00e6;
  public static final int btn_recharge = 0x7f0d010d;
  public static final int btn_register = 0x7f0d00f1;
  public static final int btn_reset_pwd = 0x7f0d0197;
  public static final int btn_setting = 0x7f0d01f1;
  public static final int btn_signin = 0x7f0d0106;
  public static final int btn_view_record = 0x7f0d012c;
  public static final int buttonPanel = 0x7f0d003b;
  public static final int c = 0x7f0d00a9;
  public static final int c_a = 0x7f0d00aa;
  public static final int c_b = 0x7f0d00ab;
  public static final int c_c = 0x7f0d00ac;
  public static final int c_d = 0x7f0d00ad;
  public static final int cancel_action = 0x7f0d025b;
  public static final int cb_isuse_pointer = 0x7f0d017d;
  public static final int checkbox = 0x7f0d003d;
  public static final int chronometer = 0x7f0d0261;
  public static final int collapseActionView = 0x7f0d001a;
  public static final int contentPanel = 0x7f0d0036;
  public static final int custom = 0x7f0d003a;
  public static final int customPanel = 0x7f0d0039;
  public static final int custom_alert_btn_cancel = 0x7f0d01b7;
  public static final int custom_alert_btn_confirm = 0x7f0d01b6;
  public static final int custom_alert_text = 0x7f0d01b5;
  public static final int d = 0x7f0d00ae;
  public static final int d_a = 0x7f0d00af;
  public static final int d_b = 0x7f0d00b0;
  public static final int d_c = 0x7f0d00b1;
  public static final int d_d = 0x7f0d00b2;
  public static final int decor_content_parent = 0x7f0d0043;
  public static final int default_activity_button = 0x7f0d002e;
  public static final int detail_icon = 0x7f0d007f;
  /**
   * dialog and dropdown are ids like the rest, not mode constants. Nothing here links them to any
   * spinner or popup setting.
   */
  public static final int dialog = 0x7f0d0020;
  public static final int disableHome = 0x7f0d000c;
  public static final int dropdown = 0x7f0d0021;
  public static final int e = 0x7f0d00b3;
  public static final int e_a = 0x7f0d00b4;
  public static final int e_b = 0x7f0d00b5;
  public static final int e_c = 0x7f0d00b6;
  public static final int e_d = 0x7f0d00b7;
  public static final int e_e = 0x7f0d00b8;
  public static final int e_f = 0x7f0d00b9;
  public static final int edit_query = 0x7f0d0047;
  public static final int ee = 0x7f0d01b0;
  public static final int end = 0x7f0d0014;
  public static final int end_padder = 0x7f0d0265;
  public static final int et_auth_code = 0x7f0d0104;
  public static final int et_forget_code = 0x7f0d00f9;
  public static final int et_forget_newpwd = 0x7f0d00fc;
  public static final int et_forget_repeatpwd = 0x7f0d00fe;
  public static final int et_id_num = 0x7f0d00f0;
  public static final int et_input_integral = 0x7f0d0110;
  public static final int et_input_money = 0x7f0d010a;
  public static final int et_login = 0x7f0d012d;
  public static final int et_money_count = 0x7f0d00ea;
  public static final int et_new_pwd = 0x7f0d0196;
  public static final int et_old_pwd = 0x7f0d0195;
  /**
   * et_password (0x7f0d012e) and et_pwd (0x7f0d0101) are different ids, as are iv_pwd and rl_pwd.
   * A lookup must use the exact name the layout declares.
   */
  public static final int et_password = 0x7f0d012e;
  public static final int et_point_account = 0x7f0d017f;
  public static final int et_pwd = 0x7f0d0101;
  public static final int et_real_name = 0x7f0d00ef;
  public static final int et_referrer_number = 0x7f0d006f;
  public static final int et_tel = 0x7f0d0100;
  public static final int et_username = 0x7f0d01d2;
  public static final int expand_activities_button = 0x7f0d002c;
  public static final int expanded_menu = 0x7f0d003c;
  public static final int f = 0x7f0d00ba;
  public static final int f_a = 0x7f0d00bb;
  public static final int f_b = 0x7f0d00bc;
  public static final int f_c = 0x7f0d00bd;
  public static final int f_d = 0x7f0d00be;
  public static final int fl_ebao = 0x7f0d00e9;
  public static final int fm_no_content = 0x7f0d01b4;
  public static final int forget_pwd = 0x7f0d01d7;
  public static final int g = 0x7f0d00bf;
  public static final int g_a = 0x7f0d00c0;
  public static final int g_b = 0x7f0d00c1;
  public static final int g_c = 0x7f0d00c2;
  public static final int g_d = 0x7f0d00c3;
  public static final int g_f = 0x7f0d00c4;
  public static final int gesturepwd_change_login = 0x7f0d021e;
  public static final int gesturepwd_creat_gap1 = 0x7f0d0204;
  public static final int gesturepwd_creat_gap2 = 0x7f0d020f;
  public static final int gesturepwd_creat_gap3 = 0x7f0d0211;
  public static final int gesturepwd_creat_gap4 = 0x7f0d0213;
  public static final int gesturepwd_create_lockview = 0x7f0d0212;
  public static final int gesturepwd_create_text = 0x7f0d0210;
  public static final int gesturepwd_guide_btn = 0x7f0d0217;
  public static final int gesturepwd_guide_text = 0x7f0d0216;
  public static final int gesturepwd_root = 0x7f0d0218;
  /**
   * The nine preview ids form a run of consecutive values: preview_k equals preview_0 + k for k
   * from 0 to 8. For example, preview_3 = 0x7f0d0206 + 3 = 0x7f0d0209. Nothing in this class
   * guarantees that run, so refer to each name directly rather than computing one from another.
   */
  public static final int gesturepwd_setting_preview = 0x7f0d0205;
  public static final int gesturepwd_setting_preview_0 = 0x7f0d0206;
  public static final int gesturepwd_setting_preview_1 = 0x7f0d0207;
  public static final int gesturepwd_setting_preview_2 = 0x7f0d0208;
  public static final int gesturepwd_setting_preview_3 = 0x7f0d0209;
  public static final int gesturepwd_setting_preview_4 = 0x7f0d020a;
  public static final int gesturepwd_setting_preview_5 = 0x7f0d020b;
  public static final int gesturepwd_setting_preview_6 = 0x7f0d020c;
  public static final int gesturepwd_setting_preview_7 = 0x7f0d020d;
  /**
   * preview_8 = 0x7f0d020e ends the run. The next value, 0x7f0d020f, belongs to
   * gesturepwd_creat_gap2, not to a tenth preview.
   */
  public static final int gesturepwd_setting_preview_8 = 0x7f0d020e;
  public static final int gesturepwd_unlock_face = 0x7f0d0219;
  public static final int gesturepwd_unlock_failtip = 0x7f0d021b;
  public static final int gesturepwd_unlock_forget = 0x7f0d021d;
  public static final int gesturepwd_unlock_lockview = 0x7f0d021c;
  public static final int gesturepwd_unlock_text = 0x7f0d021a;
  public static final int head_arrowImageView = 0x7f0d0220;
  public static final int head_contentLayout = 0x7f0d021f;
  public static final int head_lastUpdatedTextView = 0x7f0d0223;
  public static final int head_progressBar = 0x7f0d0221;
  public static final int head_tipsTextView = 0x7f0d0222;
  public static final int head_view = 0x7f0d026b;
  public static final int home = 0x7f0d0004;
  public static final int homeAsUp = 0x7f0d000d;
  /**
   * The iamge and tv_iamge ids alternate: iamge1 is 0x75, tv_iamge1 is 0x76, iamge2 is 0x77, and
   * so on. Each family therefore steps by 2 (0x75, 0x77, 0x79, 0x7b), not by 1. rl_iamge1 at 0x74
   * sits just before the run.
   */
  public static final int iamge1 = 0x7f0d0075;
  public static final int iamge2 = 0x7f0d0077;
  public static final int iamge3 = 0x7f0d0079;
  public static final int iamge4 = 0x7f0d007b;
  public static final int icon = 0x7f0d0030;
  public static final int icon1 = 0x7f0d0081;
  public static final int icon3 = 0x7f0d008f;
  public static final int icon4 = 0x7f0d0093;
  public static final int icon5 = 0x7f0d0097;
  public static final int icon6 = 0x7f0d009b;
  /**
   * ifRoom (0x7f0d001b) is an id, not a menu display flag. Do not hand it to a method that expects
   * one.
   */
  public static final int ifRoom = 0x7f0d001b;
  public static final int im_bbin = 0x7f0d009d;
  public static final int im_earnings_icon = 0x7f0d0091;
  public static final int im_icon = 0x7f0d0254;
  public static final int im_integral_icon = 0x7f0d0095;
  public static final int im_red_packet = 0x7f0d0099;
  public static final int image = 0x7f0d002d;
  public static final int imageView = 0x7f0d0275;
  public static final int info = 0x7f0d0264;
  public static final int integral = 0x7f0d01e2;
  public static final int investa_way = 0x7f0d00c8;
  public static final int iv = 0x7f0d026a;
  public static final int iv_abind_true = 0x7f0d0055;
  public static final int iv_add_card = 0x7f0d00ce;
  public static final int iv_assess_icon = 0x7f0d014a;
  public static final int iv_avatar = 0x7f0d01e0;
  public static final int iv_back = 0x7f0d00d1;
  public static final int iv_certi_icon = 0x7f0d0146;
  public static final int iv_change = 0x7f0d00d6;
  public static final int iv_close = 0x7f0d01ba;
  public static final int iv_corn = 0x7f0d0252;
  public static final int iv_coupon = 0x7f0d013e;
  public static final int iv_coupon_done = 0x7f0d0140;
  public static final int iv_coupon_overdue = 0x7f0d0143;
  public static final int iv_credit_available = 0x7f0d0087;
  public static final int iv_debt = 0x7f0d00df;
  public static final int iv_first_layer = 0x7f0d01a4;
  public static final int iv_frost = 0x7f0d008a;
  public static final int iv_home = 0x7f0d0135;
  public static final int iv_house = 0x7f0d00d9;
  public static final int iv_icon = 0x7f0d022e;
  public static final int iv_income = 0x7f0d01a7;
  public static final int iv_integral = 0x7f0d01aa;
  public static final int iv_invest = 0x7f0d0138;
  public static final int iv_invest_finish = 0x7f0d0127;
  public static final int iv_invest_full = 0x7f0d0121;
  public static final int iv_invest_icon = 0x7f0d022f;
  public static final int iv_investing = 0x7f0d011e;
  public static final int iv_item_product_header = 0x7f0d0238;
  public static final int iv_letter = 0x7f0d00dc;
  public static final int iv_line = 0x7f0d01db;
  public static final int iv_login_icon = 0x7f0d014e;
  public static final int iv_me = 0x7f0d013b;
  public static final int iv_new_pwd = 0x7f0d00fb;
  public static final int iv_old_pwd = 0x7f0d0194;
  public static final int iv_pepeat_pwd = 0x7f0d00fd;
  public static final int iv_phone = 0x7f0d006a;
  public static final int iv_product_intrduce = 0x7f0d0158;
  public static final int iv_product_recode = 0x7f0d0160;
  public static final int iv_product_risk = 0x7f0d015c;
  public static final int iv_profile = 0x7f0d01cb;
  public static final int iv_pwd = 0x7f0d01d4;
  public static final int iv_reconnection = 0x7f0d0203;
  public static final int iv_record = 0x7f0d01ad;
  public static final int iv_repayment = 0x7f0d0124;
  public static final int iv_reset_icon = 0x7f0d0152;
  public static final int iv_ret = 0x7f0d01a5;
  public static final int iv_return = 0x7f0d0065;
  public static final int iv_returns = 0x7f0d005c;
  public static final int iv_see = 0x7f0d0067;
  public static final int iv_service = 0x7f0d01ff;
  public static final int iv_top = 0x7f0d01cf;
  public static final int iv_update = 0x7f0d006d;
  public static final int iv_username = 0x7f0d01d1;
  public static final int iv_version = 0x7f0d0064;
  public static final int iv_watch_password = 0x7f0d012f;
  public static final int iv_waterprogress = 0x7f0d01dd;
  public static final int iv_website = 0x7f0d01f5;
  /**
   * iv_wechat (0x7f0d01fa) and iv_weixin (0x7f0d0060) are separate ids, far apart in value. Each
   * refers only to the view declared under that exact name.
   */
  public static final int iv_wechat = 0x7f0d01fa;
  public static final int iv_weixin = 0x7f0d0060;
  public static final int iv_yield = 0x7f0d008d;
  public static final int judge_point = 0x7f0d017c;
  public static final int judge_show = 0x7f0d0180;
  public static final int l_one = 0x7f0d01a9;
  public static final int l_three = 0x7f0d01af;
  public static final int l_two = 0x7f0d01ab;
  public static final int line1 = 0x7f0d025f;
  public static final int line3 = 0x7f0d0263;
  public static final int line_view = 0x7f0d00e1;
  public static final int list = 0x7f0d00e3;
  public static final int listMode = 0x7f0d0009;
  public static final int list_item = 0x7f0d002f;
  public static final int ll = 0x7f0d01c6;
  public static final int ll_avatar = 0x7f0d01df;
  public static final int ll_bind_false = 0x7f0d00cd;
  public static final int ll_bind_true = 0x7f0d0054;
  public static final int ll_collect = 0x7f0d01f0;
  public static final int ll_coupon = 0x7f0d013d;
  public static final int ll_coupon_done = 0x7f0d013f;
  public static final int ll_coupon_overdue = 0x7f0d0142;
  public static final int ll_dialog = 0x7f0d011a;
  public static final int ll_dot_container = 0x7f0d01c1;
  public static final int ll_in = 0x7f0d0191;
  public static final int ll_invest_finish = 0x7f0d0126;
  public static final int ll_invest_full = 0x7f0d0120;
  public static final int ll_investing = 0x7f0d011d;
  public static final int ll_middle = 0x7f0d016e;
  public static final int ll_mine_coupon = 0x7f0d01ef;
  public static final int ll_new_person = 0x7f0d0115;
  public static final int ll_no_content = 0x7f0d012a;
  public static final int ll_old_person = 0x7f0d0109;
  public static final int ll_out = 0x7f0d018e;
  public static final int ll_product = 0x7f0d0236;
  public static final int ll_recode = 0x7f0d0165;
  public static final int ll_recode_total = 0x7f0d0166;
  public static final int ll_register_input = 0x7f0d00ee;
  public static final int ll_register_web = 0x7f0d00f2;
  public static final int ll_repayment = 0x7f0d0123;
  public static final int ll_reset = 0x7f0d0202;
  public static final int ll_scroll = 0x7f0d0107;
  public static final int ll_title = 0x7f0d0253;
  public static final int ll_tran = 0x7f0d01ee;
  public static final int lll = 0x7f0d00d4;
  public static final int load_more = 0x7f0d024d;
  public static final int loading_icon = 0x7f0d024f;
  public static final int loadmore_layout = 0x7f0d024e;
  public static final int loadmore_tv = 0x7f0d0250;
  /**
   * lockHeight, lockWidth and square take 0x16, 0x17 and 0x18 in the low half. They are view ids,
   * not measurement modes.
   */
  public static final int lockHeight = 0x7f0d0016;
  public static final int lockWidth = 0x7f0d0017;
  public static final int lv = 0x7f0d0168;
  public static final int lv_concoups = 0x7f0d011b;
  public static final int lv_expend = 0x7f0d018f;
  public static final int lv_income = 0x7f0d0192;
  public static final int lv_info_list = 0x7f0d00e2;
  public static final int lv_list = 0x7f0d0129;
  public static final int lv_ls = 0x7f0d01b3;
  public static final int lv_my_invest = 0x7f0d0156;
  /**
   * main_porter_duff_xfermod and porter_duff_xfermode_view are different names with different
   * values (0x01de and 0x0269). Their spellings must be matched exactly.
   */
  public static final int main_porter_duff_xfermod = 0x7f0d01de;
  public static final int media_actions = 0x7f0d025d;
  public static final int middle = 0x7f0d0015;
  /**
   * multiply, screen, src_atop, src_in and src_over are ids (0x23 to 0x27), not blend modes. Their
   * values have no relation to any mode's ordinal.
   */
  public static final int multiply = 0x7f0d0023;
  public static final int my_income = 0x7f0d01c8;
  public static final int myinvest_amount = 0x7f0d0243;
  public static final int myinvest_amount_value = 0x7f0d0244;
  public static final int never = 0x7f0d001c;
  public static final int new_user = 0x7f0d0132;
  /**
   * none is 0x7f0d000e, not zero. Code that treats "none" as an absent id must test for its own
   * sentinel, not for this constant.
   */
  public static final int none = 0x7f0d000e;
  /**
   * normal is 0x7f0d000a, an id like any other. It carries no meaning as a default state or style
   * value.
   */
  public static final int normal = 0x7f0d000a;
  public static final int nt_top_tab = 0x7f0d01cd;
  public static final int num = 0x7f0d0266;
  public static final int parentPanel = 0x7f0d0032;
  public static final int pb_load = 0x7f0d0184;
  public static final int pb_progressbar = 0x7f0d0176;
  public static final int porter_duff_xfermode_view = 0x7f0d0269;
  public static final int product_introduce = 0x7f0d0163;
  public static final int product_item_introduce = 0x7f0d0157;
  public static final int product_item_recode = 0x7f0d015f;
  public static final int product_item_risk = 0x7f0d015b;
  public static final int product_more_detial = 0x7f0d00ca;
  public static final int progress_circular = 0x7f0d0005;
  public static final int progress_horizontal = 0x7f0d0006;
  public static final int progressbar = 0x7f0d0255;
  public static final int pull_icon = 0x7f0d026c;
  public static final int pull_to_refresh_progress = 0x7f0d024c;
  public static final int r1 = 0x7f0d005b;
  public static final int radio = 0x7f0d003f;
  public static final int refreshing_icon = 0x7f0d026d;
  public static final int register_iv_watch = 0x7f0d0102;
  public static final int relativeLayout = 0x7f0d01d9;
  public static final int reset_btn = 0x7f0d0214;
  public static final int rest_time = 0x7f0d00c9;
  public static final int return_way = 0x7f0d00c5;
  public static final int right_btn = 0x7f0d0215;
  public static final int rl1 = 0x7f0d005f;
  public static final int rl2 = 0x7f0d0061;
  public static final int rl3 = 0x7f0d0063;
  public static final int rl_about_we = 0x7f0d01a0;
  public static final int rl_account = 0x7f0d007e;
  public static final int rl_alert = 0x7f0d00e7;
  public static final int rl_assess = 0x7f0d0149;
  public static final int rl_auth_code = 0x7f0d0103;
  public static final int rl_balance_top = 0x7f0d0185;
  public static final int rl_banner = 0x7f0d01bf;
  public static final int rl_bbin = 0x7f0d009c;
  public static final int rl_bg = 0x7f0d0229;
  public static final int rl_bind_card = 0x7f0d0198;
  public static final int rl_bottom = 0x7f0d0174;
  public static final int rl_bottom_home = 0x7f0d0134;
  public static final int rl_bottom_invest = 0x7f0d0137;
  public static final int rl_bottom_me = 0x7f0d013a;
  public static final int rl_bottoms = 0x7f0d0256;
  public static final int rl_certi = 0x7f0d0145;
  public static final int rl_change = 0x7f0d00d5;
  public static final int rl_change_password = 0x7f0d019c;
  public static final int rl_container = 0x7f0d016b;
  public static final int rl_coupons = 0x7f0d0113;
  public static final int rl_credit_available = 0x7f0d0086;
  public static final int rl_deadline = 0x7f0d0170;
  public static final int rl_debt = 0x7f0d00de;
  public static final int rl_earnings = 0x7f0d0090;
  public static final int rl_error_integral = 0x7f0d0111;
  public static final int rl_fragment_container = 0x7f0d0133;
  public static final int rl_frost = 0x7f0d0089;
  public static final int rl_house = 0x7f0d00d8;
  public static final int rl_iamge1 = 0x7f0d0074;
  public static final int rl_identification = 0x7f0d019a;
  public static final int rl_income = 0x7f0d01a6;
  public static final int rl_input_integral = 0x7f0d010f;
  public static final int rl_integral = 0x7f0d0094;
  public static final int rl_letter = 0x7f0d00db;
  public static final int rl_lock_pattern = 0x7f0d019d;
  public static final int rl_login_info = 0x7f0d014d;
  public static final int rl_mine_invest = 0x7f0d01ed;
  public static final int rl_money_count = 0x7f0d01dc;
  public static final int rl_more_top = 0x7f0d01f2;
  public static final int rl_nocontent = 0x7f0d00e4;
  public static final int rl_pact = 0x7f0d0234;
  public static final int rl_phone = 0x7f0d0069;
  public static final int rl_point_top = 0x7f0d0189;
  public static final int rl_profile_top = 0x7f0d01e4;
  public static final int rl_pwd = 0x7f0d01d3;
  public static final int rl_recharge = 0x7f0d01ec;
  public static final int rl_record = 0x7f0d01ac;
  public static final int rl_red_packet = 0x7f0d0098;
  public static final int rl_reset_pwd = 0x7f0d0151;
  public static final int rl_safety_center = 0x7f0d019f;
  public static final int rl_see = 0x7f0d0066;
  public static final int rl_service = 0x7f0d01fe;
  public static final int rl_title = 0x7f0d00d0;
  public static final int rl_title2 = 0x7f0d01b1;
  public static final int rl_total = 0x7f0d0172;
  public static final int rl_update = 0x7f0d006c;
  public static final int rl_usable = 0x7f0d0082;
  public static final int rl_usable_icon = 0x7f0d0083;
  public static final int rl_username = 0x7f0d01d0;
  public static final int rl_website = 0x7f0d01f4;
  public static final int rl_wechat = 0x7f0d01f9;
  public static final int rl_withdraw_cash = 0x7f0d01eb;
  public static final int rl_yield = 0x7f0d008c;
  public static final int screen = 0x7f0d0024;
  public static final int scrollView = 0x7f0d0037;
  public static final int search_badge = 0x7f0d0049;
  public static final int search_bar = 0x7f0d0048;
  public static final int search_button = 0x7f0d004a;
  public static final int search_close_btn = 0x7f0d004f;
  public static final int search_edit_frame = 0x7f0d004b;
  public static final int search_go_btn = 0x7f0d0051;
  public static final int search_mag_icon = 0x7f0d004c;
  public static final int search_plate = 0x7f0d004d;
  public static final int search_src_text = 0x7f0d004e;
  public static final int search_voice_btn = 0x7f0d0052;
  public static final int select_dialog_listview = 0x7f0d0053;
  /**
   * setp_up is spelled as shown. Code must use this exact spelling.
   */
  public static final int setp_up = 0x7f0d00c7;
  public static final int shortcut = 0x7f0d003e;
  public static final int showCustom = 0x7f0d000f;
  public static final int showHome = 0x7f0d0010;
  public static final int showTitle = 0x7f0d0011;
  public static final int split_action_bar = 0x7f0d0007;
  public static final int square = 0x7f0d0018;
  public static final int src_atop = 0x7f0d0025;
  public static final int src_in = 0x7f0d0026;
  public static final int src_over = 0x7f0d0027;
  public static final int start_invest = 0x7f0d00c6;
  public static final int state_iv = 0x7f0d026f;
  public static final int state_tv = 0x7f0d026e;
  public static final int status_bar_latest_event_content = 0x7f0d025c;
  public static final int submit_area = 0x7f0d0050;
  public static final int sv_purchase = 0x7f0d016c;
  public static final int sv_scroll = 0x7f0d0108;
  public static final int tabMode = 0x7f0d000b;
  public static final int tab_host = 0x7f0d018d;
  public static final int talk = 0x7f0d01a2;
  public static final int tb_lock_pattern = 0x7f0d019e;
  public static final int text = 0x7f0d005d;
  public static final int text2 = 0x7f0d0262;
  public static final int textSpacerNoButtons = 0x7f0d0038;
  public static final int textView = 0x7f0d00e5;
  public static final int text_age = 0x7f0d0227;
  public static final int text_phonenumber = 0x7f0d0225;
  public static final int text_time = 0x7f0d0226;
  public static final int time = 0x7f0d0260;
  public static final int title = 0x7f0d0031;
  public static final int title_bar = 0x7f0d00f5;
  public static final int title_count = 0x7f0d023b;
  public static final int title_pay_type = 0x7f0d0239;
  public static final int title_template = 0x7f0d0034;
  public static final int title_time = 0x7f0d023a;
  public static final int topPanel = 0x7f0d0033;
  public static final int totalRepayment = 0x7f0d0155;
  public static final int tv = 0x7f0d0224;
  public static final int tv_a_time = 0x7f0d022d;
  public static final int tv_account_icon = 0x7f0d0080;
  public static final int tv_add_income = 0x7f0d01c7;
  public static final int tv_balance = 0x7f0d0186;
  public static final int tv_balance_value = 0x7f0d0187;
  public static final int tv_bbin = 0x7f0d009e;
  public static final int tv_bind_card = 0x7f0d0199;
  public static final int tv_bind_true_bank = 0x7f0d0056;
  public static final int tv_bind_true_card = 0x7f0d0057;
  public static final int tv_bind_true_number = 0x7f0d0058;
  public static final int tv_buy_count_text = 0x7f0d0177;
  public static final int tv_buy_current_jifen = 0x7f0d017a;
  public static final int tv_buy_jifen_duihuan = 0x7f0d017b;
  public static final int tv_buy_progress = 0x7f0d0175;
  public static final int tv_change = 0x7f0d00d7;
  public static final int tv_concuop_name = 0x7f0d0228;
  public static final int tv_coupon = 0x7f0d0114;
  public static final int tv_coupon_done = 0x7f0d0141;
  public static final int tv_coupon_overdue = 0x7f0d0144;
  public static final int tv_create_time = 0x7f0d0247;
  public static final int tv_credit_available = 0x7f0d0088;
  public static final int tv_deadline = 0x7f0d023e;
  public static final int tv_deadline_value = 0x7f0d0171;
  public static final int tv_debt = 0x7f0d00e0;
  public static final int tv_decription = 0x7f0d024a;
  public static final int tv_decription_value = 0x7f0d024b;
  public static final int tv_divider1 = 0x7f0d01f3;
  public static final int tv_divider2 = 0x7f0d01f8;
  public static final int tv_divider3 = 0x7f0d01fd;
  public static final int tv_earnings_icon = 0x7f0d0092;
  public static final int tv_error_integral = 0x7f0d0112;
  public static final int tv_error_money = 0x7f0d010b;
  public static final int tv_expect_profit = 0x7f0d010c;
  public static final int tv_expend_none = 0x7f0d0190;
  public static final int tv_expire_time = 0x7f0d023f;
  public static final int tv_expire_time_value = 0x7f0d0240;
  public static final int tv_forget_password = 0x7f0d0131;
  public static final int tv_frost = 0x7f0d008b;
  public static final int tv_home = 0x7f0d0136;
  public static final int tv_house = 0x7f0d00da;
  public static final int tv_iamge1 = 0x7f0d0076;
  public static final int tv_iamge2 = 0x7f0d0078;
  public static final int tv_iamge3 = 0x7f0d007a;
  public static final int tv_iamge4 = 0x7f0d007c;
  public static final int tv_identification = 0x7f0d019b;
  public static final int tv_income = 0x7f0d01a8;
  public static final int tv_income_account = 0x7f0d0249;
  public static final int tv_income_indicate = 0x7f0d0248;
  public static final int tv_income_none = 0x7f0d0193;
  public static final int tv_ing = 0x7f0d01c3;
  public static final int tv_integral = 0x7f0d010e;
  public static final int tv_integral_icon = 0x7f0d0096;
  public static final int tv_invest = 0x7f0d0139;
  public static final int tv_invest_date = 0x7f0d0231;
  public static final int tv_invest_finish = 0x7f0d0128;
  public static final int tv_invest_full = 0x7f0d0122;
  public static final int tv_invest_money = 0x7f0d01b8;
  public static final int tv_invest_name = 0x7f0d0230;
  public static final int tv_investing = 0x7f0d011f;
  public static final int tv_iphone_code = 0x7f0d00f8;
  public static final int tv_jifen = 0x7f0d018c;
  public static final int tv_last_time = 0x7f0d0150;
  public static final int tv_letter = 0x7f0d00dd;
  public static final int tv_level = 0x7f0d014c;
  public static final int tv_limit_jifen = 0x7f0d0181;
  public static final int tv_maxmoney = 0x7f0d0258;
  public static final int tv_me = 0x7f0d013c;
  public static final int tv_mixmoney = 0x7f0d0259;
  public static final int tv_money = 0x7f0d00e8;
  public static final int tv_money_newperson = 0x7f0d0116;
  public static final int tv_myinvest_sta = 0x7f0d0245;
  public static final int tv_myinvest_state = 0x7f0d0246;
  public static final int tv_name = 0x7f0d023c;
  public static final int tv_name_assess = 0x7f0d014b;
  public static final int tv_name_certification = 0x7f0d0147;
  public static final int tv_name_certification_value = 0x7f0d0148;
  public static final int tv_name_login = 0x7f0d014f;
  public static final int tv_name_reset = 0x7f0d0153;
  public static final int tv_needpay_count = 0x7f0d0179;
  public static final int tv_nickname = 0x7f0d01e1;
  public static final int tv_nonet_toast = 0x7f0d0271;
  public static final int tv_pact = 0x7f0d01bb;
  public static final int tv_payable_account = 0x7f0d0178;
  public static final int tv_phone = 0x7f0d006b;
  public static final int tv_point_value = 0x7f0d01e3;
  public static final int tv_pointer = 0x7f0d018a;
  public static final int tv_pointer_amount = 0x7f0d017e;
  public static final int tv_pointer_value = 0x7f0d018b;
  public static final int tv_pro_title = 0x7f0d016d;
  public static final int tv_product_intrduce = 0x7f0d0159;
  public static final int tv_product_name = 0x7f0d023d;
  public static final int tv_product_recode = 0x7f0d0161;
  public static final int tv_product_risk = 0x7f0d015d;
  public static final int tv_profit = 0x7f0d01b9;
  public static final int tv_profit_newperson = 0x7f0d0117;
  public static final int tv_profit_value = 0x7f0d016f;
  public static final int tv_rate = 0x7f0d0268;
  public static final int tv_recode = 0x7f0d0169;
  public static final int tv_recode_total = 0x7f0d0167;
  public static final int tv_record = 0x7f0d01ae;
  public static final int tv_red_packet = 0x7f0d009a;
  public static final int tv_repayment = 0x7f0d0125;
  public static final int tv_repayment_date = 0x7f0d0233;
  public static final int tv_rest_money = 0x7f0d0237;
  public static final int tv_right = 0x7f0d0274;
  public static final int tv_see = 0x7f0d0068;
  public static final int tv_service = 0x7f0d0200;
  public static final int tv_service_value = 0x7f0d0201;
  public static final int tv_sign_in = 0x7f0d01d5;
  public static final int tv_sign_in2 = 0x7f0d01d6;
  public static final int tv_sign_login = 0x7f0d01a3;
  public static final int tv_sort = 0x7f0d01cc;
  public static final int tv_sorts = 0x7f0d00d3;
  public static final int tv_state = 0x7f0d005a;
  public static final int tv_state_cade = 0x7f0d0059;
  public static final int tv_time = 0x7f0d022a;
  public static final int tv_time_end = 0x7f0d022c;
  public static final int tv_time_start = 0x7f0d022b;
  public static final int tv_title = 0x7f0d00d2;
  public static final int tv_title2 = 0x7f0d01b2;
  public static final int tv_toast = 0x7f0d0270;
  public static final int tv_total_money = 0x7f0d01bc;
  public static final int tv_total_profit = 0x7f0d0232;
  public static final int tv_total_value = 0x7f0d0173;
  public static final int tv_touzi = 0x7f0d01c4;
  public static final int tv_tv_year_profit_value = 0x7f0d0242;
  public static final int tv_update = 0x7f0d006e;
  public static final int tv_usable_icon = 0x7f0d0085;
  public static final int tv_website = 0x7f0d01f6;
  public static final int tv_website_value = 0x7f0d01f7;
  /**
   * tv_wecaht_value is spelled as shown and pairs in layout naming with tv_wechat (0x7f0d01fb).
   * Its own value, 0x7f0d01fc, is the next number.
   */
  public static final int tv_wecaht_value = 0x7f0d01fc;
  public static final int tv_wechat = 0x7f0d01fb;
  public static final int tv_year_profit = 0x7f0d0241;
  public static final int tv_yield = 0x7f0d008e;
  public static final int tv_yuan = 0x7f0d0188;
  public static final int up = 0x7f0d0008;
  public static final int usable_icon = 0x7f0d0084;
  public static final int useLogo = 0x7f0d0012;
  public static final int user_money = 0x7f0d007d;
  public static final int v1 = 0x7f0d005e;
  public static final int v_shade = 0x7f0d0119;
  public static final int v_title = 0x7f0d0072;
  public static final int view = 0x7f0d0257;
  public static final int view1 = 0x7f0d01c2;
  public static final int view4 = 0x7f0d01c9;
  public static final int view_3 = 0x7f0d01c5;
  public static final int view_corn = 0x7f0d0251;
  public static final int view_product_intrduce = 0x7f0d015a;
  public static final int view_product_recode = 0x7f0d0162;
  public static final int view_product_risk = 0x7f0d015e;
  public static final int vp_ads = 0x7f0d01da;
  public static final int vp_ff = 0x7f0d01c0;
  public static final int vp_fragment_container = 0x7f0d01ce;
  public static final int wangzhi = 0x7f0d0062;
  public static final int webviews = 0x7f0d0276;
  public static final int withText = 0x7f0d001d;
  public static final int wrap_content = 0x7f0d0022;
  public static final int wv = 0x7f0d0164;
  public static final int wv_bind_card = 0x7f0d00cc;
  public static final int wv_buy = 0x7f0d00cf;
  public static final int wv_ebao = 0x7f0d00ec;
  public static final int wv_purchase = 0x7f0d0183;
  public static final int wv_register = 0x7f0d00f3;
  public static final int xlistview_footer_content = 0x7f0d0277;
  public static final int xlistview_footer_hint_textview = 0x7f0d0279;
  public static final int xlistview_footer_progressbar = 0x7f0d0278;
  /**
   * Alphabetical order differs from numeric order among the xlistview header ids: content is
   * 0x27a, text 0x27b, hint_textview 0x27c, time 0x27d, arrow 0x27e and progressbar 0x27f. Do not
   * rely on name order to predict a value.
   */
  public static final int xlistview_header_arrow = 0x7f0d027e;
  public static final int xlistview_header_content = 0x7f0d027a;
  public static final int xlistview_header_hint_textview = 0x7f0d027c;
  /**
   * progressbar is listed after arrow in the source and takes the next value, 0x27f. The xlistview
   * footer ids form their own run from 0x277 to 0x279.
   */
  public static final int xlistview_header_progressbar = 0x7f0d027f;
  public static final int xlistview_header_text = 0x7f0d027b;
  public static final int xlistview_header_time = 0x7f0d027d;
  public static final int yesterdayinvest = 0x7f0d0154;
    public static final int action_back=0x7f0d0281;
    public static final int action_left=0x7f0d0282;
    public static final int action_right=0x7f0d0283;
    public static final int actionbar_back=0x7f0d0284;
    public static final int actionbar_right_btn=0x7f0d0285;
    public static final int actionbar_title=0x7f0d0286;
    public static final int allAccount=0x7f0d0287;
    public static final int amountSortButton=0x7f0d0288;
    public static final int amount_will_text=0x7f0d028a;
    public static final int available=0x7f0d028b;
    public static final int back=0x7f0d028c;
    public static final int back_bar=0x7f0d028d;
    public static final int bankLogoView=0x7f0d028e;
    public static final int bankNameView=0x7f0d028f;
    public static final int bankNoView=0x7f0d0290;
    public static final int bindButton=0x7f0d0291;
    public static final int bindCardButton=0x7f0d0292;
    public static final int bindContainer=0x7f0d0293;
    public static final int bindLayout=0x7f0d0294;
    public static final int bindWebView=0x7f0d0295;
    public static final int btnTopup=0x7f0d0296;
    public static final int btnWithdawal=0x7f0d0297;
    public static final int btn_check=0x7f0d0298;
    public static final int btn_contract=0x7f0d0299;
    public static final int btn_set_gesture_pwd=0x7f0d029a;
    public static final int btn_setting_logout=0x7f0d029b;
    public static final int btn_show_details=0x7f0d029c;
    public static final int button_invest=0x7f0d029d;
    public static final int by_points_surplus_text=0x7f0d029e;
    public static final int cicleview_li_product_fablerohall=0x7f0d029f;
    public static final int collectList=0x7f0d02a0;
    public static final int common_title_text=0x7f0d02a1;
    public static final int confirmBtn=0x7f0d02a2;
    public static final int couponTabIcon1=0x7f0d02a3;
    public static final int couponTabIcon2=0x7f0d02a4;
    public static final int couponTabIcon3=0x7f0d02a5;
    public static final int couponTabLayout1=0x7f0d02a6;
    public static final int couponTabLayout2=0x7f0d02a7;
    public static final int couponTabLayout3=0x7f0d02a8;
    public static final int couponTabText1=0x7f0d02a9;
    public static final int couponTabText2=0x7f0d02aa;
    public static final int couponTabText3=0x7f0d02ab;
    public static final int coupon_name=0x7f0d02ac;
    public static final int cv_invest_progress=0x7f0d02ad;
    public static final int date=0x7f0d02ae;
    public static final int detailScroll=0x7f0d02af;
    public static final int dingQiTouziTv=0x7f0d02b0;
    public static final int emptyLayout=0x7f0d02b1;
    public static final int emptyView=0x7f0d02b2;
    public static final int empty_layout=0x7f0d02b3;
    public static final int et_input_phonenum=0x7f0d02b4;
    public static final int et_input_psw=0x7f0d02b5;
    public static final int et_input_referrer_code=0x7f0d02b6;
    public static final int et_input_security_code=0x7f0d02b7;
    public static final int et_integral=0x7f0d02b8;
    public static final int et_investmoney=0x7f0d02b9;
    public static final int expense_listview_id=0x7f0d02ba;
    public static final int expense_tab_layout=0x7f0d02bb;
    public static final int field=0x7f0d02bc;
    public static final int fl_transaction_norecord=0x7f0d02bd;
    public static final int forget_password=0x7f0d02be;
    public static final int fragment_container=0x7f0d02bf;
    public static final int fragment_home_icon_imageview=0x7f0d02c0;
    public static final int fragment_home_label_textview=0x7f0d02c1;
    public static final int fragment_second_icon_imageview=0x7f0d02c2;
    public static final int fragment_second_label_textview=0x7f0d02c3;
    public static final int fragment_third_icon_imageview=0x7f0d02c4;
    public static final int fragment_third_label_textview=0x7f0d02c5;
    public static final int frozen=0x7f0d02c6;
    public static final int guizeBtn=0x7f0d02c7;
    public static final int image_tab_introduce=0x7f0d02c8;
    public static final int image_tab_invest_hint=0x7f0d02c9;
    public static final int image_tab_invest_record=0x7f0d02ca;
    public static final int img_back=0x7f0d02cb;
    public static final int imgv_li_item_mycoupon_type=0x7f0d02cc;
    public static final int imgv_li_product_fablerohall_tip=0x7f0d02cd;
    public static final int income_listview_id=0x7f0d02ce;
    public static final int income_tab_layout=0x7f0d02cf;
    public static final int intergral_layout_header=0x7f0d02d0;
    public static final int investAmount=0x7f0d02d1;
    public static final int ivTopLeft=0x7f0d02d2;
    public static final int ivTopRight=0x7f0d02d3;
    public static final int ivType=0x7f0d02d4;
    public static final int iv_more=0x7f0d02d5;
    public static final int iv_register_issave=0x7f0d02d6;
    public static final int iv_register_show_password=0x7f0d02d7;
    public static final int iv_safety_bank=0x7f0d02d8;
    public static final int iv_safety_yeepay=0x7f0d02d9;
    public static final int iv_see_us_back=0x7f0d02da;
    public static final int iv_store=0x7f0d02db;
    public static final int iv_title_bar_back=0x7f0d02dc;
    public static final int iv_title_bar_icon=0x7f0d02dd;
    public static final int iv_transaction_amount_tab=0x7f0d02de;
    public static final int iv_transaction_back=0x7f0d02df;
    public static final int iv_transaction_ebao_tab=0x7f0d02e0;
    public static final int iv_transaction_points_tab=0x7f0d02e1;
    public static final int iv_type_img_new=0x7f0d02e2;
    public static final int layout_gonggao=0x7f0d02e3;
    public static final int leftBtn=0x7f0d02e4;
    public static final int left_back=0x7f0d02e5;
    public static final int listView=0x7f0d02e6;
    public static final int ll_coupon_overlay_bg=0x7f0d02e7;
    public static final int ll_dots_container=0x7f0d02e8;
    public static final int ll_integral_divider=0x7f0d02e9;
    public static final int ll_invest_record=0x7f0d02ea;
    public static final int ll_li_item_mycoupon=0x7f0d02eb;
    public static final int ll_newman=0x7f0d02ec;
    public static final int ll_register_protocol=0x7f0d02ed;
    public static final int ll_tab_introduce=0x7f0d02ee;
    public static final int ll_tab_invest=0x7f0d02ef;
    public static final int ll_tab_invest_hint=0x7f0d02f0;
    public static final int ll_tab_newman=0x7f0d02f1;
    public static final int ll_transaction_main=0x7f0d02f2;
    public static final int loading_mask_layout=0x7f0d02f3;
    public static final int login=0x7f0d02f4;
    public static final int login_button=0x7f0d02f5;
    public static final int lv_invest_record=0x7f0d02f6;
    public static final int money=0x7f0d02f7;
    public static final int myInfo_main=0x7f0d02f8;
    public static final int my_invest_list=0x7f0d02f9;
    public static final int my_invest_total_gain=0x7f0d02fa;
    public static final int my_invest_yesterday_gain=0x7f0d02fb;
    public static final int my_points_value_text=0x7f0d02fc;
    public static final int mylele_tv_Deadline=0x7f0d02fd;
    public static final int mylele_tv_ProductName=0x7f0d02fe;
    public static final int mylele_tv_amount=0x7f0d02ff;
    public static final int mylele_tv_repaydate=0x7f0d0300;
    public static final int mylele_tv_state=0x7f0d0301;
    public static final int mylele_tv_yield=0x7f0d0302;
    public static final int navTab=0x7f0d0303;
    public static final int pager=0x7f0d0304;
    public static final int password_display_toggle=0x7f0d0305;
    public static final int password_input=0x7f0d0306;
    public static final int password_input_text=0x7f0d0307;
    public static final int password_toggle=0x7f0d0308;
    public static final int payWebView=0x7f0d0309;
    public static final int pay_date_text=0x7f0d030a;
    public static final int pay_money_value_text=0x7f0d030b;
    public static final int pay_point_input=0x7f0d030c;
    public static final int pay_points_tip_text=0x7f0d030d;
    public static final int pay_price_text=0x7f0d030e;
    public static final int payinfo_amount_value_text=0x7f0d030f;
    public static final int payinfo_duration_value_text=0x7f0d0310;
    public static final int payinfo_end_date_text=0x7f0d0311;
    public static final int payinfo_invest_total_text=0x7f0d0312;
    public static final int payinfo_name_value_text=0x7f0d0313;
    public static final int payinfo_progressbar=0x7f0d0314;
    public static final int payinfo_project_progress=0x7f0d0315;
    public static final int payinfo_rate_value_text=0x7f0d0316;
    public static final int payweb_web=0x7f0d0317;
    public static final int phone=0x7f0d0318;
    public static final int phoneLayout=0x7f0d0319;
    public static final int phone_input_text=0x7f0d031a;
    public static final int point=0x7f0d031b;
    public static final int point_used_layout=0x7f0d031c;
    public static final int points_agree_checkbox=0x7f0d031d;
    public static final int points_exchange_layout=0x7f0d031e;
    public static final int points_record_header=0x7f0d031f;
    public static final int productName=0x7f0d0320;
    public static final int product_filter_btn=0x7f0d0321;
    public static final int productname_tv=0x7f0d0322;
    public static final int progress=0x7f0d0323;
    public static final int progressView=0x7f0d0324;
    public static final int pull_to_load_progress=0x7f0d0325;
    public static final int pull_to_load_text=0x7f0d0326;
    public static final int pull_to_refresh_image=0x7f0d0327;
    public static final int pull_to_refresh_text=0x7f0d0328;
    public static final int pull_to_refresh_time=0x7f0d0329;
    public static final int purchase_main=0x7f0d032a;
    public static final int purchase_root=0x7f0d032b;
    public static final int pwlock_view=0x7f0d032c;
    public static final int rateSortButton=0x7f0d032d;
    public static final int real_name=0x7f0d032f;
    public static final int realname_form_container=0x7f0d0330;
    public static final int realname_id_number_input=0x7f0d0331;
    public static final int realname_name_input=0x7f0d0332;
    public static final int realname_send_button=0x7f0d0333;
    public static final int realname_submit_button=0x7f0d0334;
    public static final int realname_web_container=0x7f0d0335;
    public static final int realname_webview=0x7f0d0336;
    public static final int recharge_amount_input=0x7f0d0337;
    public static final int recharge_balance_text=0x7f0d0338;
    public static final int recharge_close_button=0x7f0d0339;
    public static final int recharge_form=0x7f0d033a;
    public static final int recharge_input_layout=0x7f0d033b;
    public static final int recharge_submit=0x7f0d033c;
    public static final int recharge_webview=0x7f0d033d;
    public static final int record_expense_textview=0x7f0d033e;
    public static final int record_income_textview=0x7f0d033f;
    public static final int record_tabhost=0x7f0d0340;
    public static final int refreshLayout=0x7f0d0341;
    public static final int refresh_view=0x7f0d0342;
    public static final int register_button=0x7f0d0343;
    public static final int relativelayout_home=0x7f0d0344;
    public static final int relativelayout_second=0x7f0d0345;
    public static final int relativelayout_third=0x7f0d0346;
    public static final int resetPwdBtn=0x7f0d0347;
    public static final int reset_pwd_input_new=0x7f0d0348;
    public static final int reset_pwd_input_old=0x7f0d0349;
    public static final int reset_pwd_submit_btn=0x7f0d034a;
    public static final int reset_pwd_toggle_new=0x7f0d034b;
    public static final int reset_pwd_toggle_old=0x7f0d034c;
    public static final int rightBtn1=0x7f0d034d;
    public static final int right_button=0x7f0d034e;
    public static final int right_store=0x7f0d034f;
    public static final int risk=0x7f0d0350;
    public static final int riskGrade=0x7f0d0351;
    public static final int rlContract=0x7f0d0352;
    public static final int rl_check_update=0x7f0d0353;
    public static final int rl_coupon_overlay_panel=0x7f0d0354;
    public static final int rl_coupon_row=0x7f0d0355;
    public static final int rl_integral_row=0x7f0d0356;
    public static final int rl_invest_record=0x7f0d0357;
    public static final int rl_safety_binding=0x7f0d0358;
    public static final int rl_safety_changepassword=0x7f0d0359;
    public static final int rl_safety_gesture=0x7f0d035a;
    public static final int rl_safety_verifybankcard=0x7f0d035b;
    public static final int rl_see_us=0x7f0d035c;
    public static final int rl_setting_about_us=0x7f0d035d;
    public static final int rl_setting_safety_center=0x7f0d035e;
    public static final int rl_tell=0x7f0d035f;
    public static final int rl_transaction_amount_tab=0x7f0d0360;
    public static final int rl_transaction_ebao_tab=0x7f0d0361;
    public static final int rl_transaction_points_tab=0x7f0d0362;
    public static final int rv_coupon=0x7f0d0363;
    public static final int scrollview=0x7f0d0364;
    public static final int sectionTitleTextView=0x7f0d0365;
    public static final int send_code_button=0x7f0d0366;
    public static final int shouCangJiaTv=0x7f0d0367;
    public static final int sms_code_input_text=0x7f0d0368;
    public static final int sortLabel=0x7f0d0369;
    public static final int splash_image=0x7f0d036a;
    public static final int stateView=0x7f0d036b;
    public static final int submitButton=0x7f0d036c;
    public static final int submit_button=0x7f0d036d;
    public static final int tab0Icon=0x7f0d036e;
    public static final int tab0Label=0x7f0d036f;
    public static final int tab0Layout=0x7f0d0370;
    public static final int tab1Icon=0x7f0d0371;
    public static final int tab1Label=0x7f0d0372;
    public static final int tab1Layout=0x7f0d0373;
    public static final int tab2Icon=0x7f0d0374;
    public static final int tab2Label=0x7f0d0375;
    public static final int tab2Layout=0x7f0d0376;
    public static final int tab3Icon=0x7f0d0377;
    public static final int tab3Label=0x7f0d0378;
    public static final int tab3Layout=0x7f0d0379;
    public static final int tabHot=0x7f0d037a;
    public static final int tabIcon1=0x7f0d037b;
    public static final int tabIcon2=0x7f0d037c;
    public static final int tabIcon3=0x7f0d037d;
    public static final int tabIcon4=0x7f0d037e;
    public static final int tabLayout1=0x7f0d037f;
    public static final int tabLayout2=0x7f0d0380;
    public static final int tabLayout3=0x7f0d0381;
    public static final int tabLayout4=0x7f0d0382;
    public static final int tabRisk=0x7f0d0383;
    public static final int tabTime=0x7f0d0384;
    public static final int tabWorth=0x7f0d0385;
    public static final int tab_indicator_record_text=0x7f0d0386;
    public static final int tb_gesture_switch=0x7f0d0387;
    public static final int termSortButton=0x7f0d0388;
    public static final int tiYanJinTv=0x7f0d038a;
    public static final int titleTv=0x7f0d038b;
    public static final int title_back_id=0x7f0d038c;
    public static final int title_img_left=0x7f0d038d;
    public static final int title_other_id=0x7f0d038e;
    public static final int title_rt_layout=0x7f0d038f;
    public static final int title_text_content=0x7f0d0390;
    public static final int title_text_name=0x7f0d0391;
    public static final int top=0x7f0d0392;
    public static final int total_asset=0x7f0d0393;
    public static final int transation_account_line=0x7f0d0394;
    public static final int transation_points_line=0x7f0d0395;
    public static final int transation_third_line=0x7f0d0396;
    public static final int tvRate=0x7f0d0397;
    public static final int tvRepayment=0x7f0d0398;
    public static final int tvTitle=0x7f0d0399;
    public static final int tv_all_coupon=0x7f0d039a;
    public static final int tv_amount=0x7f0d039b;
    public static final int tv_avail_money=0x7f0d039c;
    public static final int tv_content=0x7f0d039d;
    public static final int tv_empty_invest=0x7f0d039e;
    public static final int tv_error=0x7f0d039f;
    public static final int tv_expect_time=0x7f0d03a0;
    public static final int tv_expect_yield=0x7f0d03a1;
    public static final int tv_expected_yield=0x7f0d03a2;
    public static final int tv_fablerohall_item_issueamount=0x7f0d03a3;
    public static final int tv_fablerohall_item_name=0x7f0d03a4;
    public static final int tv_fablerohall_item_plusnum=0x7f0d03a5;
    public static final int tv_fablerohall_item_rate=0x7f0d03a6;
    public static final int tv_fablerohall_item_startmoney=0x7f0d03a7;
    public static final int tv_fablerohall_item_time=0x7f0d03a8;
    public static final int tv_finallyavailmoney=0x7f0d03a9;
    public static final int tv_finallyintegral=0x7f0d03aa;
    public static final int tv_forecastprofit=0x7f0d03ab;
    public static final int tv_freeze=0x7f0d03ac;
    public static final int tv_get_security_code=0x7f0d03ad;
    public static final int tv_go_login=0x7f0d03ae;
    public static final int tv_gold=0x7f0d03af;
    public static final int tv_hint=0x7f0d03b0;
    public static final int tv_increase=0x7f0d03b1;
    public static final int tv_integrel=0x7f0d03b2;
    public static final int tv_interest=0x7f0d03b3;
    public static final int tv_invest_count=0x7f0d03b4;
    public static final int tv_invest_intregral_money=0x7f0d03b5;
    public static final int tv_issue_amount=0x7f0d03b6;
    public static final int tv_issueamount=0x7f0d03b7;
    public static final int tv_li_item_mycoupon_amount=0x7f0d03b8;
    public static final int tv_li_item_mycoupon_endtime=0x7f0d03b9;
    public static final int tv_li_item_mycoupon_overdue=0x7f0d03ba;
    public static final int tv_li_item_mycoupon_rate=0x7f0d03bb;
    public static final int tv_li_item_mycoupon_starttime=0x7f0d03bc;
    public static final int tv_li_item_mycoupon_time=0x7f0d03bd;
    public static final int tv_li_item_mycoupon_type=0x7f0d03be;
    public static final int tv_li_mytransaction_number=0x7f0d03bf;
    public static final int tv_li_mytransaction_time=0x7f0d03c0;
    public static final int tv_li_mytransaction_type=0x7f0d03c1;
    public static final int tv_li_section=0x7f0d03c2;
    public static final int tv_new_person_coupon=0x7f0d03c3;
    public static final int tv_origin_money=0x7f0d03c4;
    public static final int tv_person=0x7f0d03c5;
    public static final int tv_plus=0x7f0d03c6;
    public static final int tv_plus_money=0x7f0d03c7;
    public static final int tv_pointer_record_listitem_amount=0x7f0d03c8;
    public static final int tv_pointer_record_listitem_createtime=0x7f0d03c9;
    public static final int tv_pointer_record_listitem_remark=0x7f0d03ca;
    public static final int tv_pointer_record_listitem_type=0x7f0d03cb;
    public static final int tv_profit_hint=0x7f0d03cc;
    public static final int tv_register=0x7f0d03cd;
    public static final int tv_remain_all_money=0x7f0d03ce;
    public static final int tv_remain_amount=0x7f0d03cf;
    public static final int tv_remain_time=0x7f0d03d0;
    public static final int tv_start_money=0x7f0d03d1;
    public static final int tv_tab_introduce=0x7f0d03d2;
    public static final int tv_tab_invest_hint=0x7f0d03d3;
    public static final int tv_tab_invest_record=0x7f0d03d4;
    public static final int tv_title_bar_bottomtext=0x7f0d03d5;
    public static final int tv_totalamount=0x7f0d03d6;
    public static final int tv_trail_money=0x7f0d03d7;
    public static final int tv_trail_profit=0x7f0d03d8;
    public static final int tv_transaction_amount_tab=0x7f0d03d9;
    public static final int tv_transaction_ebao_tab=0x7f0d03da;
    public static final int tv_transaction_points_tab=0x7f0d03db;
    public static final int tv_transaction_units=0x7f0d03dc;
    public static final int tv_year_rate=0x7f0d03dd;
    public static final int unlock_text_clear=0x7f0d03de;
    public static final int unlock_text_msg=0x7f0d03df;
    public static final int unlock_text_reset=0x7f0d03e0;
    public static final int userIv=0x7f0d03e1;
    public static final int userName=0x7f0d03e2;
    public static final int username=0x7f0d03e3;
    public static final int username_input=0x7f0d03e4;
    public static final int view_introduce=0x7f0d03e5;
    public static final int view_invest_hint=0x7f0d03e6;
    public static final int view_invest_record=0x7f0d03e7;
    public static final int viewpager=0x7f0d03e8;
    public static final int webview_webview=0x7f0d03e9;
    public static final int wv_detail=0x7f0d03ea;
    public static final int xiTongSheZhiTv=0x7f0d03eb;
    public static final int xlv_transaction=0x7f0d03ec;
    public static final int zhuanRangTouziTv=0x7f0d03ed;
}

/**
 * Resource IDs for drawables, all with the 0x7F02 prefix (package 0x7F, type 0x02). Unlike the
 * dimension IDs, these are numbered in the same alphabetical order as the fields, from entry 0
 * (2130837504) to entry 345 (2130837849). The exceptions are the last two drawables below. That
 * makes 348 fields for 348 consecutive entries, none of them zero.
 */
public static final class drawable {
    /**
     * Entry 0 of the drawable type: 2130837504 is 0x7F020000. Subtracting 2130837504 from any
     * field below gives its entry index.
     */
    public static final int a112x = 2130837504;
    public static final int a21 = 2130837505;
    /**
     * The abc_ drawables hold entries 2 to 60 (2130837506 to 2130837564) as one unbroken block,
     * because their names sort together.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2130837506;
    public static final int abc_btn_borderless_material = 2130837507;
    public static final int abc_btn_check_material = 2130837508;
    public static final int abc_btn_check_to_on_mtrl_000 = 2130837509;
    public static final int abc_btn_check_to_on_mtrl_015 = 2130837510;
    public static final int abc_btn_default_mtrl_shape = 2130837511;
    public static final int abc_btn_radio_material = 2130837512;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2130837513;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2130837514;
    public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837515;
    public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837516;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837517;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837518;
    public static final int abc_cab_background_internal_bg = 2130837519;
    public static final int abc_cab_background_top_material = 2130837520;
    public static final int abc_cab_background_top_mtrl_alpha = 2130837521;
    public static final int abc_dialog_material_background_dark = 2130837522;
    public static final int abc_dialog_material_background_light = 2130837523;
    public static final int abc_edit_text_material = 2130837524;
    public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837525;
    public static final int abc_ic_clear_mtrl_alpha = 2130837526;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837527;
    public static final int abc_ic_go_search_api_mtrl_alpha = 2130837528;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837529;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2130837530;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837531;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837532;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837533;
    public static final int abc_ic_menu_share_mtrl_alpha = 2130837534;
    public static final int abc_ic_search_api_mtrl_alpha = 2130837535;
    public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837536;
    public static final int abc_item_background_holo_dark = 2130837537;
    public static final int abc_item_background_holo_light = 2130837538;
    public static final int abc_list_divider_mtrl_alpha = 2130837539;
    public static final int abc_list_focused_holo = 2130837540;
    public static final int abc_list_longpressed_holo = 2130837541;
    public static final int abc_list_pressed_holo_dark = 2130837542;
    public static final int abc_list_pressed_holo_light = 2130837543;
    public static final int abc_list_selector_background_transition_holo_dark = 2130837544;
    public static final int abc_list_selector_background_transition_holo_light = 2130837545;
    public static final int abc_list_selector_disabled_holo_dark = 2130837546;
    public static final int abc_list_selector_disabled_holo_light = 2130837547;
    public static final int abc_list_selector_holo_dark = 2130837548;
    public static final int abc_list_selector_holo_light = 2130837549;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837550;
    public static final int abc_popup_background_mtrl_mult = 2130837551;
    public static final int abc_ratingbar_full_material = 2130837552;
    public static final int abc_spinner_mtrl_am_alpha = 2130837553;
    public static final int abc_spinner_textfield_background_material = 2130837554;
    public static final int abc_switch_thumb_material = 2130837555;
    public static final int abc_switch_track_mtrl_alpha = 2130837556;
    public static final int abc_tab_indicator_material = 2130837557;
    public static final int abc_tab_indicator_mtrl_alpha = 2130837558;
    public static final int abc_text_cursor_mtrl_alpha = 2130837559;
    public static final int abc_textfield_activated_mtrl_alpha = 2130837560;
    public static final int abc_textfield_default_mtrl_alpha = 2130837561;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2130837562;
    public static final int abc_textfield_search_default_mtrl_alpha = 2130837563;
    public static final int abc_textfield_search_material = 2130837564;
    /**
     * The app's own drawables start right after the abc_ block, at entry 61 (2130837565). Nothing
     * in the value marks which group an ID belongs to.
     */
    public static final int aboutweb = 2130837565;
    public static final int add = 2130837566;
    public static final int add1 = 2130837567;
    public static final int all_account = 2130837568;
    public static final int anoutweixin = 2130837569;
    public static final int app = 2130837570;
    public static final int application_bg_welcome = 2130837571;
    public static final int arrow = 2130837572;
    public static final int arrow_down = 2130837573;
    public static final int auth_code_bg = 2130837574;
    public static final int auth_code_btn_bg = 2130837575;
    public static final int background_tab = 2130837576;
    public static final int balance = 2130837577;
    /**
     * The three banners are consecutive, entries 74 to 76 (2130837578 to 2130837580). Any code
     * that reaches banner2 or banner3 by adding to banner1 relies on that adjacency holding in
     * every build.
     */
    public static final int banner1 = 2130837578;
    public static final int banner2 = 2130837579;
    public static final int banner3 = 2130837580;
    public static final int bg_border_stroke = 2130837581;
    public static final int bg_tk_003 = 2130837582;
    public static final int btn_home = 2130837583;
    /**
     * Each on and off state of a tab icon has its own ID (for example btn_home_off 2130837584 and
     * btn_home_on 2130837586). Switching state means swapping between two unrelated values, not
     * adding or removing a flag.
     */
    public static final int btn_home_off = 2130837584;
    public static final int btn_home_off1 = 2130837585;
    public static final int btn_home_on = 2130837586;
    public static final int btn_home_on1 = 2130837587;
    public static final int btn_invest = 2130837588;
    public static final int btn_invest_off = 2130837589;
    public static final int btn_invest_off2 = 2130837590;
    public static final int btn_invest_on = 2130837591;
    public static final int btn_invest_on2 = 2130837592;
    public static final int btn_me = 2130837593;
    public static final int btn_mine_off = 2130837594;
    public static final int btn_mine_off3 = 2130837595;
    public static final int btn_mine_on = 2130837596;
    public static final int btn_mine_on3 = 2130837597;
    public static final int btn_more = 2130837598;
    public static final int btn_more_off = 2130837599;
    public static final int btn_more_on = 2130837600;
    public static final int btn_radius = 2130837601;
    public static final int btn_radius_10dp_gray_bg = 2130837602;
    public static final int btn_radius_5dp_themecolor = 2130837603;
    public static final int btn_radius_blue = 2130837604;
    public static final int btn_radius_gray_bg = 2130837605;
    public static final int btn_radius_grayline = 2130837606;
    public static final int card_avatar = 2130837607;
    public static final int change1 = 2130837608;
    public static final int change2 = 2130837609;
    public static final int chanpin1 = 2130837610;
    public static final int chanpin11 = 2130837611;
    public static final int chanpin12 = 2130837612;
    public static final int chanpin13 = 2130837613;
    public static final int chanpin14 = 2130837614;
    public static final int chanpin2 = 2130837615;
    public static final int chanpin3 = 2130837616;
    public static final int chanpin4 = 2130837617;
    public static final int circle_500 = 2130837618;
    public static final int circle_500l = 2130837619;
    public static final int circle_500m = 2130837620;
    public static final int close = 2130837621;
    public static final int close_eye = 2130837622;
    public static final int common_btn_green = 2130837623;
    public static final int common_btn_red = 2130837624;
    public static final int coupon_gray = 2130837625;
    public static final int coupon_mine = 2130837626;
    public static final int coupon_past = 2130837627;
    public static final int coupon_red = 2130837628;
    public static final int coupon_use = 2130837629;
    public static final int credit_record = 2130837630;
    public static final int deal_mine = 2130837631;
    public static final int debt1 = 2130837632;
    public static final int debt2 = 2130837633;
    public static final int deleteiphone = 2130837634;
    public static final int detail_cloud = 2130837635;
    public static final int detail_icon = 2130837636;
    public static final int detail_indicate = 2130837637;
    public static final int dot_viewpager_gray = 2130837638;
    public static final int dot_viewpager_on = 2130837639;
    public static final int ebao_pay = 2130837640;
    public static final int edittext_border = 2130837641;
    public static final int et_login_edge = 2130837642;
    public static final int favorite_mine = 2130837643;
    public static final int frame_loading = 2130837644;
    public static final int freeze_balance = 2130837645;
    public static final int fx = 2130837646;
    public static final int gesture_create_grid_bg = 2130837647;
    public static final int gesture_create_grid_selected = 2130837648;
    public static final int gesture_guide_pic = 2130837649;
    public static final int gesture_pattern_item_bg = 2130837650;
    public static final int gesture_pattern_selected = 2130837651;
    public static final int gesture_pattern_selected_wrong = 2130837652;
    public static final int go = 2130837653;
    public static final int gou = 2130837654;
    /**
     * head0 to head4 occupy entries 151 to 155 (2130837655 to 2130837659), so head0 plus an index
     * from 0 to 4 lands on them only while they stay adjacent.
     */
    public static final int head0 = 2130837655;
    public static final int head1 = 2130837656;
    public static final int head2 = 2130837657;
    public static final int head3 = 2130837658;
    public static final int head4 = 2130837659;
    public static final int home1 = 2130837660;
    public static final int home2 = 2130837661;
    public static final int home3 = 2130837662;
    public static final int home4 = 2130837663;
    public static final int house1 = 2130837664;
    public static final int house2 = 2130837665;
    public static final int iamge1 = 2130837666;
    public static final int iamge2 = 2130837667;
    public static final int iamge3 = 2130837668;
    public static final int iamge4 = 2130837669;
    public static final int ic_launcher = 2130837670;
    public static final int im_bbin = 2130837671;
    public static final int im_earnings = 2130837672;
    public static final int im_frost = 2130837673;
    public static final int im_integral = 2130837674;
    public static final int im_invest_finish_off = 2130837675;
    public static final int im_invest_finish_on = 2130837676;
    public static final int im_invest_full_off = 2130837677;
    public static final int im_invest_full_on = 2130837678;
    public static final int im_investing_off = 2130837679;
    public static final int im_investing_on = 2130837680;
    public static final int im_red_packet = 2130837681;
    public static final int im_repayment_off = 2130837682;
    public static final int im_repayment_on = 2130837683;
    public static final int im_yield = 2130837684;
    /**
     * The eight imageloading drawables are consecutive, entries 181 to 188 (2130837685 to
     * 2130837692). Stepping from imageloading1 by an offset of 0 to 7 reaches each one. Offset 8
     * reaches income1 (2130837693) instead, so any index used that way must stay below 8.
     */
    public static final int imageloading1 = 2130837685;
    public static final int imageloading2 = 2130837686;
    public static final int imageloading3 = 2130837687;
    public static final int imageloading4 = 2130837688;
    public static final int imageloading5 = 2130837689;
    public static final int imageloading6 = 2130837690;
    public static final int imageloading7 = 2130837691;
    public static final int imageloading8 = 2130837692;
    public static final int income1 = 2130837693;
    public static final int income2 = 2130837694;
    public static final int integral1 = 2130837695;
    public static final int integral2 = 2130837696;
    public static final int invest_mine = 2130837697;
    public static final int iphone = 2130837698;
    public static final int item_bottom_bg = 2130837699;
    public static final int item_title_bg = 2130837700;
    public static final int itemview_gray_bottomline = 2130837701;
    public static final int itemview_white_bottomline = 2130837702;
    public static final int itemview_white_double_line = 2130837703;
    public static final int iv_back = 2130837704;
    public static final int iv_credit_available = 2130837705;
    public static final int iv_go = 2130837706;
    public static final int iv_resetpwd = 2130837707;
    public static final int kehu1 = 2130837708;
    public static final int kiting = 2130837709;
    public static final int letter1 = 2130837710;
    public static final int letter2 = 2130837711;
    public static final int loading = 2130837712;
    /**
     * loading_01 to loading_08 are entries 209 to 216 (2130837713 to 2130837720). Offset
     * arithmetic from loading_01 has the same limit of 8 frames: loading_more (2130837721) follows
     * directly after them.
     */
    public static final int loading_01 = 2130837713;
    public static final int loading_02 = 2130837714;
    public static final int loading_03 = 2130837715;
    public static final int loading_04 = 2130837716;
    public static final int loading_05 = 2130837717;
    public static final int loading_06 = 2130837718;
    public static final int loading_07 = 2130837719;
    public static final int loading_08 = 2130837720;
    public static final int loading_more = 2130837721;
    public static final int loadingtwo = 2130837722;
    public static final int lock = 2130837723;
    public static final int lock_pattern = 2130837724;
    public static final int lock_pattern_off = 2130837725;
    public static final int lock_pattern_on = 2130837726;
    public static final int login_default_avatar = 2130837727;
    public static final int login_iphone = 2130837728;
    public static final int login_watch = 2130837729;
    public static final int main_line = 2130837730;
    public static final int main_middle = 2130837731;
    public static final int mine_avatar = 2130837732;
    public static final int mine_top_bg = 2130837733;
    public static final int money_record = 2130837734;
    public static final int more = 2130837735;
    public static final int more_mine = 2130837736;
    public static final int more_top = 2130837737;
    public static final int more_top1 = 2130837738;
    public static final int more_top2 = 2130837739;
    public static final int msg_viewpager_dot = 2130837740;
    public static final int my_info_icon = 2130837741;
    public static final int my_info_icon_gry = 2130837742;
    public static final int my_invest_top = 2130837743;
    public static final int mycount = 2130837744;
    public static final int mycount1 = 2130837745;
    public static final int net = 2130837746;
    public static final int new_loading = 2130837747;
    public static final int new_watch_password = 2130837748;
    public static final int news = 2130837749;
    public static final int no_net = 2130837750;
    /**
     * This field sits in alphabetical place but has entry 346 (2130837850, 0x7F02015A). It falls
     * outside the sorted run, which jumps from no_net at 246 (2130837750) to null_item at 247
     * (2130837751). The sorted numbering therefore cannot be used to predict its value.
     */
    public static final int notification_template_icon_bg = 2130837850;
    public static final int null_item = 2130837751;
    public static final int pay = 2130837752;
    public static final int percentpoint = 2130837753;
    public static final int phone_us = 2130837754;
    public static final int placeholder = 2130837755;
    public static final int product_detail_bg = 2130837756;
    public static final int product_intrduce1 = 2130837757;
    public static final int product_intrduce2 = 2130837758;
    public static final int product_recode1 = 2130837759;
    public static final int product_recode2 = 2130837760;
    public static final int product_risk1 = 2130837761;
    public static final int product_risk2 = 2130837762;
    public static final int progressbar_bg = 2130837763;
    public static final int progressbar_bg_theme_color = 2130837764;
    public static final int pull_icon_big = 2130837765;
    public static final int push = 2130837766;
    public static final int pushl = 2130837767;
    public static final int pushlnew = 2130837768;
    public static final int pushm = 2130837769;
    public static final int pushmm = 2130837770;
    public static final int quan1 = 2130837771;
    public static final int quan2 = 2130837772;
    public static final int recharge = 2130837773;
    public static final int record1 = 2130837774;
    public static final int record2 = 2130837775;
    public static final int reduce = 2130837776;
    public static final int refresh_failed = 2130837777;
    public static final int refresh_succeed = 2130837778;
    public static final int refreshing = 2130837779;
    public static final int register_ckeck = 2130837780;
    public static final int register_uncheck = 2130837781;
    public static final int reset = 2130837782;
    public static final int reset_password = 2130837783;
    public static final int return_au = 2130837784;
    public static final int s_about_we = 2130837785;
    public static final int s_safety = 2130837786;
    public static final int safety_card = 2130837787;
    public static final int safety_finger = 2130837788;
    public static final int safety_identification = 2130837789;
    public static final int safety_password = 2130837790;
    public static final int safety_toggle = 2130837791;
    public static final int scrollbar_handle_vertical = 2130837792;
    public static final int see_us = 2130837793;
    public static final int selector_left_tab_bg = 2130837794;
    public static final int selector_right_tab_bg = 2130837795;
    public static final int selector_white = 2130837796;
    public static final int set_mine = 2130837797;
    public static final int shape_sign_gray = 2130837798;
    public static final int shape_sign_green = 2130837799;
    public static final int shape_toast = 2130837800;
    public static final int signin_item_bg = 2130837801;
    public static final int skin_color_button = 2130837802;
    public static final int skin_common_btn_green_disable = 2130837803;
    public static final int skin_common_btn_green_normal = 2130837804;
    public static final int skin_common_btn_green_pressed = 2130837805;
    public static final int skin_common_btn_red_disabled = 2130837806;
    public static final int skin_common_btn_red_pressed = 2130837807;
    public static final int skin_common_btn_red_unpressed = 2130837808;
    public static final int sort_radius = 2130837809;
    public static final int store1 = 2130837810;
    public static final int store2 = 2130837811;
    public static final int tab_left_off = 2130837812;
    public static final int tab_left_on = 2130837813;
    public static final int tab_right_off = 2130837814;
    public static final int tab_right_on = 2130837815;
    public static final int title_bar_profile = 2130837816;
    public static final int toast_banckground = 2130837817;
    public static final int u3 = 2130837818;
    public static final int u6 = 2130837819;
    public static final int uer = 2130837820;
    public static final int uer1 = 2130837821;
    public static final int update_us = 2130837822;
    public static final int usable_balance = 2130837823;
    public static final int usable_icon = 2130837824;
    public static final int userivs = 2130837825;
    public static final int version = 2130837826;
    public static final int vp_indicate_dot_gray = 2130837827;
    public static final int vp_indicate_dot_red = 2130837828;
    public static final int warn = 2130837829;
    /**
     * The wave_ drawables fill entries 326 to 339 (2130837830 to 2130837843) in name order.
     * wave_fitall follows them at 340.
     */
    public static final int wave_2000 = 2130837830;
    public static final int wave_2000b = 2130837831;
    public static final int wave_2000l = 2130837832;
    public static final int wave_2000lf = 2130837833;
    public static final int wave_2000ll = 2130837834;
    public static final int wave_2000llx = 2130837835;
    public static final int wave_2000llxxx = 2130837836;
    public static final int wave_2000llxxxx = 2130837837;
    public static final int wave_2000llxxxxx = 2130837838;
    public static final int wave_2000llxxxxxfn = 2130837839;
    public static final int wave_2000llxxxxxfn2 = 2130837840;
    public static final int wave_2000llxxxxxfn2test = 2130837841;
    public static final int wave_2000llxxxxxfn2test1 = 2130837842;
    public static final int wave_2000s = 2130837843;
    public static final int wave_fitall = 2130837844;
    public static final int weixin1 = 2130837845;
    public static final int welcome_bg = 2130837846;
    public static final int withdraw_deposit = 2130837847;
    public static final int wugui = 2130837848;
    /**
     * This is entry 345 (0x7F020159), the last of the alphabetically numbered run. Any ID above
     * 2130837849 belongs to one of the two out-of-order fields.
     */
    public static final int xlistview_arrow = 2130837849;
    /**
     * This holds entry 347 (2130837851, 0x7F02015B), the highest drawable ID here. It comes after
     * notification_template_icon_bg at 346, not in alphabetical place.
     */
    public static final int trans = 2130837851;
    public static final int bg_big=0x7f02015c;
    public static final int bg_big_primary=0x7f02015d;
    public static final int btn_image_unwatch=0x7f02015e;
    public static final int btn_image_watch=0x7f02015f;
    public static final int coupon_icon_overdue=0x7f020160;
    public static final int coupon_icon_used=0x7f020161;
    public static final int fablerohall_list_have_been_closed=0x7f020162;
    public static final int fablerohall_list_have_been_sold=0x7f020163;
    public static final int fablerohall_list_refund=0x7f020164;
    public static final int ic_primarycolor_star=0x7f020165;
    public static final int ic_primarycolor_star_yellow=0x7f020166;
    public static final int ic_product_detail_hint_normal=0x7f020167;
    public static final int ic_product_detail_hint_selected=0x7f020168;
    public static final int ic_product_detail_invest_normal=0x7f020169;
    public static final int ic_product_detail_invest_selected=0x7f02016a;
    public static final int ic_product_detail_product_normal=0x7f02016b;
    public static final int ic_product_detail_product_selected=0x7f02016c;
    public static final int ic_store=0x7f02016d;
    public static final int ic_unstore=0x7f02016e;
    public static final int indicator=0x7f02016f;
    public static final int issave_n=0x7f020170;
    public static final int issave_p=0x7f020171;
    public static final int login_anniu_selector=0x7f020172;
    public static final int mask_3=0x7f020173;
    public static final int myknowledge_linear_bg=0x7f020174;
    public static final int product_hot_gray=0x7f020175;
    public static final int product_hot_icon=0x7f020176;
    public static final int product_jingshile=0x7f020177;
    public static final int product_no=0x7f020178;
    public static final int product_risk_gray=0x7f020179;
    public static final int product_risk_icon=0x7f02017a;
    public static final int product_sanbaobao=0x7f02017b;
    public static final int product_time_gray=0x7f02017c;
    public static final int product_time_icon=0x7f02017d;
    public static final int product_tuoguan=0x7f02017e;
    public static final int product_tuoyu=0x7f02017f;
    public static final int product_worth_gray=0x7f020180;
    public static final int product_worth_icon=0x7f020181;
    public static final int pull_to_refresh_arrow=0x7f020182;
    public static final int rollpage_off=0x7f020183;
    public static final int rollpage_on=0x7f020184;
    public static final int shap_button_background=0x7f020185;
    public static final int splash=0x7f020186;        
    public static final int tabbar_btn_home=0x7f02018f;
    public static final int tabbar_btn_home_pressed=0x7f020190;
    public static final int tabbar_btn_mine=0x7f020191;
    public static final int tabbar_btn_mine_pressed=0x7f020192;
    public static final int tabbar_btn_productlist=0x7f020193;
    public static final int tabbar_btn_productlist_pressed=0x7f020194;
    public static final int transation_account=0x7f020195;
    public static final int transation_account_n=0x7f020196;
    public static final int transation_points=0x7f020197;
    public static final int transation_points_n=0x7f020198;
    public static final int unwatch=0x7f020199;
    public static final int unwatch_password_icon=0x7f02019a;
    public static final int unwatch_selector=0x7f02019b;
    public static final int v2_deep_gray_btn=0x7f02019c;
    public static final int visitor_anniu=0x7f02019d;
    public static final int watch=0x7f02019e;
    public static final int watch_password_icon=0x7f02019f;
    public static final int watch_selector=0x7f0201a0;
    public static final int wave_300=0x7f0201a1;
    public static final int white_circle=0x7f0201a2;
    public static final int yee_pay=0x7f0201a3;
    public static final int yee_pay_n=0x7f0201a4;
}

/**
 * Resource IDs for dimension values. Each ID packs a package byte, a type byte and a 16-bit entry
 * index. For example, 2131165196 is 0x7F07000C: package 0x7F, type 0x07, entry 12. Every field
 * here carries the 0x7F07 prefix. The entries run without gaps from 0 (2131165184) to 92
 * (2131165276), one per field. Zero is never a valid resource ID, so no field here holds it.
 */
public static final class dimen {
    /**
     * These are compile-time constants, so javac copies each value into every class that reads it.
     * Changing a number here without recompiling those classes leaves them holding the old ID. The
     * same property is what lets the fields serve as switch case labels.
     */
    public static final int abc_action_bar_content_inset_material = 2131165196;
    public static final int abc_action_bar_default_height_material = 2131165185;
    public static final int abc_action_bar_default_padding_material = 2131165186;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165201;
    public static final int abc_action_bar_navigation_padding_start_material = 2131165197;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165198;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165202;
    public static final int abc_action_bar_progress_bar_size = 2131165187;
    public static final int abc_action_bar_stacked_max_height = 2131165203;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165204;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165205;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165206;
    public static final int abc_action_button_min_height_material = 2131165207;
    public static final int abc_action_button_min_width_material = 2131165208;
    public static final int abc_action_button_min_width_overflow_material = 2131165209;
    /**
     * This is entry 0 of the dimension type (0x7F070000). Entry numbers follow the packaged
     * resource table, not the alphabetical order of the fields, so fields that sit next to each
     * other in this file need not have adjacent values.
     */
    public static final int abc_alert_dialog_button_bar_height = 2131165184;
    public static final int abc_button_inset_horizontal_material = 2131165210;
    public static final int abc_button_inset_vertical_material = 2131165211;
    public static final int abc_button_padding_horizontal_material = 2131165212;
    public static final int abc_button_padding_vertical_material = 2131165213;
    public static final int abc_config_prefDialogWidth = 2131165190;
    public static final int abc_control_corner_material = 2131165214;
    public static final int abc_control_inset_material = 2131165215;
    public static final int abc_control_padding_material = 2131165216;
    public static final int abc_dialog_list_padding_vertical_material = 2131165217;
    public static final int abc_dialog_min_width_major = 2131165218;
    public static final int abc_dialog_min_width_minor = 2131165219;
    public static final int abc_dialog_padding_material = 2131165220;
    public static final int abc_dialog_padding_top_material = 2131165221;
    public static final int abc_disabled_alpha_material_dark = 2131165222;
    public static final int abc_disabled_alpha_material_light = 2131165223;
    public static final int abc_dropdownitem_icon_width = 2131165224;
    public static final int abc_dropdownitem_text_padding_left = 2131165225;
    public static final int abc_dropdownitem_text_padding_right = 2131165226;
    public static final int abc_edit_text_inset_bottom_material = 2131165227;
    public static final int abc_edit_text_inset_horizontal_material = 2131165228;
    public static final int abc_edit_text_inset_top_material = 2131165229;
    public static final int abc_floating_window_z = 2131165230;
    public static final int abc_list_item_padding_horizontal_material = 2131165231;
    public static final int abc_panel_menu_list_width = 2131165232;
    public static final int abc_search_view_preferred_width = 2131165233;
    public static final int abc_search_view_text_min_width = 2131165191;
    public static final int abc_switch_padding = 2131165199;
    public static final int abc_text_size_body_1_material = 2131165234;
    public static final int abc_text_size_body_2_material = 2131165235;
    public static final int abc_text_size_button_material = 2131165236;
    public static final int abc_text_size_caption_material = 2131165237;
    public static final int abc_text_size_display_1_material = 2131165238;
    public static final int abc_text_size_display_2_material = 2131165239;
    public static final int abc_text_size_display_3_material = 2131165240;
    public static final int abc_text_size_display_4_material = 2131165241;
    public static final int abc_text_size_headline_material = 2131165242;
    public static final int abc_text_size_large_material = 2131165243;
    public static final int abc_text_size_medium_material = 2131165244;
    public static final int abc_text_size_menu_material = 2131165245;
    public static final int abc_text_size_small_material = 2131165246;
    public static final int abc_text_size_subhead_material = 2131165247;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165188;
    public static final int abc_text_size_title_material = 2131165248;
    public static final int abc_text_size_title_material_toolbar = 2131165189;
    public static final int account_textsize = 2131165249;
    /**
     * This field has entry 16 (2131165200), inside the run of abc_ entries. The IDs therefore do
     * not keep the app's own dimensions apart from the abc_ ones, and no range check on the value
     * can tell them apart.
     */
    public static final int activity_horizontal_margin = 2131165200;
    public static final int activity_vertical_margin = 2131165250;
    public static final int big_margin = 2131165251;
    public static final int btn_buy_height = 2131165252;
    public static final int btn_buy_width = 2131165253;
    public static final int btn_set_margintop = 2131165254;
    public static final int buy_count_width = 2131165255;
    public static final int dialog_fixed_height_major = 2131165192;
    public static final int dialog_fixed_height_minor = 2131165193;
    public static final int dialog_fixed_width_major = 2131165194;
    public static final int dialog_fixed_width_minor = 2131165195;
    public static final int disabled_alpha_material_dark = 2131165256;
    public static final int disabled_alpha_material_light = 2131165257;
    public static final int divider_height = 2131165258;
    public static final int gain_code_height = 2131165259;
    public static final int gain_code_width = 2131165260;
    public static final int item_big_height = 2131165261;
    public static final int item_height = 2131165262;
    public static final int item_margin = 2131165263;
    public static final int item_margin_left = 2131165264;
    public static final int login_btn_margin = 2131165265;
    public static final int margin_length = 2131165266;
    public static final int margin_small_length = 2131165267;
    public static final int middle_height = 2131165268;
    public static final int middle_margin = 2131165269;
    public static final int notification_large_icon_height = 2131165270;
    public static final int notification_large_icon_width = 2131165271;
    public static final int notification_subtext_size = 2131165272;
    public static final int rules_top_margin = 2131165273;
    public static final int title_bar_height = 2131165274;
    public static final int title_bar_margin = 2131165275;
    public static final int wv_height = 2131165276;
}

/**
 * Integer resource IDs; 2131361792 is 0x7F0A0000, entry 0 of type 0x0A.
 */
public static final class integer {
    public static final int abc_config_activityDefaultDur = 2131361793;
    public static final int abc_config_activityShortDur = 2131361794;
    public static final int abc_max_action_buttons = 2131361792;
    public static final int cancel_button_image_alpha = 2131361795;
    public static final int status_bar_notification_info_maxnum = 2131361796;
}

  public static final class color {
    public static final int collect_tab_bg_off=0x7f0c000b;
    public static final int collect_tab_text_on=0x7f0c0040;
    public static final int collect_tab_text_off=0x7f0c0050;
    public static final int collect_tab_bg_on=0x7f0c0054;
    public static final int blue=0x7f0c0055;
    public static final int colorTransparent=0x7f0c0056;
    public static final int com_background=0x7f0c0057;
    public static final int com_gray=0x7f0c0058;
    public static final int com_gray_shallow=0x7f0c0059;
    public static final int com_orange=0x7f0c005a;
    public static final int darkgray=0x7f0c005b;
    public static final int fragment_tabs_background=0x7f0c005c;
    public static final int fragment_tabs_background_pressed=0x7f0c005d;
    public static final int fragment_tabs_text=0x7f0c005e;
    public static final int gray_999=0x7f0c005f;
    public static final int orange=0x7f0c0060;
    public static final int safety_text_bg=0x7f0c0061;
    public static final int tab_unselected=0x7f0c0062;
    public static final int white=0x7f0c0063;
  }

  public static final class anim {
    public static final int in_from_left=0x7f050000;
    public static final int out_from_right=0x7f050001;
    public static final int shake=0x7f050002;
  }
}
