package com.zenbetra.eprofit;

/**
 * Resource IDs for dimension values. Each ID packs a package byte, a type byte and a 16-bit entry
 * index. For example, 2131165196 is 0x7F07000C: package 0x7F, type 0x07, entry 12. Every field
 * here carries the 0x7F07 prefix. The entries run without gaps from 0 (2131165184) to 92
 * (2131165276), one per field. Zero is never a valid resource ID, so no field here holds it.
 */
public final class R$dimen {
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
