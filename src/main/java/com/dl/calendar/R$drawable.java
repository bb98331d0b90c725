/*
 * Maps drawable names to int identifiers in the shape of the platform's R.drawable table, with no
 * behavior beyond holding values. Most fields are compile-time constants, and their literal values
 * are copied into any class that reads them. Six n_ fields are blank finals that get their values
 * in the static initializer at the end. Callers only read the fields, nothing changes after class
 * initialization, and the private constructor leaves the static members as the only way to use the
 * class.
 */
package com.dl.calendar;

/**
 * The class is final and has only static members, so it cannot be subclassed and callers reach
 * exactly the names declared here.
 */
public final class R$drawable {
	/**
	 * Each field initialized with an int literal is a constant variable, so the compiler inlines
	 * its value wherever other classes use it. Changing a number here has no effect on those
	 * classes until they are recompiled as well.
	 */
	public static final int utils_toast_bg = 2131166657;
	public static final int test_custom_background = 2131166654;
	public static final int selector_pickerview_btn = 2131166052;

	public static final int tooltip_frame_dark = 2131166655;
	public static final int tooltip_frame_light = 2131166656;
	public static final int abc_ratingbar_small_material = 2131165742;

	public static final int notification_template_icon_low_bg = 2131165959;
	public static final int abc_control_background_material = 2131165708;

	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165738;
	public static final int notification_icon_background = 2131165957;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165776;

	public static final int abc_scrubber_track_mtrl_alpha = 2131165747;

	public static final int design_bottom_navigation_item_background = 2131165784;
	public static final int design_snackbar_background = 2131165789;
	public static final int design_fab_background = 2131165785;

	public static final int ic_mtrl_checked_circle = 2131165794;
	public static final int btn_checkbox_checked_mtrl = 2131165775;
	public static final int abc_list_selector_disabled_holo_light = 2131165735;
	public static final int abc_btn_check_to_on_mtrl_000 = 2131165695;
	/**
	 * Unlike its neighbors, this field has no initializer, so it is a blank final and not a
	 * constant expression. Other classes read it from this class at run time, and it cannot serve
	 * as a case label in a switch. The static block must assign it exactly once, or compilation
	 * fails.
	 */
	public static final int n_point_checked_default;
	public static final int abc_text_cursor_material = 2131165759;
	public static final int notify_panel_notification_icon_bg = 2131165961;
	public static final int abc_list_divider_mtrl_alpha = 2131165727;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165745;
	public static final int abc_ratingbar_material = 2131165741;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131165780;
	public static final int btn_radio_off_mtrl = 2131165779;
	public static final int abc_cab_background_internal_bg = 2131165705;

	public static final int abc_item_background_holo_light = 2131165725;

	public static final int abc_btn_default_mtrl_shape = 2131165698;
	public static final int btn_radio_on_mtrl = 2131165781;

	public static final int abc_list_pressed_holo_light = 2131165731;
	public static final int notification_template_icon_bg = 2131165958;
	public static final int material_ic_edit_black_24dp = 2131165926;

	public static final int abc_textfield_search_default_mtrl_alpha = 2131165766;
	public static final int abc_textfield_search_material = 2131165767;
	public static final int abc_textfield_default_mtrl_alpha = 2131165764;
	public static final int abc_spinner_textfield_background_material = 2131165752;
	public static final int abc_list_focused_holo = 2131165728;

	/**
	 * Another blank final in the same group. Its value comes from the static block below, not from
	 * this declaration.
	 */
	public static final int n_point_unchecked_default;
	public static final int notification_bg_normal = 2131165955;
	public static final int notification_bg_normal_pressed = 2131165956;
	public static final int abc_textfield_activated_mtrl_alpha = 2131165763;

	public static final int mtrl_ic_cancel = 2131165937;
	public static final int avd_show_password = 2131165770;

	public static final int abc_scrubber_control_off_mtrl_alpha = 2131165743;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165930;

	public static final int ic_keyboard_black_24dp = 2131165793;
	public static final int abc_edit_text_material = 2131165710;

	public static final int abc_switch_thumb_material = 2131165755;

	/**
	 * Same pattern as the other n_point fields: no value at the declaration, one assignment in the
	 * static block.
	 */
	public static final int n_point_unchecked_today;
	public static final int abc_cab_background_top_mtrl_alpha = 2131165707;

	public static final int ic_mtrl_chip_checked_black = 2131165795;
	public static final int ic_mtrl_chip_checked_circle = 2131165796;
	public static final int mtrl_ic_arrow_drop_down = 2131165935;
	public static final int abc_dialog_material_background = 2131165709;
	public static final int mtrl_popupmenu_background = 2131165939;
	public static final int abc_vector_test = 2131165768;
	public static final int material_cursor_drawable = 2131165923;

	/**
	 * A blank final like the n_point fields. The first read of it from another class triggers
	 * class initialization, which runs the static block that sets it.
	 */
	public static final int n_bg_checked_default;
	public static final int abc_seekbar_tick_mark_material = 2131165749;
	public static final int abc_seekbar_thumb_material = 2131165748;
	public static final int avd_hide_password = 2131165769;
	public static final int abc_ic_clear_material = 2131165713;

