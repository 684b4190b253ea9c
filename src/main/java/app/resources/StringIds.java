/*
 * Maps string names to int identifiers held in public static final fields, with a static block
 * filling the fields declared without a value.
 */
package app.resources;

public final class StringIds {
	public static final int abc_action_bar_home_description = 2131886083;

	/**
	 * 2131886084 comes from the static block and sits between 2131886083 and 2131886085, the
	 * declared values of its neighbours.
	 */
	public static final int abc_action_bar_up_description;

	public static final int abc_action_menu_overflow_description = 2131886085;

	public static final int abc_action_mode_done = 2131886086;

	public static final int abc_activity_chooser_view_see_all = 2131886087;

	public static final int abc_activitychooserview_choose_application = 2131886088;

	public static final int abc_capital_off = 2131886089;

	public static final int abc_capital_on = 2131886090;

	/**
	 * The nine abc_menu_*_shortcut_label fields take 2131886091 to 2131886099 in the static block,
	 * and abc_prepend_shortcut_label takes 2131886100.
	 */
	public static final int abc_menu_alt_shortcut_label;

	public static final int abc_menu_ctrl_shortcut_label;

	public static final int abc_menu_delete_shortcut_label;

	public static final int abc_menu_enter_shortcut_label;

	public static final int abc_menu_function_shortcut_label;

	public static final int abc_menu_meta_shortcut_label;

	public static final int abc_menu_shift_shortcut_label;

	public static final int abc_menu_space_shortcut_label;

	public static final int abc_menu_sym_shortcut_label;

	public static final int abc_prepend_shortcut_label;

	public static final int abc_search_hint = 2131886101;

	public static final int abc_searchview_description_clear = 2131886102;

	public static final int abc_searchview_description_query = 2131886103;

	public static final int abc_searchview_description_search;

	public static final int abc_searchview_description_submit = 2131886105;

	public static final int abc_searchview_description_voice = 2131886106;

	public static final int abc_shareactionprovider_share_with = 2131886107;

	public static final int abc_shareactionprovider_share_with_application = 2131886108;

	public static final int abc_toolbar_collapse_description = 2131886109;

	/**
	 * After 2131886109 the values skip to 2131886324 and then to 2131886335, so neighbouring
	 * fields can be far apart.
	 */
	public static final int search_menu_title = 2131886324;

	public static final int status_bar_notification_info_overflow = 2131886335;

	static {
		// When another class reads a field assigned here, the first such access triggers this
		// block; reads of the declared constants are compiled into the reader and trigger nothing.
		abc_action_bar_up_description = 2131886084;
		abc_menu_alt_shortcut_label = 2131886091;
		abc_menu_ctrl_shortcut_label = 2131886092;
		abc_menu_delete_shortcut_label = 2131886093;
		abc_menu_enter_shortcut_label = 2131886094;
		abc_menu_function_shortcut_label = 2131886095;
		abc_menu_meta_shortcut_label = 2131886096;
		abc_menu_shift_shortcut_label = 2131886097;
		abc_menu_space_shortcut_label = 2131886098;
		abc_menu_sym_shortcut_label = 2131886099;
		abc_prepend_shortcut_label = 2131886100;
		abc_searchview_description_search = 2131886104;
	}
}
