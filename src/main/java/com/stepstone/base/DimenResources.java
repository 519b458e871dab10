/*
 * Gathers dimension resource ids from this package's R so other code can name them through one
 * class. Each field holds an id; the size itself comes from Resources at run time, scaled for the
 * current screen, via getDimension, getDimensionPixelSize or getDimensionPixelOffset.
 */
package com.stepstone.base;

/** Dimensions the older screens and components read. */
public final class DimenResources {
    public static final int sc_activity_score_achievement_item_width = R.dimen.sc_activity_score_achievement_item_width;
    public static final int sc_bottom_navigation_view_translation_y_slide_factor = R.dimen.sc_bottom_navigation_view_translation_y_slide_factor;
    public static final int sc_btn_create_alert_height = R.dimen.sc_btn_create_alert_height;
    public static final int sc_control_inset_material = R.dimen.sc_control_inset_material;
    public static final int sc_custom_badge_icon_width = R.dimen.sc_custom_badge_icon_width;
    public static final int sc_error_component_text_height = R.dimen.sc_error_component_text_height;
    /**
     * Single and double widths of the search button are separate ids; the caller chooses which one
     * to resolve.
     */
    public static final int sc_list_search_button_double_width = R.dimen.sc_list_search_button_double_width;
    public static final int sc_list_search_button_single_width = R.dimen.sc_list_search_button_single_width;
    public static final int sc_margin_medium = R.dimen.sc_margin_medium;
    public static final int sc_margin_none = R.dimen.sc_margin_none;
    public static final int sc_margin_post_small = R.dimen.sc_margin_post_small;
    public static final int sc_margin_pre_medium = R.dimen.sc_margin_pre_medium;
    public static final int sc_margin_small = R.dimen.sc_margin_small;
    public static final int sc_no_internet_connection_component_text_height = R.dimen.sc_no_internet_connection_component_text_height;
    public static final int sc_onboarding_welcome_translation_y_slide_factor = R.dimen.sc_onboarding_welcome_translation_y_slide_factor;
    /**
     * Two ids for the list's end padding, one for each FAB setting; the caller picks which one to
     * resolve.
     */
    public static final int sc_search_result_list_bottom_padding_on_end_of_list_when_fab_disabled = R.dimen.sc_search_result_list_bottom_padding_on_end_of_list_when_fab_disabled;
    public static final int sc_search_result_list_bottom_padding_on_end_of_list_when_fab_enabled = R.dimen.sc_search_result_list_bottom_padding_on_end_of_list_when_fab_enabled;
    public static final int sc_search_result_list_sticky_header_top_margin = R.dimen.sc_search_result_list_sticky_header_top_margin;
    public static final int sc_text_size_small = R.dimen.sc_text_size_small;
}
