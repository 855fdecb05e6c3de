/*
 * Maps names to fixed int identifiers for drawable assets, in a holder that cannot be instantiated
 * or subclassed. Callers read the static fields directly; nothing here computes or looks up values
 * at run time. Every field except two has a constant initializer, so javac copies those values
 * into the calling class files. The two others, the common back icons, are blank finals assigned
 * in the static initializer, so their values are read from this class at run time after it is
 * initialized. No two fields share a value.
 */
package com.telravik.tool;

/**
 * Declared final with only a private constructor, so the fields can be reached only statically,
 * and a field of the same name always resolves to this declaration. Reading any field with a
 * constant initializer does not trigger class initialization, because javac inlines the literal. A
 * caller compiled against an older value keeps that old number until it is recompiled.
 */
public final class R$drawable {
    /**
     * Values rise strictly in declaration order from here to the end, except the two blank finals.
     * The abc_ entries run from 2131230727 to 2131230805. Within this run each entry is exactly
     * one above the previous one, up to the spinner textfield entry.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_voice_search_api_material = 2131230760;
    public static final int abc_item_background_holo_dark = 2131230761;
    public static final int abc_item_background_holo_light = 2131230762;
    public static final int abc_list_divider_material = 2131230763;
    public static final int abc_list_divider_mtrl_alpha = 2131230764;
    public static final int abc_list_focused_holo = 2131230765;
    public static final int abc_list_longpressed_holo = 2131230766;
    public static final int abc_list_pressed_holo_dark = 2131230767;
    public static final int abc_list_pressed_holo_light = 2131230768;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
    public static final int abc_list_selector_background_transition_holo_light = 2131230770;
    public static final int abc_list_selector_disabled_holo_dark = 2131230771;
    public static final int abc_list_selector_disabled_holo_light = 2131230772;
    public static final int abc_list_selector_holo_dark = 2131230773;
    public static final int abc_list_selector_holo_light = 2131230774;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
    public static final int abc_popup_background_mtrl_mult = 2131230776;
    public static final int abc_ratingbar_indicator_material = 2131230777;
    public static final int abc_ratingbar_material = 2131230778;
    public static final int abc_ratingbar_small_material = 2131230779;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
    public static final int abc_seekbar_thumb_material = 2131230785;
    public static final int abc_seekbar_tick_mark_material = 2131230786;
    public static final int abc_seekbar_track_material = 2131230787;
    public static final int abc_spinner_mtrl_am_alpha = 2131230788;
    public static final int abc_spinner_textfield_background_material = 2131230789;
    /**
     * The value jumps from 2131230789 on the line above to 2131230792 here. Adjacent names are
     * therefore not always one apart, and code must never find an identifier by adding an offset
     * to another one or by assuming a contiguous range.
     */
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    public static final int abc_vector_test = 2131230805;
    /**
     * Another jump, from 2131230805 to 2131230818, and larger ones follow, such as 2131230899 to
     * 2131230926. Treat each value as an opaque key and use it only by name.
     */
    public static final int avd_hide_password = 2131230818;
    public static final int avd_show_password = 2131230819;
    public static final int bg_copy_item_button = 2131230886;
    public static final int bg_copy_item_content = 2131230887;
    public static final int bg_dialog_edit_item_content = 2131230897;
    public static final int bg_dialog_item = 2131230898;
    public static final int bg_dialog_save_button = 2131230899;
    public static final int bg_item_server_select = 2131230926;
    public static final int bg_item_server_unselect = 2131230927;
    public static final int btn_checkbox_checked_mtrl = 2131231034;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231035;
    public static final int btn_checkbox_unchecked_mtrl = 2131231036;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231037;
    public static final int btn_radio_off_mtrl = 2131231046;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231047;
    public static final int btn_radio_on_mtrl = 2131231048;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231049;
    public static final int default_android_icon = 2131231180;
    public static final int design_fab_background = 2131231182;
    public static final int design_ic_visibility = 2131231183;
    public static final int design_ic_visibility_off = 2131231184;
    public static final int design_password_eye = 2131231185;
    public static final int design_snackbar_background = 2131231186;
    /**
     * The name is used here exactly as spelled. Renaming it would break every caller that refers
     * to this field, and a caller compiled against it still holds only the inlined literal
     * 2131231194.
     */
    public static final int dubug_tool_page_title_arrow = 2131231194;
    public static final int huyi_bg_video_tip = 2131231316;
    public static final int huyi_icon_arrow_right = 2131231319;
    public static final int ic_mtrl_checked_circle = 2131231550;
    public static final int ic_mtrl_chip_checked_black = 2131231551;
    public static final int ic_mtrl_chip_checked_circle = 2131231552;
    public static final int ic_mtrl_chip_close_circle = 2131231553;
    public static final int icon_arrow_right = 2131231774;
    public static final int icon_base_title_back = 2131231775;
    /**
     * A blank final with no initializer, so it is not a constant variable in the Java sense. Its
     * value, 2131231779, is fixed only when the static block runs. As a result it cannot be used
     * as a switch case label, and javac does not inline it, unlike its neighbours. Any read of it
     * forces this class to initialize first, so callers never see the default zero.
     */
    public static final int icon_common_back_black;
    /**
     * Same rule as the field above; the static block gives it 2131231780. Both blank finals fall
     * between their neighbours in value: icon_base_title_back is 2131231775 and icon_close is
     * 2131231778. They sit after icon_close numerically, so declaration order does not match value
     * order for these two.
     */
    public static final int icon_common_back_white;
    /**
     * With 2131231778 this entry is lower than the two blank finals declared just before it. No
     * other field uses 2131231779 or 2131231780, so the values stay unique despite the reordering.
     */
    public static final int icon_close = 2131231778;
    public static final int icon_select = 2131231820;
    public static final int icon_switch_close = 2131231826;
    public static final int icon_switch_open = 2131231827;
    /**
     * The material_ run starts here at 2131232076. It passes over 2131232080 and 2131232081
     * between the two keyboard arrow entries, which is another place where names are not one
     * apart.
     */
    public static final int material_ic_calendar_black_24dp = 2131232076;
    public static final int material_ic_clear_black_24dp = 2131232077;
    public static final int material_ic_edit_black_24dp = 2131232078;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232079;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232082;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232083;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232084;
    public static final int mtrl_dialog_background = 2131232121;
    public static final int mtrl_dropdown_arrow = 2131232122;
    public static final int mtrl_ic_arrow_drop_down = 2131232123;
    public static final int mtrl_ic_arrow_drop_up = 2131232124;
    public static final int mtrl_ic_cancel = 2131232125;
    public static final int mtrl_ic_error = 2131232126;
    public static final int mtrl_popupmenu_background = 2131232128;
    public static final int mtrl_popupmenu_background_dark = 2131232129;
    public static final int mtrl_tabs_default_indicator = 2131232130;
    public static final int navigation_empty_icon = 2131232131;
    /**
     * The notification_ entries run from 2131232136 to 2131232151, with jumps at 2131232146 and
     * 2131232149. The notify_panel entry below continues the ascending order at 2131232162.
     */
    public static final int notification_action_background = 2131232136;
    public static final int notification_bg = 2131232137;
    public static final int notification_bg_low = 2131232138;
    public static final int notification_bg_low_normal = 2131232139;
    public static final int notification_bg_low_pressed = 2131232140;
    public static final int notification_bg_normal = 2131232141;
    public static final int notification_bg_normal_pressed = 2131232142;
    public static final int notification_icon_background = 2131232146;
    public static final int notification_template_icon_bg = 2131232149;
    public static final int notification_template_icon_low_bg = 2131232150;
    public static final int notification_tile_bg = 2131232151;
    public static final int notify_panel_notification_icon_bg = 2131232162;
    public static final int permissionx_default_dialog_bg = 2131232180;
    public static final int shape_ffffff_corner_12 = 2131232283;
    public static final int test_custom_background = 2131232309;
    public static final int tooltip_frame_dark = 2131232311;
    public static final int tooltip_frame_light = 2131232312;
    public static final int utils_toast_bg = 2131232331;
    /**
     * The xysdk_ entries fill the rest of the class with one prefix, from 2131232403 up to
     * 2131232474. Numeric order holds throughout, but there are jumps, for example 2131232418 to
     * 2131232420 and 2131232447 to 2131232450.
     */
    public static final int xysdk_ad_logout_btn = 2131232403;
    public static final int xysdk_ad_logout_btn_cancel = 2131232404;
    public static final int xysdk_ad_logout_btn_red_stroke = 2131232405;
    public static final int xysdk_ad_text_tag_bg = 2131232406;
    public static final int xysdk_bg_shake_anim = 2131232407;
    public static final int xysdk_bkg_ad_style_16 = 2131232408;
    public static final int xysdk_bkg_ad_style_19 = 2131232409;
    public static final int xysdk_bkg_ad_style_25 = 2131232410;
    public static final int xysdk_bkg_adstyle_14 = 2131232411;
    public static final int xysdk_bkg_adstyle_23 = 2131232412;
    public static final int xysdk_bkg_adstyle_27 = 2131232413;
    public static final int xysdk_bkg_adstyle_28 = 2131232414;
    public static final int xysdk_bkg_adstyle_splash = 2131232415;
    public static final int xysdk_bkg_btn_ad_style_21 = 2131232416;
    public static final int xysdk_bkg_corner_12_green = 2131232417;
    public static final int xysdk_bkg_corner_12_white = 2131232418;
    public static final int xysdk_bkg_suanming_btn = 2131232420;
    public static final int xysdk_bkg_weather_picture_big_ad_btn = 2131232421;
    public static final int xysdk_business_common_energy_tip_bg = 2131232422;
    public static final int xysdk_business_common_error_btn_refresh = 2131232423;
    public static final int xysdk_common_gradient_left_26ccff_right_0090ff = 2131232425;
    public static final int xysdk_common_gradient_left_fb6d13_right_ff4219 = 2131232426;
    public static final int xysdk_common_webview_progress_bg = 2131232427;
    public static final int xysdk_corners_12_solid_ffffff = 2131232428;
    public static final int xysdk_corners_8_solid_ffffff = 2131232429;
    public static final int xysdk_default_indicator = 2131232430;
    public static final int xysdk_default_native_ad_btn_bg_2 = 2131232431;
    public static final int xysdk_default_native_ad_btn_bg_3 = 2131232432;
    public static final int xysdk_default_selected_indicator = 2131232433;
    public static final int xysdk_download_ad_btn_bg = 2131232435;
    public static final int xysdk_download_ad_count_down_close = 2131232436;
    public static final int xysdk_interaction_style_11_bg = 2131232437;
    public static final int xysdk_interaction_style_11_btn_bg = 2131232438;
    public static final int xysdk_interaction_style_11_countdown_bg = 2131232439;
    public static final int xysdk_interaction_style_13_cancel_btn_bg = 2131232440;
    public static final int xysdk_interaction_style_13_confirm_btn_bg = 2131232441;
    public static final int xysdk_interction_countdown_time_bg_2 = 2131232442;
    public static final int xysdk_interction_style_2_btn_bg = 2131232443;
    public static final int xysdk_interction_style_3_btn_bg = 2131232444;
    public static final int xysdk_interction_style_4_btn_bg = 2131232445;
    public static final int xysdk_interction_style_5_countdown_bg = 2131232446;
    public static final int xysdk_interction_style_7_ad_info_bg = 2131232447;
    public static final int xysdk_loading_anim = 2131232450;
    public static final int xysdk_mask_adstyle_15 = 2131232451;
    public static final int xysdk_naive_interction_ad_click_btn_bg = 2131232453;
    public static final int xysdk_naive_interction_ad_container_bg = 2131232454;
    public static final int xysdk_naive_interction_ad_countdown_time_bg = 2131232455;
    public static final int xysdk_native_ad_style_6_btn_bg = 2131232456;
    public static final int xysdk_native_ad_style_locker2_btn_bg = 2131232457;
    public static final int xysdk_native_ad_styles_10_btn_bg = 2131232458;
    public static final int xysdk_native_ad_styles_11_btn_bg = 2131232459;
    public static final int xysdk_native_ad_styles_28_btn_bg = 2131232460;
    public static final int xysdk_native_ad_styles_5_btn_bg = 2131232461;
    public static final int xysdk_native_ad_styles_7_btn_bg = 2131232462;
    public static final int xysdk_native_ad_styles_8_btn_bg = 2131232463;
    public static final int xysdk_native_ad_styles_bg_discount = 2131232464;
    public static final int xysdk_native_style_no_banner_btn_bg = 2131232465;
    public static final int xysdk_native_style_no_banner_container_bg = 2131232466;
    public static final int xysdk_progress_loading_bg = 2131232467;
    public static final int xysdk_reward_download_giveup_container_bg = 2131232468;
    public static final int xysdk_reward_download_giveup_container_ok_btn = 2131232469;
    public static final int xysdk_splash_ad_countdown_time_bg = 2131232471;
    public static final int xysdk_web_activity_common_web_task_view_bg = 2131232472;
    public static final int xysdk_webview_button_more_list_redpoint = 2131232473;
    public static final int xysdk_white_bg = 2131232474;

    static {
        // These two assignments are the only run-time work the class does. The JVM runs them once,
        // during class initialization, before any thread can read either field. If either
        // assignment were removed, the code would not compile, because Java requires every blank
        // static final to be definitely assigned in a static initializer.
        icon_common_back_black = 2131231779;
        icon_common_back_white = 2131231780;
    }

    /**
     * Private and empty, so no instances can be created outside this class, and the class holds
     * only the static fields above.
     */
    private R$drawable() {
    }
}
