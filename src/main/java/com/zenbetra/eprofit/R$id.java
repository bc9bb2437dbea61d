package com.zenbetra.eprofit;

/**
 * Each constant is a view id under its name. All are public static final int with literal values,
 * so they are compile-time constants. Java copies such values into every class that reads them
 * when that class is compiled. Changing a number here without recompiling those readers leaves
 * them holding the old one. Being constants also lets them serve as switch case labels; dropping
 * static or final would break such switches. Fields are sorted by name, not by value, so a field's
 * position says nothing about its number.
 */
public final class R$id {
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
}
