/*
 * Maps drawable names to fixed int identifiers, one public static final field per name, with no
 * methods, no mutable state and no call order to follow. Fields declared with a value are
 * compile-time constants. The other 46 of the 108 fields are blank finals, which the static block
 * at the bottom assigns once when the class is initialized. A read of a blank final from another
 * class runs that block first if it has not yet run, while a read of a declared constant is folded
 * into the reading class at compile time.
 */
package app.resources;

/**
 * Final with no declared constructor, so it cannot be subclassed and the compiler supplies a
 * public no-argument constructor; an instance would hold nothing, since every field is static.
 */
public final class DrawableIds {
	/**
	 * Blank final: having no initializer, it must get exactly one assignment in the static block
	 * below, here 2131230726. Deleting that assignment or adding a second one stops compilation.
	 * It is not a constant variable, so it cannot serve as a switch case label or an annotation
	 * element value.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha;

	/**
	 * Declared with its value, so it is a constant variable: the compiler copies 2131230727 into
	 * every class that reads it, and those classes keep the old number until they are recompiled
	 * if this one changes.
	 */
	public static final int abc_action_bar_item_background_material = 2131230727;

	/**
	 * Values rise in declaration order across both assignment forms: 2131230727 above, 2131230728
	 * for this field in the static block, then 2131230729 for the next field.
	 */
	public static final int abc_btn_borderless_material;

	public static final int abc_btn_check_material;

	public static final int abc_btn_check_material_anim;

	/**
	 * The suffixes _000 and _015 are only part of the names; the values are the consecutive
	 * literals 2131230731 and 2131230732, not computed from the suffix.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230731;

	public static final int abc_btn_check_to_on_mtrl_015 = 2131230732;

	public static final int abc_btn_colored_material;

	public static final int abc_btn_default_mtrl_shape;

	public static final int abc_btn_radio_material;

	public static final int abc_btn_radio_material_anim;

	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230737;

	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230738;

	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230739;

	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230740;

	public static final int abc_cab_background_internal_bg;

	public static final int abc_cab_background_top_material;

	public static final int abc_cab_background_top_mtrl_alpha;

	public static final int abc_control_background_material = 2131230744;

	public static final int abc_dialog_material_background;

	public static final int abc_edit_text_material;

	public static final int abc_ic_ab_back_material;

	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230748;

	public static final int abc_ic_clear_material = 2131230749;

	public static final int abc_ic_commit_search_api_mtrl_alpha;

	public static final int abc_ic_go_search_api_material = 2131230751;

	public static final int abc_ic_menu_copy_mtrl_am_alpha;

	public static final int abc_ic_menu_cut_mtrl_alpha;

	public static final int abc_ic_menu_overflow_material = 2131230754;

	public static final int abc_ic_menu_paste_mtrl_am_alpha;

	public static final int abc_ic_menu_selectall_mtrl_alpha;

	public static final int abc_ic_menu_share_mtrl_alpha;

	public static final int abc_ic_search_api_material = 2131230758;

	public static final int abc_ic_star_black_16dp = 2131230759;

	public static final int abc_ic_star_black_36dp = 2131230760;

	public static final int abc_ic_star_black_48dp = 2131230761;

	public static final int abc_ic_star_half_black_16dp = 2131230762;

	public static final int abc_ic_star_half_black_36dp = 2131230763;

	public static final int abc_ic_star_half_black_48dp = 2131230764;

	public static final int abc_ic_voice_search_api_material = 2131230765;

	public static final int abc_item_background_holo_dark = 2131230766;

	public static final int abc_item_background_holo_light = 2131230767;

	public static final int abc_list_divider_material = 2131230768;

	public static final int abc_list_divider_mtrl_alpha;

	public static final int abc_list_focused_holo = 2131230770;

	public static final int abc_list_longpressed_holo = 2131230771;

	public static final int abc_list_pressed_holo_dark = 2131230772;

	public static final int abc_list_pressed_holo_light = 2131230773;

	public static final int abc_list_selector_background_transition_holo_dark = 2131230774;

	public static final int abc_list_selector_background_transition_holo_light = 2131230775;

	public static final int abc_list_selector_disabled_holo_dark = 2131230776;

	public static final int abc_list_selector_disabled_holo_light = 2131230777;

	public static final int abc_list_selector_holo_dark = 2131230778;

	public static final int abc_list_selector_holo_light = 2131230779;

	/**
	 * From here through abc_ratingbar_small_material the static block supplies 2131230780 to
	 * 2131230784, and declared constants resume at 2131230785, so one unbroken run of numbers is
	 * split between the two assignment forms.
	 */
	public static final int abc_menu_hardkey_panel_mtrl_mult;

	public static final int abc_popup_background_mtrl_mult;

	public static final int abc_ratingbar_indicator_material;

	public static final int abc_ratingbar_material;

	public static final int abc_ratingbar_small_material;

	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230785;

	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230786;

	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230787;

	public static final int abc_scrubber_primary_mtrl_alpha = 2131230788;

	public static final int abc_scrubber_track_mtrl_alpha = 2131230789;

	public static final int abc_seekbar_thumb_material;

	public static final int abc_seekbar_tick_mark_material;

	public static final int abc_seekbar_track_material;

	public static final int abc_spinner_mtrl_am_alpha;

	public static final int abc_spinner_textfield_background_material;

	public static final int abc_switch_thumb_material;

	public static final int abc_switch_track_mtrl_alpha;

	public static final int abc_tab_indicator_material;

	public static final int abc_tab_indicator_mtrl_alpha = 2131230798;