	public static final int abc_list_longpressed_holo = 2131165729;
	public static final int material_ic_calendar_black_24dp = 2131165924;

	public static final int abc_btn_radio_to_on_mtrl_000 = 2131165701;

	public static final int abc_action_bar_item_background_material = 2131165691;
	public static final int abc_item_background_holo_dark = 2131165724;
	public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165929;

	public static final int mtrl_tabs_default_indicator = 2131165941;
	public static final int abc_list_divider_material = 2131165726;
	public static final int abc_list_pressed_holo_dark = 2131165730;

	public static final int abc_list_selector_background_transition_holo_light = 2131165733;
	public static final int mtrl_ic_arrow_drop_up = 2131165936;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131165712;
	/**
	 * Declared without a value like n_bg_checked_default. Because it is set in the static block,
	 * its number can change without rebuilding the classes that read it.
	 */
	public static final int n_bg_checked_today;

	public static final int mtrl_dialog_background = 2131165933;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131165721;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131165782;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165927;
	public static final int navigation_empty_icon = 2131165948;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165704;
	public static final int abc_ic_search_api_material = 2131165722;
	public static final int abc_spinner_mtrl_am_alpha = 2131165751;
	public static final int notification_bg_low_normal = 2131165953;

	public static final int notification_bg_low_pressed = 2131165954;
	public static final int abc_ab_share_pack_mtrl_alpha = 2131165690;
	public static final int notification_bg_low = 2131165952;

	/**
	 * Declaration order among the initialized fields carries no meaning. Constant variables get
	 * their values before the static block runs, so no field's value depends on where it sits in
	 * the list.
	 */
	public static final int abc_list_selector_holo_dark = 2131165736;
	public static final int abc_list_selector_background_transition_holo_dark = 2131165732;
	public static final int abc_seekbar_track_material = 2131165750;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131165746;

	public static final int abc_btn_radio_material = 2131165699;
	public static final int abc_popup_background_mtrl_mult = 2131165739;
	public static final int abc_ratingbar_indicator_material = 2131165740;
	public static final int abc_tab_indicator_material = 2131165757;
	public static final int abc_tab_indicator_mtrl_alpha = 2131165758;

	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165714;
	public static final int mtrl_dropdown_arrow = 2131165934;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165720;

	public static final int abc_switch_track_mtrl_alpha = 2131165756;

	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165744;
	public static final int abc_btn_colored_material = 2131165697;

	public static final int design_password_eye = 2131165788;
	public static final int abc_cab_background_top_material = 2131165706;

	public static final int notification_action_background = 2131165950;
	public static final int notification_bg = 2131165951;

	public static final int abc_btn_check_material = 2131165693;

	public static final int design_ic_visibility = 2131165786;
	public static final int material_ic_clear_black_24dp = 2131165925;

	public static final int material_ic_menu_arrow_down_black_24dp = 2131165931;
	public static final int abc_ic_go_search_api_material = 2131165715;

	public static final int abc_ic_ab_back_material = 2131165711;

	public static final int abc_btn_radio_to_on_mtrl_015 = 2131165702;
	public static final int mtrl_ic_error = 2131165938;
	public static final int abc_btn_borderless_material = 2131165692;
	public static final int mtrl_popupmenu_background_dark = 2131165940;

	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165719;
	public static final int abc_ic_voice_search_api_material = 2131165723;
	public static final int design_ic_visibility_off = 2131165787;

	public static final int abc_btn_check_material_anim = 2131165694;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131165696;

	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165778;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131165717;
	public static final int material_ic_menu_arrow_up_black_24dp = 2131165932;

	public static final int btn_checkbox_unchecked_mtrl = 2131165777;
	public static final int abc_btn_radio_material_anim = 2131165700;

	public static final int ic_clock_black_24dp = 2131165791;

	public static final int ic_mtrl_chip_close_circle = 2131165797;

	public static final int abc_ic_menu_overflow_material = 2131165718;
	/**
	 * The last of the six blank finals. All six receive their values only when the static block
	 * runs during class initialization.
	 */
	public static final int n_point_checked_today;

	public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165928;

	public static final int notification_tile_bg = 2131165960;

	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165716;

	public static final int abc_textfield_search_activated_mtrl_alpha = 2131165765;

	public static final int abc_list_selector_holo_light = 2131165737;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165703;

	public static final int abc_list_selector_disabled_holo_dark = 2131165734;

	static {
		// Assigns the six blank finals in one place, with the consecutive values 2131165942
		// through 2131165947. For example, n_bg_checked_default gets 2131165942 here rather than
		// at its declaration. Removing any assignment, or assigning a field twice, is a compile
		// error, because a blank static final needs exactly one definite assignment. These fields
		// are not constant variables, so a new value here reaches other classes without
		// recompiling them.
		n_bg_checked_default = 2131165942;
		n_bg_checked_today = 2131165943;
		n_point_checked_default = 2131165944;
		n_point_checked_today = 2131165945;
		n_point_unchecked_default = 2131165946;
		n_point_unchecked_today = 2131165947;
	}

	/**
	 * The private no-argument constructor stops instances from being created outside the class, so
	 * the class serves only as a holder of static fields.
	 */
	private R$drawable() {
	}
}
