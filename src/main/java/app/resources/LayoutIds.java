/*
 * Maps layout names to int identifiers through public static final fields, set the same two ways
 * as in the drawable table: some are constants given in their declarations, and the rest are blank
 * finals given in the static block.
 */
package app.resources;

public final class LayoutIds {
	/**
	 * Blank final assigned 2131558400 in the static block, the lowest value in this class; the
	 * declared 2131558401 of the next field follows it.
	 */
	public static final int abc_action_bar_title_item;
	public static final int abc_action_bar_up_container = 2131558401;
	public static final int abc_action_menu_item_layout;
	public static final int abc_action_menu_layout;
	public static final int abc_action_mode_bar = 2131558404;
	public static final int abc_action_mode_close_item_material;
	public static final int abc_activity_chooser_view = 2131558406;
	public static final int abc_activity_chooser_view_list_item = 2131558407;
	public static final int abc_alert_dialog_button_bar_material = 2131558408;
	public static final int abc_alert_dialog_material = 2131558409;
	public static final int abc_alert_dialog_title_material = 2131558410;
	public static final int abc_cascading_menu_item_layout;
	public static final int abc_dialog_title_material;
	public static final int abc_expanded_menu_layout;
	public static final int abc_list_menu_item_checkbox;
	public static final int abc_list_menu_item_icon;
	public static final int abc_list_menu_item_layout;
	public static final int abc_list_menu_item_radio;
	public static final int abc_popup_menu_header_item_layout;
	public static final int abc_popup_menu_item_layout;
	public static final int abc_screen_content_include = 2131558420;
	public static final int abc_screen_simple;
	public static final int abc_screen_simple_overlay_action_mode;
	public static final int abc_screen_toolbar;
	public static final int abc_search_dropdown_item_icons_2line;
	public static final int abc_search_view;
	public static final int abc_select_dialog_material = 2131558426;
	public static final int abc_tooltip;
	/**
	 * Values jump from 2131558427 to 2131558452 here and to 2131558790 on the next line, so the
	 * numbers rise with the declarations but are far from contiguous.
	 */
	public static final int custom_dialog = 2131558452;
	public static final int notification_action = 2131558790;
	public static final int notification_action_tombstone = 2131558791;
	public static final int notification_template_custom_big = 2131558798;
	public static final int notification_template_icon_group = 2131558799;
	public static final int notification_template_part_chronometer = 2131558803;
	public static final int notification_template_part_time = 2131558804;
	public static final int select_dialog_item_material = 2131558812;
	public static final int select_dialog_multichoice_material = 2131558813;
	public static final int select_dialog_singlechoice_material = 2131558814;
	/**
	 * This field holds the largest value, 2131558816, yet it is still a blank final, so unlike the
	 * declared constants above it, it cannot appear as a switch case label.
	 */
	public static final int support_simple_spinner_dropdown_item;

	static {
		// The assignments match the order of the field list, and each blank final above gets
		// exactly one assignment in this block, as the compiler requires.
		abc_action_bar_title_item = 2131558400;
		abc_action_menu_item_layout = 2131558402;
		abc_action_menu_layout = 2131558403;
		abc_action_mode_close_item_material = 2131558405;
		abc_cascading_menu_item_layout = 2131558411;
		abc_dialog_title_material = 2131558412;
		abc_expanded_menu_layout = 2131558413;
		abc_list_menu_item_checkbox = 2131558414;
		abc_list_menu_item_icon = 2131558415;
		abc_list_menu_item_layout = 2131558416;
		abc_list_menu_item_radio = 2131558417;
		abc_popup_menu_header_item_layout = 2131558418;
		abc_popup_menu_item_layout = 2131558419;
		abc_screen_simple = 2131558421;
		abc_screen_simple_overlay_action_mode = 2131558422;
		abc_screen_toolbar = 2131558423;
		abc_search_dropdown_item_icons_2line = 2131558424;
		abc_search_view = 2131558425;
		abc_tooltip = 2131558427;
		support_simple_spinner_dropdown_item = 2131558816;
	}
}
