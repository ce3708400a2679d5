/*
 * Maps drawable names to fixed int identifiers and holds nothing else: the class has only public
 * static final int fields, no methods, and cannot be instantiated. Most fields are set inline with
 * literals, so the Java compiler copies their values into any class that reads them. The ve_
 * filter, color and overlay fields are set in the static block instead, so they are read from this
 * class at run time, and the first such read runs that block. Across both groups the values are
 * distinct and positive, and they rise in the same order as the names sort, with gaps between some
 * neighbours.
 */
package com.example.videoedit;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated and serves only as a namespace of int constants. Every value lies between
 * 2131230727 and 2131231567. The largest is 16252080 below Integer.MAX_VALUE of 2147483647, so no
 * value here is negative or zero, and a 0 can never be mistaken for one of these fields.
 */
public final class R$drawable {
    /**
     * Starts the first unbroken run, where each name gets the previous value plus one. For
     * example, abc_action_bar_item_background_material is 2131230728, and the run reaches
     * abc_vector_test at 2131230805 after 79 entries. Any field added to the class needs a value
     * no other field holds, or code comparing ids could no longer tell the two names apart.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    /**
     * The _000 and _015 endings are part of the names and say nothing about the values, which are
     * simply 2131230732 and 2131230733, one apart like their neighbours.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    /**
     * The numeric endings are unrelated to the values: _00001 is 2131230740 and _00012 is
     * 2131230741, so the gap of eleven in the names is only one in the ids.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    /**
     * The thirteen abc_ic_ fields keep rising by one, from 2131230748 here to
     * abc_ic_voice_search_api_material at 2131230760.
     */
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
    /**
     * The twelve abc_list_ fields hold 2131230763 through 2131230774. Each dark and light variant
     * is a separate entry one apart, for example 2131230767 and 2131230768 for the pressed pair,
     * so one cannot stand in for the other.
     */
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
    /**
     * The five abc_scrubber_ fields take 2131230780 through 2131230784, and the _000 and _005
     * endings again play no part in the values.
     */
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
    public static final int abc_star_black_48dp = 2131230790;
    public static final int abc_star_half_black_48dp = 2131230791;
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    public static final int abc_text_select_handle_left_mtrl = 2131230797;
    public static final int abc_text_select_handle_middle_mtrl = 2131230798;
    public static final int abc_text_select_handle_right_mtrl = 2131230799;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    /**
     * Ends the abc_ names at 2131230805, but the run continues without a break into the avd_
     * fields.
     */
    public static final int abc_vector_test = 2131230805;
    /**
     * avd_hide_password and avd_show_password take 2131230806 and 2131230807, sorted by h before
     * s. basecore_dialog_bg then takes 2131230808 as the last value before the first break.
     */
    public static final int avd_hide_password = 2131230806;
    public static final int avd_show_password = 2131230807;
    public static final int basecore_dialog_bg = 2131230808;
    /**
     * First break: basecore_dialog_bg is 2131230808 but bg_round_blue is 2131230812, so 2131230809
     * through 2131230811 belong to no field in this class. Neighbouring names therefore do not
     * always have neighbouring values, and an id should not be computed by adding an offset to
     * another across such a break.
     */
    public static final int bg_round_blue = 2131230812;
    public static final int bg_round_white = 2131230813;
    /**
     * The jump from bg_round_white at 2131230813 to 2131230823 passes over nine values. The four
     * btn_checkbox_ and four btn_radio_ entries then run without a gap up to 2131230830.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230823;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230824;
    public static final int btn_checkbox_unchecked_mtrl = 2131230825;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230826;
    public static final int btn_radio_off_mtrl = 2131230827;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230828;
    public static final int btn_radio_on_mtrl = 2131230829;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230830;
    /**
     * design_fab_background at 2131230833 follows btn_radio_on_to_off_mtrl_animation at
     * 2131230830, passing over two values. The design_ and dialog_base_ names then rise by one up
     * to 2131230840.
     */
    public static final int design_fab_background = 2131230833;
    public static final int design_ic_visibility = 2131230834;
    public static final int design_ic_visibility_off = 2131230835;
    public static final int design_password_eye = 2131230836;
    public static final int design_snackbar_background = 2131230837;
    /**
     * dialog_base_bg and its two permissions variants hold 2131230838 to 2131230840. The _1 and _2
     * endings happen to follow value order but are not derived from the values.
     */
    public static final int dialog_base_bg = 2131230838;
    public static final int dialog_base_permissions_btn_1 = 2131230839;
    public static final int dialog_base_permissions_btn_2 = 2131230840;
    /**
     * Largest break in the first half: from 2131230840 straight to 2131230927 for ic_back_light,
     * leaving 86 values held by no field here. A field's position in this list therefore says
     * nothing about the size of the numeric step before it.
     */
    public static final int ic_back_light = 2131230927;
    /**
     * The eight ic_base_ fields hold 2131230928 through 2131230935, one apart, from ic_base_aac to
     * ic_base_wav. An offset from ic_base_aac reaches the others only while no new name sorts
     * between them.
     */
    public static final int ic_base_aac = 2131230928;
    public static final int ic_base_error = 2131230929;
    public static final int ic_base_ftarn = 2131230930;
    public static final int ic_base_m4a = 2131230931;
    public static final int ic_base_mp3 = 2131230932;
    public static final int ic_base_ogg = 2131230933;
    public static final int ic_base_uin = 2131230934;
    public static final int ic_base_wav = 2131230935;
    /**
     * ic_clock_black_24dp at 2131230942 comes six values after ic_base_wav at 2131230935.
     * ic_keyboard_black_24dp at 2131230948 comes another six values after that.
     */
    public static final int ic_clock_black_24dp = 2131230942;
    public static final int ic_keyboard_black_24dp = 2131230948;
    /**
     * The four ic_mtrl_ fields run from 2131230952 to 2131230955 in name order: checked_circle,
     * chip_checked_black, chip_checked_circle and chip_close_circle.
     */
    public static final int ic_mtrl_checked_circle = 2131230952;
    public static final int ic_mtrl_chip_checked_black = 2131230953;
    public static final int ic_mtrl_chip_checked_circle = 2131230954;
    public static final int ic_mtrl_chip_close_circle = 2131230955;
    /**
     * ic_top_again_bg jumps to 2131230970, and ic_top_arrow_right takes 2131230971 so the two
     * ic_top_ names stay adjacent.
     */
    public static final int ic_top_again_bg = 2131230970;
    public static final int ic_top_arrow_right = 2131230971;
    /**
     * Starts the longest unbroken run: the ksad_ fields take every value from 2131231019 to
     * 2131231225, 207 entries. Each is one above the entry before it in name order; for example,
     * ksad_ad_dislike_gray is 2131231020.
     */
    public static final int ksad_ad_dislike_bottom = 2131231019;
    public static final int ksad_ad_dislike_gray = 2131231020;
    public static final int ksad_ad_hand = 2131231021;
    public static final int ksad_ad_icon = 2131231022;
    public static final int ksad_ad_live_end = 2131231023;
    public static final int ksad_api_default_app_icon = 2131231024;
    public static final int ksad_arrow_left = 2131231025;
    public static final int ksad_author_icon_bg = 2131231026;
    public static final int ksad_button_bg = 2131231027;
    public static final int ksad_click_wave_bg = 2131231028;
    public static final int ksad_close_bg = 2131231029;
    public static final int ksad_compliance_view_bg = 2131231030;
    public static final int ksad_compliance_white_bg = 2131231031;
    public static final int ksad_coupon_dialog_action_btn_bg = 2131231032;
    public static final int ksad_coupon_dialog_bg = 2131231033;
    public static final int ksad_default_app_icon = 2131231034;
    public static final int ksad_download_progress_mask_bg = 2131231035;
    public static final int ksad_draw_bottom_bg = 2131231036;
    public static final int ksad_draw_card_close = 2131231037;
    public static final int ksad_draw_card_white_bg = 2131231038;
    public static final int ksad_draw_concert_light_bg = 2131231039;
    public static final int ksad_draw_convert_light_press = 2131231040;
    public static final int ksad_draw_convert_light_unpress = 2131231041;
    public static final int ksad_draw_convert_normal_bg = 2131231042;
    public static final int ksad_draw_download_progress = 2131231043;
    public static final int ksad_feed_app_download_before_bg = 2131231044;
    public static final int ksad_feed_download_progress = 2131231045;
    public static final int ksad_feed_immerse_image_bg = 2131231046;
    public static final int ksad_feed_immerse_video_bg = 2131231047;
    public static final int ksad_feed_shake_bg = 2131231048;
    public static final int ksad_feed_webview_bg = 2131231049;
    public static final int ksad_ic_arrow_right = 2131231050;
    public static final int ksad_ic_arrow_right_main_color = 2131231051;
    public static final int ksad_ic_clock = 2131231052;
    public static final int ksad_ic_clock_grey = 2131231053;
    public static final int ksad_ic_default_user_avatar = 2131231054;
    public static final int ksad_ic_fire = 2131231055;
    public static final int ksad_ic_reflux_recommend = 2131231056;
    public static final int ksad_ic_rotate_line = 2131231057;
    public static final int ksad_ic_rotate_phone = 2131231058;
    public static final int ksad_ic_shake_hand = 2131231059;
    public static final int ksad_ic_shake_phone = 2131231060;
    public static final int ksad_icon_auto_close = 2131231061;
    /**
     * The sweep1 and sweep2 fields are 2131231062 and 2131231063. Their trailing digits only order
     * the names and are not added to any base.
     */
    public static final int ksad_image_player_sweep1 = 2131231062;
    public static final int ksad_image_player_sweep2 = 2131231063;
    public static final int ksad_install_dialog_bg = 2131231064;
    public static final int ksad_install_tips_bg = 2131231065;
    public static final int ksad_install_tips_bottom_bg = 2131231066;
    public static final int ksad_install_tips_btn_install_bg = 2131231067;
    public static final int ksad_install_tips_btn_install_bottom_bg = 2131231068;
    public static final int ksad_install_tips_ic_close = 2131231069;
    /**
     * The sixteen ksad_interstitial_ fields take 2131231070 through 2131231085 with no gap.
     */
    public static final int ksad_interstitial_actionbar_app_progress = 2131231070;
    public static final int ksad_interstitial_btn_bg = 2131231071;
    public static final int ksad_interstitial_btn_voice = 2131231072;
    public static final int ksad_interstitial_btn_watch_continue_bg = 2131231073;
    public static final int ksad_interstitial_close = 2131231074;
    public static final int ksad_interstitial_intercept_dialog_bg = 2131231075;
    public static final int ksad_interstitial_left_arrow = 2131231076;
    public static final int ksad_interstitial_left_slide_bg = 2131231077;
    public static final int ksad_interstitial_mute = 2131231078;
    public static final int ksad_interstitial_playable_timer_bg = 2131231079;
    public static final int ksad_interstitial_right_arrow = 2131231080;
    public static final int ksad_interstitial_right_slide_bg = 2131231081;
    public static final int ksad_interstitial_toast_bg = 2131231082;
    public static final int ksad_interstitial_toast_logo = 2131231083;
    public static final int ksad_interstitial_unmute = 2131231084;
    public static final int ksad_interstitial_video_play = 2131231085;
    public static final int ksad_jinniu_light_sweep = 2131231086;
    /**
     * The doubled ksad_ksad_ prefix is part of these three names, and it sorts them between
     * ksad_jinniu_light_sweep at 2131231086 and ksad_live_icon_corner_badge_bg at 2131231090. A
     * lookup by name has to use the prefix exactly as written.
     */
    public static final int ksad_ksad_reward_btn_blue_bg = 2131231087;
    public static final int ksad_ksad_reward_follow_btn_follow_bg = 2131231088;
    public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 2131231089;
    public static final int ksad_live_icon_corner_badge_bg = 2131231090;
    public static final int ksad_live_top_back = 2131231091;
    public static final int ksad_logo_bg_big_radius = 2131231092;
    public static final int ksad_logo_gray = 2131231093;
    public static final int ksad_logo_white = 2131231094;
    public static final int ksad_main_color_card_bg = 2131231095;
    public static final int ksad_message_toast_2_bg = 2131231096;
    public static final int ksad_message_toast_bg = 2131231097;
    public static final int ksad_native_video_duration_bg = 2131231098;
    public static final int ksad_navi_back_selector = 2131231099;
    public static final int ksad_navi_close_selector = 2131231100;
    public static final int ksad_navigation_back = 2131231101;
    public static final int ksad_navigation_back_pressed = 2131231102;
    public static final int ksad_navigation_close = 2131231103;
    public static final int ksad_navigation_close_pressed = 2131231104;
    /**
     * The checked and unchecked variants are separate ids, 2131231105 and 2131231106; neither
     * value is derived from the other.
     */
    public static final int ksad_notification_control_btn_bg_checked = 2131231105;
    public static final int ksad_notification_control_btn_bg_unchecked = 2131231106;
    public static final int ksad_notification_default_icon = 2131231107;
    public static final int ksad_notification_install_bg = 2131231108;
    public static final int ksad_notification_progress = 2131231109;
    public static final int ksad_notification_small_icon = 2131231110;
    public static final int ksad_page_close = 2131231111;
    public static final int ksad_photo_video_play_icon_2 = 2131231112;
    public static final int ksad_play_again_dialog_img = 2131231113;
    public static final int ksad_play_again_dialog_img_bg = 2131231114;
    public static final int ksad_playable_pre_tips_bg = 2131231115;
    public static final int ksad_reward_apk_stars_divider = 2131231116;
    public static final int ksad_reward_apk_tags_divider = 2131231117;
    /**
     * The 33 ksad_reward_ fields take 2131231118 through 2131231150 without a break.
     */
    public static final int ksad_reward_call_bg = 2131231118;
    public static final int ksad_reward_card_bg = 2131231119;
    public static final int ksad_reward_card_close = 2131231120;
    public static final int ksad_reward_card_tag_bg = 2131231121;
    public static final int ksad_reward_card_tag_white_bg = 2131231122;
    public static final int ksad_reward_deep_task_icon_bg = 2131231123;
    public static final int ksad_reward_deep_task_view_bg = 2131231124;
    public static final int ksad_reward_follow_add = 2131231125;
    public static final int ksad_reward_follow_arrow_down = 2131231126;
    public static final int ksad_reward_gift = 2131231127;
    public static final int ksad_reward_install_btn_bg = 2131231128;
    public static final int ksad_reward_jinniu_close = 2131231129;
    public static final int ksad_reward_live_action_bottom_bg = 2131231130;
    public static final int ksad_reward_live_app_download_bg = 2131231131;
    public static final int ksad_reward_live_download_progress = 2131231132;
    public static final int ksad_reward_live_end_bottom_action_btn_bg = 2131231133;
    public static final int ksad_reward_live_end_bottom_bg = 2131231134;
    public static final int ksad_reward_live_end_bottom_des_btn_bg = 2131231135;
    public static final int ksad_reward_open_land_page_time_bg = 2131231136;
    public static final int ksad_reward_order_card_coupon_divider = 2131231137;
    public static final int ksad_reward_origrin_live_actionbar_bg = 2131231138;
    public static final int ksad_reward_origrin_live_button_bg = 2131231139;
    public static final int ksad_reward_preview_bottom_bg = 2131231140;
    public static final int ksad_reward_preview_close = 2131231141;
    public static final int ksad_reward_preview_top_gift = 2131231142;
    public static final int ksad_reward_preview_topbar_progress = 2131231143;
    public static final int ksad_reward_red_right_arrow = 2131231144;
    public static final int ksad_reward_reflux_recommand = 2131231145;
    public static final int ksad_reward_reflux_title_close = 2131231146;
    public static final int ksad_reward_step_big_icon_forground = 2131231147;
    public static final int ksad_reward_step_icon_bg_unchecked = 2131231148;
    public static final int ksad_reward_step_icon_checked = 2131231149;
    public static final int ksad_reward_task_dialog_bg = 2131231150;
    public static final int ksad_sdk_logo = 2131231151;
    public static final int ksad_seconed_confirm_bg = 2131231152;
    public static final int ksad_seekbar_btn_slider = 2131231153;
    public static final int ksad_seekbar_btn_slider_gray = 2131231154;
    public static final int ksad_shake_center_bg = 2131231155;
    public static final int ksad_shake_layout_bg = 2131231156;
    public static final int ksad_shake_tips_bg = 2131231157;
    public static final int ksad_shake_tips_icon_bg = 2131231158;
    public static final int ksad_skip_view_bg = 2131231159;
    public static final int ksad_slide_hand = 2131231160;
    public static final int ksad_slide_hand_bg = 2131231161;
    /**
     * The 24 ksad_splash_ fields take 2131231162 through 2131231185. The hand_lb, hand_lt, hand_rb
     * and hand_rt entries sit at 2131231173 to 2131231176 in letter order.
     */
    public static final int ksad_splash_actionbar_bg = 2131231162;
    public static final int ksad_splash_bg_slide = 2131231163;
    public static final int ksad_splash_default_bgimg = 2131231164;
    public static final int ksad_splash_default_icon = 2131231165;
    public static final int ksad_splash_endcard_btn_bg = 2131231166;
    public static final int ksad_splash_endcard_close = 2131231167;
    public static final int ksad_splash_endcard_close_bg = 2131231168;
    public static final int ksad_splash_endcard_giftbox = 2131231169;
    public static final int ksad_splash_endcard_title = 2131231170;
    public static final int ksad_splash_float_white_bg = 2131231171;
    public static final int ksad_splash_hand = 2131231172;
    public static final int ksad_splash_hand_lb = 2131231173;
    public static final int ksad_splash_hand_lt = 2131231174;
    public static final int ksad_splash_hand_rb = 2131231175;
    public static final int ksad_splash_hand_rt = 2131231176;
    public static final int ksad_splash_logo = 2131231177;
    public static final int ksad_splash_logo_bg = 2131231178;
    public static final int ksad_splash_mute = 2131231179;
    public static final int ksad_splash_mute_pressed = 2131231180;
    public static final int ksad_splash_side_bg = 2131231181;
    public static final int ksad_splash_sound_selector = 2131231182;
    public static final int ksad_splash_unmute = 2131231183;
    public static final int ksad_splash_unmute_pressed = 2131231184;
    public static final int ksad_splash_vplus_close = 2131231185;
    public static final int ksad_split_mini_video_close_btn = 2131231186;
    public static final int ksad_star_checked = 2131231187;
    public static final int ksad_star_half = 2131231188;
    public static final int ksad_star_unchecked = 2131231189;
    public static final int ksad_tips_card_bg = 2131231190;
    public static final int ksad_toast_corner_bg = 2131231191;
    public static final int ksad_toast_text = 2131231192;
    /**
     * The 27 ksad_video_ fields take 2131231193 through 2131231219. Suffixes such as _12, _16 and
     * _20 order the names but carry no numeric meaning in the values.
     */
    public static final int ksad_video_actionbar_app_progress = 2131231193;
    public static final int ksad_video_actionbar_cover_bg = 2131231194;
    public static final int ksad_video_actionbar_cover_normal = 2131231195;
    public static final int ksad_video_actionbar_cover_pressed = 2131231196;
    public static final int ksad_video_actionbar_h5_bg = 2131231197;
    public static final int ksad_video_app_12_bg = 2131231198;
    public static final int ksad_video_app_16_bg = 2131231199;
    public static final int ksad_video_app_20_bg = 2131231200;
    public static final int ksad_video_btn_bg = 2131231201;
    public static final int ksad_video_closedialog_bg = 2131231202;
    public static final int ksad_video_install_bg = 2131231203;
    /**
     * The 165 and 176 endings name two different entries, 2131231204 and 2131231205. They are not
     * amounts added to any value.
     */
    public static final int ksad_video_play_165 = 2131231204;
    public static final int ksad_video_play_176 = 2131231205;
    public static final int ksad_video_player_back_btn = 2131231206;
    public static final int ksad_video_player_exit_fullscreen_btn = 2131231207;
    public static final int ksad_video_player_fullscreen_btn = 2131231208;
    public static final int ksad_video_player_pause_btn = 2131231209;
    public static final int ksad_video_player_pause_center = 2131231210;
    public static final int ksad_video_player_play_btn = 2131231211;
    public static final int ksad_video_progress = 2131231212;
    public static final int ksad_video_progress_normal = 2131231213;
    public static final int ksad_video_reward_deep_task_icon = 2131231214;
    public static final int ksad_video_reward_icon = 2131231215;
    public static final int ksad_video_skip_icon = 2131231216;
    public static final int ksad_video_sound_close = 2131231217;
    public static final int ksad_video_sound_open = 2131231218;
    public static final int ksad_video_sound_selector = 2131231219;
    public static final int ksad_web_exit_intercept_dialog_bg = 2131231220;
    public static final int ksad_web_exit_intercept_negative_btn_bg = 2131231221;
    public static final int ksad_web_exit_intercept_positive_btn_bg = 2131231222;
    public static final int ksad_web_reward_task_img = 2131231223;
    public static final int ksad_web_reward_task_text_bg = 2131231224;
    /**
     * Ends the ksad_ names at 2131231225. live_loading_anim continues at 2131231226 without a gap.
     */
    public static final int ksad_web_tip_bar_close_button = 2131231225;
    /**
     * From here to playable_loading_background at 2131231262, the values run without a break
     * across the live_, material_, mtrl_, navigation_, notification_, notify_ and pb_ names, 37
     * entries in all.
     */
    public static final int live_loading_anim = 2131231226;
    public static final int live_loading_background = 2131231227;
    /**
     * The ten material_ fields hold 2131231228 through 2131231237, and the ten mtrl_ fields that
     * follow hold 2131231238 through 2131231247.
     */
    public static final int material_cursor_drawable = 2131231228;
    public static final int material_ic_calendar_black_24dp = 2131231229;
    public static final int material_ic_clear_black_24dp = 2131231230;
    public static final int material_ic_edit_black_24dp = 2131231231;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231232;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231233;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231234;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231235;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231236;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231237;
    public static final int mtrl_dialog_background = 2131231238;
    public static final int mtrl_dropdown_arrow = 2131231239;
    public static final int mtrl_ic_arrow_drop_down = 2131231240;
    public static final int mtrl_ic_arrow_drop_up = 2131231241;
    public static final int mtrl_ic_cancel = 2131231242;
    public static final int mtrl_ic_error = 2131231243;
    public static final int mtrl_navigation_bar_item_background = 2131231244;
    public static final int mtrl_popupmenu_background = 2131231245;
    public static final int mtrl_popupmenu_background_dark = 2131231246;
    public static final int mtrl_tabs_default_indicator = 2131231247;
    public static final int navigation_empty_icon = 2131231248;
    /**
     * The eleven notification_ fields hold 2131231249 through 2131231259. For example,
     * notification_bg_low at 2131231251 precedes its _normal and _pressed variants at 2131231252
     * and 2131231253, because a name sorts before any longer name that starts with it.
     */
    public static final int notification_action_background = 2131231249;
    public static final int notification_bg = 2131231250;
    public static final int notification_bg_low = 2131231251;
    public static final int notification_bg_low_normal = 2131231252;
    public static final int notification_bg_low_pressed = 2131231253;
    public static final int notification_bg_normal = 2131231254;
    public static final int notification_bg_normal_pressed = 2131231255;
    public static final int notification_icon_background = 2131231256;
    public static final int notification_template_icon_bg = 2131231257;
    public static final int notification_template_icon_low_bg = 2131231258;
    public static final int notification_tile_bg = 2131231259;
    public static final int notify_panel_notification_icon_bg = 2131231260;
    public static final int pb_pd_sp_blog = 2131231261;
    public static final int playable_loading_background = 2131231262;
    /**
     * reward_again_gift jumps from 2131231262 to 2131231328, passing over 65 values.
     */
    public static final int reward_again_gift = 2131231328;
    /**
     * The four shape_ fields take 2131231338 through 2131231341, after a gap of nine from
     * reward_again_gift.
     */
    public static final int shape_base_dialog_bg = 2131231338;
    public static final int shape_base_round_search = 2131231339;
    public static final int shape_base_toast_bg_gray = 2131231340;
    public static final int shape_bg_white_8 = 2131231341;
    /**
     * tab_edit1 through tab_edit7 hold 2131231371 through 2131231377, so tab_editN equals
     * 2131231370 plus N; for tab_edit4 that gives 2131231374, matching its literal. The relation
     * holds only because no other name here sorts between them.
     */
    public static final int tab_edit1 = 2131231371;
    public static final int tab_edit2 = 2131231372;
    public static final int tab_edit3 = 2131231373;
    public static final int tab_edit4 = 2131231374;
    public static final int tab_edit5 = 2131231375;
    public static final int tab_edit6 = 2131231376;
    public static final int tab_edit7 = 2131231377;
    /**
     * test_custom_background at 2131231383 comes five values after tab_edit7 at 2131231377.
     * tooltip_frame_dark at 2131231385 then passes over one more value.
     */
    public static final int test_custom_background = 2131231383;
    public static final int tooltip_frame_dark = 2131231385;
    public static final int tooltip_frame_light = 2131231386;
    /**
     * Starts the second long run: the tt_ fields, then the ttdownloader_ and utils_ fields, take
     * every value from 2131231387 to 2131231529, 143 entries. tt_ad_logo_backup at 2131231389
     * falls between tt_ad_logo and tt_ad_logo_new only because the names sort that way.
     */
    public static final int tt_ad_download_progress_bar_horizontal = 2131231387;
    public static final int tt_ad_logo = 2131231388;
    public static final int tt_ad_logo_backup = 2131231389;
    public static final int tt_ad_logo_new = 2131231390;
    public static final int tt_ad_logo_small = 2131231391;
    public static final int tt_ad_skip_btn_bg = 2131231392;
    public static final int tt_app_detail_back_btn = 2131231393;
    public static final int tt_app_detail_black = 2131231394;
    public static final int tt_app_detail_info = 2131231395;
    public static final int tt_appdownloader_action_bg = 2131231396;
    public static final int tt_appdownloader_action_new_bg = 2131231397;
    public static final int tt_appdownloader_ad_detail_download_progress = 2131231398;
    public static final int tt_appdownloader_detail_download_success_bg = 2131231399;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 2131231400;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131231401;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131231402;
    public static final int tt_arrow_down = 2131231403;
    public static final int tt_arrow_left = 2131231404;
    public static final int tt_arrow_right = 2131231405;
    public static final int tt_arrow_up = 2131231406;
    public static final int tt_back_video = 2131231407;
    public static final int tt_blue_hand = 2131231408;
    public static final int tt_browser_progress_style = 2131231409;
    public static final int tt_close_btn = 2131231410;
    public static final int tt_close_move_details_normal = 2131231411;
    public static final int tt_copy_privacy_url_btn = 2131231412;
    public static final int tt_coupon_bg = 2131231413;
    /**
     * tt_dislike_icon and tt_dislike_icon2 are separate fields, 2131231414 and 2131231415. The
     * trailing 2 does not reuse or offset the first value.
     */
    public static final int tt_dislike_icon = 2131231414;
    public static final int tt_dislike_icon2 = 2131231415;
    public static final int tt_dislike_icon_inter_night = 2131231416;
    public static final int tt_dislike_icon_night = 2131231417;
    public static final int tt_download_btn_bg = 2131231418;
    public static final int tt_download_dialog_btn_bg = 2131231419;
    public static final int tt_ecomm_page_backup_img = 2131231420;
    public static final int tt_ecomm_page_btn_bg = 2131231421;
    public static final int tt_ecomm_page_line = 2131231422;
    public static final int tt_enlarge_video = 2131231423;
    public static final int tt_forward_video = 2131231424;
    public static final int tt_icon_live_video = 2131231425;
    public static final int tt_im_fs_handle = 2131231426;
    public static final int tt_im_fs_tip = 2131231427;
    public static final int tt_live_ad_loading_btn_status = 2131231428;
    public static final int tt_live_ad_status_icon = 2131231429;
    public static final int tt_live_avatar_bg = 2131231430;
    public static final int tt_live_feed_status_icon = 2131231431;
    public static final int tt_live_icon_red = 2131231432;
    public static final int tt_live_loading = 2131231433;
    public static final int tt_live_video_loading_progress = 2131231434;
    public static final int tt_lu_backup_img = 2131231435;
    public static final int tt_mute = 2131231436;
    public static final int tt_new_pause_video = 2131231437;
    public static final int tt_new_play_video = 2131231438;
    public static final int tt_normalscreen_loading = 2131231439;
    public static final int tt_open_app_detail_download_btn_bg = 2131231440;
    public static final int tt_open_app_detail_list_item = 2131231441;
    public static final int tt_play_movebar_textpage = 2131231442;
    public static final int tt_playable_btn_bk = 2131231443;
    public static final int tt_playable_game_icon = 2131231444;
    public static final int tt_ratingbar_empty_star2 = 2131231445;
    public static final int tt_ratingbar_full_star2 = 2131231446;
    public static final int tt_refreshing_video_textpage = 2131231447;
    public static final int tt_refreshing_video_textpage_normal = 2131231448;
    public static final int tt_refreshing_video_textpage_pressed = 2131231449;
    public static final int tt_retain_gift = 2131231450;
    /**
     * The ten tt_reward_ fields hold 2131231451 through 2131231460, with the mute and unmute
     * variants one apart at 2131231459 and 2131231460.
     */
    public static final int tt_reward_auth_gold_icon = 2131231451;
    public static final int tt_reward_box_time_bg = 2131231452;
    public static final int tt_reward_browse_multi_icon = 2131231453;
    public static final int tt_reward_chest_box = 2131231454;
    public static final int tt_reward_chest_tip = 2131231455;
    public static final int tt_reward_coin = 2131231456;
    public static final int tt_reward_dislike_icon = 2131231457;
    public static final int tt_reward_full_feedback = 2131231458;
    public static final int tt_reward_full_mute = 2131231459;
    public static final int tt_reward_full_unmute = 2131231460;
    public static final int tt_right_arrow = 2131231461;
    public static final int tt_saas_close = 2131231462;
    public static final int tt_shadow_fullscreen_top = 2131231463;
    public static final int tt_shop_page_red_bag = 2131231464;
    public static final int tt_shop_page_return = 2131231465;
    public static final int tt_shrink_fullscreen = 2131231466;
    public static final int tt_shrink_video = 2131231467;
    public static final int tt_skip_btn = 2131231468;
    /**
     * The 27 tt_splash_ fields take 2131231469 through 2131231495 without a break.
     */
    public static final int tt_splash_ad_backup_bg = 2131231469;
    public static final int tt_splash_ad_backup_btn_bg = 2131231470;
    public static final int tt_splash_arrow = 2131231471;
    public static final int tt_splash_card_btn_bg = 2131231472;
    public static final int tt_splash_card_close = 2131231473;
    public static final int tt_splash_card_feedback_bg = 2131231474;
    public static final int tt_splash_card_shake = 2131231475;
    public static final int tt_splash_click_bar_go = 2131231476;
    public static final int tt_splash_hand = 2131231477;
    public static final int tt_splash_hand2 = 2131231478;
    public static final int tt_splash_hand3 = 2131231479;
    public static final int tt_splash_mute = 2131231480;
    public static final int tt_splash_rock = 2131231481;
    public static final int tt_splash_shake_hand = 2131231482;
    public static final int tt_splash_slide_right_bg = 2131231483;
    public static final int tt_splash_slide_right_circle = 2131231484;
    /**
     * tt_splash_slide_up_10 sorts before tt_splash_slide_up_arrow because a digit has a lower
     * character code than a letter. It therefore holds 2131231485, one below the arrow entry, and
     * its _10 ending is not a count.
     */
    public static final int tt_splash_slide_up_10 = 2131231485;
    public static final int tt_splash_slide_up_arrow = 2131231486;
    public static final int tt_splash_slide_up_bg = 2131231487;
    public static final int tt_splash_slide_up_circle = 2131231488;
    public static final int tt_splash_slide_up_finger = 2131231489;
    public static final int tt_splash_twist = 2131231490;
    public static final int tt_splash_unlock_btn_bg = 2131231491;
    public static final int tt_splash_unlock_icon_empty = 2131231492;
    public static final int tt_splash_unlock_image_arrow = 2131231493;
    public static final int tt_splash_unlock_image_go = 2131231494;
    public static final int tt_splash_unmute = 2131231495;
    public static final int tt_star = 2131231496;
    public static final int tt_star_empty_bg = 2131231497;
    public static final int tt_star_full_bg = 2131231498;
    public static final int tt_star_thick = 2131231499;
    public static final int tt_stop_movebar_textpage = 2131231500;
    public static final int tt_suggestion_logo = 2131231501;
    public static final int tt_tooltip_people = 2131231502;
    /**
     * The six tt_ugen_ fields run from 2131231503 to 2131231508. Muted and unmuted sit two apart
     * because rating_star sorts between them.
     */
    public static final int tt_ugen_back = 2131231503;
    public static final int tt_ugen_close = 2131231504;
    public static final int tt_ugen_logo = 2131231505;
    public static final int tt_ugen_muted = 2131231506;
    public static final int tt_ugen_rating_star = 2131231507;
    public static final int tt_ugen_unmuted = 2131231508;
    public static final int tt_unmute = 2131231509;
    public static final int tt_user = 2131231510;
    public static final int tt_video_close_drawable = 2131231511;
    public static final int tt_video_loading_progress_bar = 2131231512;
    public static final int tt_white_hand = 2131231513;
    public static final int tt_white_righterbackicon_titlebar = 2131231514;
    public static final int tt_white_slide_up = 2131231515;
    public static final int tt_wriggle_union = 2131231516;
    public static final int tt_wriggle_union_white = 2131231517;
    /**
     * Every ttdownloader_ name sorts after every tt_ name because the underscore has a lower
     * character code than d. The eleven ttdownloader_ fields therefore hold 2131231518 through
     * 2131231528, right after tt_wriggle_union_white at 2131231517.
     */
    public static final int ttdownloader_bg_appinfo_btn = 2131231518;
    public static final int ttdownloader_bg_appinfo_dialog = 2131231519;
    public static final int ttdownloader_bg_button_blue_corner = 2131231520;
    public static final int ttdownloader_bg_kllk_btn1 = 2131231521;
    public static final int ttdownloader_bg_kllk_btn2 = 2131231522;
    public static final int ttdownloader_bg_transparent = 2131231523;
    public static final int ttdownloader_bg_white_corner = 2131231524;
    public static final int ttdownloader_dash_line = 2131231525;
    public static final int ttdownloader_icon_back_arrow = 2131231526;
    public static final int ttdownloader_icon_download = 2131231527;
    public static final int ttdownloader_icon_yes = 2131231528;
    /**
     * utils_toast_bg at 2131231529 ends the run. No field here holds 2131231530, and ve_color1 in
     * the static block resumes at 2131231531.
     */
    public static final int utils_toast_bg = 2131231529;
    /**
     * ve_selector_edit_text, ve_shape_20c_14 and ve_shape_seek_bar hold 2131231549 to 2131231551.
     * They sit between ve_filter_temperature at 2131231548 and ve_video_overlay_black at
     * 2131231552 from the static block, so inline and static ve_ fields interleave into one run
     * from 2131231531 to 2131231553.
     */
    public static final int ve_selector_edit_text = 2131231549;
    public static final int ve_shape_20c_14 = 2131231550;
    public static final int ve_shape_seek_bar = 2131231551;
    /**
     * Holds the largest value, 2131231567, fourteen above ve_video_overlay_trans at 2131231553.
     * The thirteen values between them belong to no field here.
     */
    public static final int vtb_permission_description_popup_bg = 2131231567;

