package com.zenbetra.eprofit;

/**
 * Resource IDs for drawables, all with the 0x7F02 prefix (package 0x7F, type 0x02). Unlike the
 * dimension IDs, these are numbered in the same alphabetical order as the fields, from entry 0
 * (2130837504) to entry 345 (2130837849). The exceptions are the last two drawables below. That
 * makes 348 fields for 348 consecutive entries, none of them zero.
 */
public final class R$drawable {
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
}
