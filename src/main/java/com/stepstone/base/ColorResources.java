/*
 * Collects colour resource ids from this package's R under one class so other code can refer to
 * them through a single name. Each field holds an id, not a colour: a caller still resolves it
 * through a Context or Resources, which also picks the variant for the current configuration, such
 * as night mode. The class has only fields and no methods.
 */
package com.stepstone.base;

/** Colours the older screens and components read. */
public final class ColorResources {
    public static final int sc_activity_secondary_background = R.color.sc_activity_secondary_background;
    public static final int sc_alerts_create_button_color = R.color.sc_alerts_create_button_color;
    public static final int sc_auto_suggest_activated_location = R.color.sc_auto_suggest_activated_location;
    public static final int sc_auto_suggest_history_item_background = R.color.sc_auto_suggest_history_item_background;
    public static final int sc_auto_suggest_item_background = R.color.sc_auto_suggest_item_background;
    public static final int sc_black = R.color.sc_black;
    public static final int sc_bottom_navigation_background = R.color.sc_bottom_navigation_background;
    /**
     * Selected and unselected tabs are two separate ids; choosing between them is left to the
     * caller.
     */
    public static final int sc_bottom_navigation_tab_selected = R.color.sc_bottom_navigation_tab_selected;
    public static final int sc_bottom_navigation_tab_unselected = R.color.sc_bottom_navigation_tab_unselected;
    public static final int sc_component_frequency_switcher_checked_color = R.color.sc_component_frequency_switcher_checked_color;
    /**
     * The location, share-button and star entries come as pairs, one id per look; nothing here
     * tracks which state applies.
     */
    public static final int sc_component_location_color_default = R.color.sc_component_location_color_default;
    public static final int sc_component_location_color_disabled = R.color.sc_component_location_color_disabled;
    public static final int sc_component_sharebutton_color = R.color.sc_component_sharebutton_color;
    public static final int sc_component_sharebutton_color_disabled = R.color.sc_component_sharebutton_color_disabled;
    public static final int sc_component_star_button_selected_enabled = R.color.sc_component_star_button_selected_enabled;
    public static final int sc_component_star_not_selected = R.color.sc_component_star_not_selected;
    public static final int sc_gray = R.color.sc_gray;
    public static final int sc_input_field_text_color_disabled = R.color.sc_input_field_text_color_disabled;
    public static final int sc_input_field_text_color_normal = R.color.sc_input_field_text_color_normal;
    public static final int sc_lime = R.color.sc_lime;
    public static final int sc_listing_background_color_on_split = R.color.sc_listing_background_color_on_split;
    public static final int sc_login_progress_color = R.color.sc_login_progress_color;
    public static final int sc_notification_badge_color = R.color.sc_notification_badge_color;
    /**
     * Three separate ids for the row title's plain, selected and visited looks; the caller picks
     * one per row.
     */
    public static final int sc_search_result_list_row_title = R.color.sc_search_result_list_row_title;
    public static final int sc_search_result_list_row_title_selected = R.color.sc_search_result_list_row_title_selected;
    public static final int sc_search_result_list_row_title_visited = R.color.sc_search_result_list_row_title_visited;
    public static final int sc_seek_bar_filter = R.color.sc_seek_bar_filter;
    public static final int sc_toolbar_action_item_color = R.color.sc_toolbar_action_item_color;
    public static final int sc_web_orange = R.color.sc_web_orange;
}
