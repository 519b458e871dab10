/*
 * Gathers drawable resource ids from this package's R into one class, so screens name their icons
 * and backgrounds through a single place. Each field is an id; the drawable itself is loaded
 * through a Context or ContextCompat, which picks the density and night variant for the device.
 * The entries are in alphabetical order, with the ic_ icons first and the sc_ resources after
 * them.
 */
package com.stepstone.base;

/** Drawables the older screens and components show. */
public final class DrawableResources {
    /**
     * Three alert icons, one per alert frequency; which one to show is decided by the caller from
     * the alert's setting.
     */
    public static final int ic_alert_daily = R.drawable.ic_alert_daily;
    public static final int ic_alert_instantly = R.drawable.ic_alert_instantly;
    public static final int ic_alert_twice_day = R.drawable.ic_alert_twice_day;
    public static final int ic_app_shortcut_recent_search_48dp = R.drawable.ic_app_shortcut_recent_search_48dp;
    public static final int ic_applied_checkmark_16dp = R.drawable.ic_applied_checkmark_16dp;
    /**
     * One icon per bottom navigation tab; each tab reads its own id.
     */
    public static final int ic_bottom_navigation_tab_alerts_24dp = R.drawable.ic_bottom_navigation_tab_alerts_24dp;
    public static final int ic_bottom_navigation_tab_discover_24dp = R.drawable.ic_bottom_navigation_tab_discover_24dp;
    public static final int ic_bottom_navigation_tab_my_jobs_24dp = R.drawable.ic_bottom_navigation_tab_my_jobs_24dp;
    public static final int ic_bottom_navigation_tab_profile_24dp = R.drawable.ic_bottom_navigation_tab_profile_24dp;
    public static final int ic_bottom_navigation_tab_search_24dp = R.drawable.ic_bottom_navigation_tab_search_24dp;
    public static final int ic_chevron_down_24dp = R.drawable.ic_chevron_down_24dp;
    public static final int ic_clear = R.drawable.ic_clear;
    public static final int ic_clear_input = R.drawable.ic_clear_input;
    public static final int ic_empty_circle_16dp = R.drawable.ic_empty_circle_16dp;
    public static final int ic_icon_share = R.drawable.ic_icon_share;
    public static final int ic_icon_share_toolbar = R.drawable.ic_icon_share_toolbar;
    public static final int ic_login_icon_part2 = R.drawable.ic_login_icon_part2;
    public static final int ic_more_24dp = R.drawable.ic_more_24dp;
    public static final int ic_no_results_logo = R.drawable.ic_no_results_logo;
    public static final int ic_no_results_search_48dp = R.drawable.ic_no_results_search_48dp;
    public static final int ic_offer_localization_wrapped_16dp = R.drawable.ic_offer_localization_wrapped_16dp;
    public static final int ic_result_list_error_64dp = R.drawable.ic_result_list_error_64dp;
    public static final int ic_result_list_no_internet_connection_68dp = R.drawable.ic_result_list_no_internet_connection_68dp;
    /**
     * Saved and unsaved icons are separate ids, so showing the right one when the state changes is
     * the caller's job.
     */
    public static final int ic_save_not_selected_24dp = R.drawable.ic_save_not_selected_24dp;
    public static final int ic_save_selected_24dp = R.drawable.ic_save_selected_24dp;
    public static final int ic_stone_24dp = R.drawable.ic_stone_24dp;
    public static final int ic_tick_success_24dp = R.drawable.ic_tick_success_24dp;
    public static final int ic_toolbar_job_alert_24dp = R.drawable.ic_toolbar_job_alert_24dp;
    public static final int ic_toolbar_my_jobs_24dp = R.drawable.ic_toolbar_my_jobs_24dp;
    /**
     * Location icons come as disabled and enabled ids, chosen by the caller.
     */
    public static final int ic_where_location_disabled_24dp = R.drawable.ic_where_location_disabled_24dp;
    public static final int ic_where_location_enabled_24dp = R.drawable.ic_where_location_enabled_24dp;
    /**
     * Active and paused alert dots are separate ids; the caller uses the alert's state to pick
     * one.
     */
    public static final int sc_active_alert_dot = R.drawable.sc_active_alert_dot;
    public static final int sc_auto_suggest_divider = R.drawable.sc_auto_suggest_divider;
    public static final int sc_component_activity_score_background_selector = R.drawable.sc_component_activity_score_background_selector;
    public static final int sc_component_create_alert_bar_background_selector = R.drawable.sc_component_create_alert_bar_background_selector;
    public static final int sc_component_create_alert_bar_listing_background_selector = R.drawable.sc_component_create_alert_bar_listing_background_selector;
    public static final int sc_edit_box_search_component_background_radius_expanded_selector = R.drawable.sc_edit_box_search_component_background_radius_expanded_selector;
    public static final int sc_login_success_animated_vector = R.drawable.sc_login_success_animated_vector;
    public static final int sc_paused_alert_dot = R.drawable.sc_paused_alert_dot;
    public static final int sc_spinner_arrow = R.drawable.sc_spinner_arrow;
    public static final int sc_tab_badge_drawable_bottom = R.drawable.sc_tab_badge_drawable_bottom;
    public static final int sc_textfield_default_material_background = R.drawable.sc_textfield_default_material_background;
}