    // Assigned in the static initializer, so these are not compile-time constants
    public static final int ve_filter;
    /**
     * Each blank final here must be assigned exactly once before the static block ends; dropping
     * or repeating an assignment fails to compile. Because these fields are not constant
     * expressions, they cannot serve as switch case labels or annotation values. Each read loads
     * the field, so a change to a value here reaches readers without recompiling them, unlike the
     * inline fields above.
     */
    public static final int ve_filter_blackandwhite;
    public static final int ve_filter_contrast;
    public static final int ve_filter_crossprocess;
    public static final int ve_filter_gamma;
    public static final int ve_filter_hue;
    public static final int ve_filter_invert;
    public static final int ve_filter_sepia;
    public static final int ve_filter_temperature;
    public static final int ve_filter_cgacolorspace;
    public static final int ve_filter_overlay;
    public static final int ve_filter_grayscale;
    public static final int ve_filter_barrelblur;
    /**
     * ve_color1 to ve_color5 hold 2131231531 to 2131231535, so ve_colorN is 2131231530 plus N.
     * They come before every ve_filter value because color sorts before filter.
     */
    public static final int ve_color1;
    public static final int ve_color2;
    public static final int ve_color3;
    public static final int ve_color4;
    public static final int ve_color5;
    /**
     * The two overlay fields hold the largest ve_ values: 2131231553 for trans and 2131231552 for
     * black. Black is lower because b sorts before t, even though trans is declared first.
     */
    public static final int ve_video_overlay_trans;
    public static final int ve_video_overlay_black;

