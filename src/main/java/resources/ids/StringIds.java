/*
 * Holds named int identifiers, some inline compile-time constants and some blank finals given
 * values in the static block. In declaration order the values climb from 2131755015 to 2131755192
 * without repeats.
 */
package resources.ids;

public final class StringIds {

    public static final int abc_action_bar_home_description = 2131755015;

    public static final int abc_action_bar_up_description;

    public static final int abc_action_menu_overflow_description = 2131755017;

    public static final int abc_action_mode_done = 2131755018;

    public static final int abc_activity_chooser_view_see_all = 2131755019;

    public static final int abc_activitychooserview_choose_application = 2131755020;

    public static final int abc_capital_off = 2131755021;

    public static final int abc_capital_on = 2131755022;

    /**
     * The ten shortcut label fields from here to abc_prepend_shortcut_label are blank finals
     * holding consecutive values, 2131755023 to 2131755032.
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

    public static final int abc_search_hint = 2131755033;

    public static final int abc_searchview_description_clear = 2131755034;

    public static final int abc_searchview_description_query = 2131755035;

    public static final int abc_searchview_description_search;

    public static final int abc_searchview_description_submit = 2131755037;

    public static final int abc_searchview_description_voice = 2131755038;

    public static final int abc_shareactionprovider_share_with = 2131755039;

    public static final int abc_shareactionprovider_share_with_application = 2131755040;

    public static final int abc_toolbar_collapse_description = 2131755041;

    /**
     * The sequence jumps here: abc_toolbar_collapse_description is 2131755041 and
     * search_menu_title is 2131755190. The next field holds 2131755192, so 2131755191 belongs to
     * no field.
     */
    public static final int search_menu_title = 2131755190;

    public static final int status_bar_notification_info_overflow = 2131755192;

    static {
        // Each of the twelve blank finals gets its one required assignment here. Readers fetch
        // only these fields at run time rather than copying them in when they compile.
        abc_action_bar_up_description = 2131755016;
        abc_menu_alt_shortcut_label = 2131755023;
        abc_menu_ctrl_shortcut_label = 2131755024;
        abc_menu_delete_shortcut_label = 2131755025;
        abc_menu_enter_shortcut_label = 2131755026;
        abc_menu_function_shortcut_label = 2131755027;
        abc_menu_meta_shortcut_label = 2131755028;
        abc_menu_shift_shortcut_label = 2131755029;
        abc_menu_space_shortcut_label = 2131755030;
        abc_menu_sym_shortcut_label = 2131755031;
        abc_prepend_shortcut_label = 2131755032;
        abc_searchview_description_search = 2131755036;
    }
}