	public static final int abc_text_cursor_material;

	public static final int abc_text_select_handle_left_mtrl_dark;

	public static final int abc_text_select_handle_left_mtrl_light;

	public static final int abc_text_select_handle_middle_mtrl_dark;

	public static final int abc_text_select_handle_middle_mtrl_light;

	public static final int abc_text_select_handle_right_mtrl_dark;

	public static final int abc_text_select_handle_right_mtrl_light;

	public static final int abc_textfield_activated_mtrl_alpha;

	public static final int abc_textfield_default_mtrl_alpha;

	public static final int abc_textfield_search_activated_mtrl_alpha;

	public static final int abc_textfield_search_default_mtrl_alpha;

	public static final int abc_textfield_search_material;

	/**
	 * This is the top of the unbroken run that starts at 2131230726; the next field jumps to
	 * 2131230859, so a field's number cannot be computed by adding an offset to a neighbour's.
	 */
	public static final int abc_vector_test = 2131230811;

	public static final int btn_checkbox_checked_mtrl = 2131230859;

	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230860;

	public static final int btn_checkbox_unchecked_mtrl = 2131230861;

	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230862;

	public static final int btn_radio_off_mtrl = 2131230863;

	public static final int btn_radio_off_to_on_mtrl_animation = 2131230864;

	public static final int btn_radio_on_mtrl = 2131230865;

	public static final int btn_radio_on_to_off_mtrl_animation = 2131230866;

	/**
	 * The notification fields run from 2131231187 to 2131231198, one apart, and all of them are
	 * declared constants.
	 */
	public static final int notification_action_background = 2131231187;

	public static final int notification_bg = 2131231188;

	public static final int notification_bg_low = 2131231189;

	public static final int notification_bg_low_normal = 2131231190;

	public static final int notification_bg_low_pressed = 2131231191;

	public static final int notification_bg_normal = 2131231192;

	public static final int notification_bg_normal_pressed = 2131231193;

	public static final int notification_icon_background = 2131231194;

	public static final int notification_template_icon_bg = 2131231195;

	public static final int notification_template_icon_low_bg = 2131231196;

	public static final int notification_tile_bg = 2131231197;

	public static final int notify_panel_notification_icon_bg = 2131231198;

	/**
	 * These last two fields, 2131231260 and 2131231261, hold the largest values in the class.
	 */
	public static final int tooltip_frame_dark = 2131231260;

	public static final int tooltip_frame_light = 2131231261;

	static {
		// Runs once, during class initialization, before any outside read of a blank final
		// completes. The assignments follow the field declaration order, so 2131230726 here comes
		// just before the declared 2131230727 of the next field.
		abc_ab_share_pack_mtrl_alpha = 2131230726;
		abc_btn_borderless_material = 2131230728;
		abc_btn_check_material = 2131230729;
		abc_btn_check_material_anim = 2131230730;
		abc_btn_colored_material = 2131230733;
		abc_btn_default_mtrl_shape = 2131230734;
		abc_btn_radio_material = 2131230735;
		abc_btn_radio_material_anim = 2131230736;
		abc_cab_background_internal_bg = 2131230741;
		abc_cab_background_top_material = 2131230742;
		abc_cab_background_top_mtrl_alpha = 2131230743;
		abc_dialog_material_background = 2131230745;
		abc_edit_text_material = 2131230746;
		abc_ic_ab_back_material = 2131230747;
		abc_ic_commit_search_api_mtrl_alpha = 2131230750;
		abc_ic_menu_copy_mtrl_am_alpha = 2131230752;
		abc_ic_menu_cut_mtrl_alpha = 2131230753;
		abc_ic_menu_paste_mtrl_am_alpha = 2131230755;
		abc_ic_menu_selectall_mtrl_alpha = 2131230756;
		abc_ic_menu_share_mtrl_alpha = 2131230757;
		abc_list_divider_mtrl_alpha = 2131230769;
		abc_menu_hardkey_panel_mtrl_mult = 2131230780;
		abc_popup_background_mtrl_mult = 2131230781;
		abc_ratingbar_indicator_material = 2131230782;
		abc_ratingbar_material = 2131230783;
		abc_ratingbar_small_material = 2131230784;
		abc_seekbar_thumb_material = 2131230790;
		abc_seekbar_tick_mark_material = 2131230791;
		abc_seekbar_track_material = 2131230792;
		abc_spinner_mtrl_am_alpha = 2131230793;
		abc_spinner_textfield_background_material = 2131230794;
		abc_switch_thumb_material = 2131230795;
		abc_switch_track_mtrl_alpha = 2131230796;
		abc_tab_indicator_material = 2131230797;
		abc_text_cursor_material = 2131230799;
		abc_text_select_handle_left_mtrl_dark = 2131230800;
		abc_text_select_handle_left_mtrl_light = 2131230801;
		abc_text_select_handle_middle_mtrl_dark = 2131230802;
		abc_text_select_handle_middle_mtrl_light = 2131230803;
		abc_text_select_handle_right_mtrl_dark = 2131230804;
		abc_text_select_handle_right_mtrl_light = 2131230805;
		abc_textfield_activated_mtrl_alpha = 2131230806;
		abc_textfield_default_mtrl_alpha = 2131230807;
		abc_textfield_search_activated_mtrl_alpha = 2131230808;
		abc_textfield_search_default_mtrl_alpha = 2131230809;
		// Final assignment of the block; any blank final added to the class needs its own line
		// here, or compilation fails because the field is not definitely assigned.
		abc_textfield_search_material = 2131230810;
	}
}