    static {
        // The bare ve_filter gets 2131231536, the lowest filter value, since a name sorts before
        // any longer name that starts with it.
        ve_filter = 2131231536;
        // Assignments follow declaration order, not value order: blackandwhite is 2131231538,
        // cgacolorspace is assigned later with 2131231539, and barrelblur comes last among the
        // filters with 2131231537. Sorted by value, the twelve suffixed filters run barrelblur,
        // blackandwhite, cgacolorspace, contrast, crossprocess, gamma, grayscale, hue, invert,
        // overlay, sepia and temperature, from 2131231537 to 2131231548.
        ve_filter_blackandwhite = 2131231538;
        ve_filter_contrast = 2131231540;
        ve_filter_crossprocess = 2131231541;
        ve_filter_gamma = 2131231542;
        ve_filter_hue = 2131231544;
        ve_filter_invert = 2131231545;
        ve_filter_sepia = 2131231547;
        ve_filter_temperature = 2131231548;
        // cgacolorspace, overlay, grayscale and barrelblur are assigned after temperature even
        // though their values fall inside the earlier range. Each statement stores a literal and
        // reads no other field, so reordering these lines changes no result.
        ve_filter_cgacolorspace = 2131231539;
        ve_filter_overlay = 2131231546;
        ve_filter_grayscale = 2131231543;
        ve_filter_barrelblur = 2131231537;
        // The ve_color values 2131231531 to 2131231535 sit just below ve_filter at 2131231536.
        // Together with the filters they form the unbroken span 2131231531 to 2131231548.
        ve_color1 = 2131231531;
        ve_color2 = 2131231532;
        ve_color3 = 2131231533;
        ve_color4 = 2131231534;
        ve_color5 = 2131231535;
        // trans is assigned 2131231553 before black is assigned 2131231552. As with the filters,
        // the statement order here is free because no assignment depends on another.
        ve_video_overlay_trans = 2131231553;
        ve_video_overlay_black = 2131231552;
    }

    /**
     * Private and empty, so no instance can be made from outside this class and no code runs here.
     * Every field is static and is reached through the class name alone.
     */
    private R$drawable() {
    }
}
