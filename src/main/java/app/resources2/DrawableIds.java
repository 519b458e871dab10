package app.resources2;

/**
 * Class that contains resource identifiers for drawables.
 */
public final class DrawableIds {
  /**
   * Resource ID for @drawable/alert_list_suggestion_background.
   */
  public static int alert_list_suggestion_background = 2131231170;

  /**
   * Resource ID for @drawable/background_autofill_highlight.
   */
  public static int background_autofill_highlight = 2131231175;

  /**
   * Resource ID for @drawable/background_rounded_bottom.
   */
  public static int background_rounded_bottom = 2131231177;

  /**
   * Resource ID for @drawable/background_rounded_top.
   */
  public static int background_rounded_top = 2131231178;

  /**
   * Resource ID for @drawable/bordered_section_background.
   */
  public static int bordered_section_background = 2131231180;

  /**
   * Resource ID for @drawable/bottom_navigation_tab_alerts_animation_selector.
   */
  public static int bottom_navigation_tab_alerts_animation_selector = 2131231181;

  /**
   * Resource ID for @drawable/bottom_navigation_tab_myjobs_animation_selector.
   */
  public static int bottom_navigation_tab_myjobs_animation_selector = 2131231182;

  /**
   * Resource ID for @drawable/bottom_navigation_tab_profile_animation_selector.
   */
  public static int bottom_navigation_tab_profile_animation_selector = 2131231183;

  /**
   * Resource ID for @drawable/bottom_navigation_tab_search_animation_selector.
   */
  public static int bottom_navigation_tab_search_animation_selector = 2131231184;

  /**
   * Resource ID for @drawable/bottomless_bordered_section_background.
   */
  public static int bottomless_bordered_section_background = 2131231185;

  /**
   * Resource ID for @drawable/common_white_background.
   */
  public static int common_white_background = 2131231236;

  /**
   * Resource ID for @drawable/global_search_screen_background.
   */
  public static int global_search_screen_background = 2131231246;

  /**
   * Resource ID for @drawable/global_search_toolbar_background.
   */
  public static int global_search_toolbar_background = 2131231247;

  /**
   * Resource ID for @drawable/ic_action_bar_logo.
   */
  public static int ic_action_bar_logo = 2131231251;

  /**
   * Resource ID for @drawable/ic_arrow_insert_24dp.
   */
  public static int ic_arrow_insert_24dp = 2131231255;

  /**
   * Resource ID for @drawable/ic_back.
   */
  public static int ic_back = 2131231256;

  /**
   * Resource ID for @drawable/ic_back_24dp.
   */
  public static int ic_back_24dp = 2131231257;

  /**
   * Resource ID for @drawable/ic_bell_24dp.
   */
  public static int ic_bell_24dp = 2131231259;

  /**
   * Resource ID for @drawable/ic_bottom_navigation_tab_alerts.
   */
  public static int ic_bottom_navigation_tab_alerts = 2131231261;

  /**
   * Resource ID for @drawable/ic_bottom_navigation_tab_alerts_animated.
   */
  public static int ic_bottom_navigation_tab_alerts_animated = 2131231262;

  /**
   * Resource ID for @drawable/ic_bottom_navigation_tab_alerts_animated_outro.
   */
  public static int ic_bottom_navigation_tab_alerts_animated_outro = 2131231263;

  /**
   * Resource ID for @drawable/ic_bottom_navigation_tab_alerts_on.
   */
  public static int ic_bottom_navigation_tab_alerts_on = 2131231264;

  /**
   * Resource ID for @drawable/ic_bottom_navigation_tab_myjobs.
   */
  public static int ic_bottom_navigation_tab_myjobs = 2131231265;

  /**
   * Resource ID for @drawable/ic_bottom_navigation_tab_myjobs_animated.
   */
  public static int ic_bottom_navigation_tab_myjobs_animated = 2131231266;

  /**
   * Resource ID for @drawable/ic_bottom_navigation_tab_myjobs_animated_outro.
   */
  public static int ic_bottom_navigation_tab_myjobs_animated_outro = 2131231267;

  /**
   * Resource ID for @drawable/ic_bottom_navigation_tab_myjobs_on.
   */
  public static int ic_bottom_navigation_tab_myjobs_on = 2131231268;

  /**
   * Resource ID for @drawable/ic_bottom_navigation_tab_profile.
   */
  public static int ic_bottom_navigation_tab_profile = 2131231269;

  /**
   * Resource ID for @drawable/ic_bottom_navigation_tab_profile_animated.
   */
  public static int ic_bottom_navigation_tab_profile_animated = 2131231270;

  /**
   * Resource ID for @drawable/ic_bottom_navigation_tab_profile_animated_outro.
   */
  public static int ic_bottom_navigation_tab_profile_animated_outro = 2131231271;

  /**
   * Resource ID for @drawable/ic_bottom_navigation_tab_profile_on.
   */
  public static int ic_bottom_navigation_tab_profile_on = 2131231272;

  /**
   * Resource ID for @drawable/ic_bottom_navigation_tab_search.
   */
  public static int ic_bottom_navigation_tab_search = 2131231273;

  /**
   * Resource ID for @drawable/ic_bottom_navigation_tab_search_animated.
   */
  public static int ic_bottom_navigation_tab_search_animated = 2131231274;

  /**
   * Resource ID for @drawable/ic_bottom_navigation_tab_search_animated_outro.
   */
  public static int ic_bottom_navigation_tab_search_animated_outro = 2131231275;

  /**
   * Resource ID for @drawable/ic_bottom_navigation_tab_search_on.
   */
  public static int ic_bottom_navigation_tab_search_on = 2131231276;

  /**
   * Resource ID for @drawable/ic_building_24dp.
   */
  public static int ic_building_24dp = 2131231278;

  /**
   * Resource ID for @drawable/ic_bulb_24dp.
   */
  public static int ic_bulb_24dp = 2131231280;

  /**
   * Resource ID for @drawable/ic_calendar_16dp.
   */
  public static int ic_calendar_16dp = 2131231282;

  /**
   * Resource ID for @drawable/ic_calendar_24dp.
   */
  public static int ic_calendar_24dp = 2131231283;

  /**
   * Resource ID for @drawable/ic_check_48dp.
   */
  public static int ic_check_48dp = 2131231291;

  /**
   * Resource ID for @drawable/ic_chevron_down_24dp.
   */
  public static int ic_chevron_down_24dp = 2131231292;

  /**
   * Resource ID for @drawable/ic_chevron_right_24dp.
   */
  public static int ic_chevron_right_24dp = 2131231293;

  /**
   * Resource ID for @drawable/ic_clear.
   */
  public static int ic_clear = 2131231294;

  /**
   * Resource ID for @drawable/ic_clear_24dp.
   */
  public static int ic_clear_24dp = 2131231295;

  /**
   * Resource ID for @drawable/ic_clip_24dp.
   */
  public static int ic_clip_24dp = 2131231297;

  /**
   * Resource ID for @drawable/ic_close_chip_16dp.
   */
  public static int ic_close_chip_16dp = 2131231300;

  /**
   * Resource ID for @drawable/ic_cog_24dp.
   */
  public static int ic_cog_24dp = 2131231303;

  /**
   * Resource ID for @drawable/ic_common_file_text_check_24dp.
   */
  public static int ic_common_file_text_check_24dp = 2131231304;

  /**
   * Resource ID for @drawable/ic_delete_24dp.
   */
  public static int ic_delete_24dp = 2131231306;

  /**
   * Resource ID for @drawable/ic_deselect_24dp.
   */
  public static int ic_deselect_24dp = 2131231307;

  /**
   * Resource ID for @drawable/ic_distance_24dp.
   */
  public static int ic_distance_24dp = 2131231308;

  /**
   * Resource ID for @drawable/ic_easy_apply_badge.
   */
  public static int ic_easy_apply_badge = 2131231310;

  /**
   * Resource ID for @drawable/ic_empty_logo_24dp_18dp.
   */
  public static int ic_empty_logo_24dp_18dp = 2131231313;

  /**
   * Resource ID for @drawable/ic_exclamation_16dp.
   */
  public static int ic_exclamation_16dp = 2131231316;

  /**
   * Resource ID for @drawable/ic_eye_24dp.
   */
  public static int ic_eye_24dp = 2131231317;

  /**
   * Resource ID for @drawable/ic_facebook_24dp.
   */
  public static int ic_facebook_24dp = 2131231319;

  /**
   * Resource ID for @drawable/ic_feedback_24dp.
   */
  public static int ic_feedback_24dp = 2131231320;

  /**
   * Resource ID for @drawable/ic_file_upload_70x82.
   */
  public static int ic_file_upload_70x82 = 2131231322;

  /**
   * Resource ID for @drawable/ic_filter_24dp.
   */
  public static int ic_filter_24dp = 2131231324;

  /**
   * Resource ID for @drawable/ic_global_action_bar_logo.
   */
  public static int ic_global_action_bar_logo = 2131231325;

  /**
   * Resource ID for @drawable/ic_global_launcher_foreground.
   */
  public static int ic_global_launcher_foreground = 2131231326;

  /**
   * Resource ID for @drawable/ic_global_no_results_logo.
   */
  public static int ic_global_no_results_logo = 2131231327;

  /**
   * Resource ID for @drawable/ic_global_notification_small.
   */
  public static int ic_global_notification_small = 2131231328;

  /**
   * Resource ID for @drawable/ic_global_startup_logo.
   */
  public static int ic_global_startup_logo = 2131231329;

  /**
   * Resource ID for @drawable/ic_google_24dp.
   */
  public static int ic_google_24dp = 2131231331;

  /**
   * Resource ID for @drawable/ic_gps_16dp.
   */
  public static int ic_gps_16dp = 2131231333;

  /**
   * Resource ID for @drawable/ic_heart_filled_24dp.
   */
  public static int ic_heart_filled_24dp = 2131231335;

  /**
   * Resource ID for @drawable/ic_heart_outline_24dp.
   */
  public static int ic_heart_outline_24dp = 2131231337;

  /**
   * Resource ID for @drawable/ic_help_16dp.
   */
  public static int ic_help_16dp = 2131231338;

  /**
   * Resource ID for @drawable/ic_history_16dp.
   */
  public static int ic_history_16dp = 2131231340;

  /**
   * Resource ID for @drawable/ic_history_24dp.
   */
  public static int ic_history_24dp = 2131231341;

  /**
   * Resource ID for @drawable/ic_info_16dp.
   */
  public static int ic_info_16dp = 2131231343;

  /**
   * Resource ID for @drawable/ic_info_24dp.
   */
  public static int ic_info_24dp = 2131231344;

  /**
   * Resource ID for @drawable/ic_key_24dp.
   */
  public static int ic_key_24dp = 2131231346;

  /**
   * Resource ID for @drawable/ic_language_24dp.
   */
  public static int ic_language_24dp = 2131231349;

  /**
   * Resource ID for @drawable/ic_launcher_foreground.
   */
  public static int ic_launcher_foreground = 2131231350;

  /**
   * Resource ID for @drawable/ic_letter_24dp.
   */
  public static int ic_letter_24dp = 2131231352;

  /**
   * Resource ID for @drawable/ic_localisation_16dp.
   */
  public static int ic_localisation_16dp = 2131231355;

  /**
   * Resource ID for @drawable/ic_menu_24dp.
   */
  public static int ic_menu_24dp = 2131231361;

  /**
   * Resource ID for @drawable/ic_money_16dp.
   */
  public static int ic_money_16dp = 2131231363;

  /**
   * Resource ID for @drawable/ic_money_24dp.
   */
  public static int ic_money_24dp = 2131231364;

  /**
   * Resource ID for @drawable/ic_next_12dp.
   */
  public static int ic_next_12dp = 2131231370;

  /**
   * Resource ID for @drawable/ic_next_24dp.
   */
  public static int ic_next_24dp = 2131231371;

  /**
   * Resource ID for @drawable/ic_no_results_logo.
   */
  public static int ic_no_results_logo = 2131231372;

  /**
   * Resource ID for @drawable/ic_no_results_search_48dp.
   */
  public static int ic_no_results_search_48dp = 2131231373;

  /**
   * Resource ID for @drawable/ic_notification_small.
   */
  public static int ic_notification_small = 2131231374;

  /**
   * Resource ID for @drawable/ic_open_browser_24dp.
   */
  public static int ic_open_browser_24dp = 2131231375;

  /**
   * Resource ID for @drawable/ic_overflow_menu.
   */
  public static int ic_overflow_menu = 2131231378;

  /**
   * Resource ID for @drawable/ic_privacy_24dp.
   */
  public static int ic_privacy_24dp = 2131231386;

  /**
   * Resource ID for @drawable/ic_profile_24dp.
   */
  public static int ic_profile_24dp = 2131231388;

  /**
   * Resource ID for @drawable/ic_profile_default_avatar.
   */
  public static int ic_profile_default_avatar = 2131231389;

  /**
   * Resource ID for @drawable/ic_profile_default_avatar_with_bg.
   */
  public static int ic_profile_default_avatar_with_bg = 2131231390;

  /**
   * Resource ID for @drawable/ic_rating_24dp.
   */
  public static int ic_rating_24dp = 2131231391;

  /**
   * Resource ID for @drawable/ic_result_list_error_64dp.
   */
  public static int ic_result_list_error_64dp = 2131231393;

  /**
   * Resource ID for @drawable/ic_result_list_no_internet_connection_72dp.
   */
  public static int ic_result_list_no_internet_connection_72dp = 2131231394;

  /**
   * Resource ID for @drawable/ic_save_not_selected_72dp.
   */
  public static int ic_save_not_selected_72dp = 2131231396;

  /**
   * Resource ID for @drawable/ic_search_16dp.
   */
  public static int ic_search_16dp = 2131231398;

  /**
   * Resource ID for @drawable/ic_sectors_16dp.
   */
  public static int ic_sectors_16dp = 2131231400;

  /**
   * Resource ID for @drawable/ic_select_24dp.
   */
  public static int ic_select_24dp = 2131231401;

  /**
   * Resource ID for @drawable/ic_share_24dp.
   */
  public static int ic_share_24dp = 2131231404;

  /**
   * Resource ID for @drawable/ic_sort_24dp.
   */
  public static int ic_sort_24dp = 2131231406;

  /**
   * Resource ID for @drawable/ic_startup_logo.
   */
  public static int ic_startup_logo = 2131231407;

  /**
   * Resource ID for @drawable/ic_suitcase_16dp.
   */
  public static int ic_suitcase_16dp = 2131231408;

  /**
   * Resource ID for @drawable/ic_terms_24dp.
   */
  public static int ic_terms_24dp = 2131231409;

  /**
   * Resource ID for @drawable/ic_tick_16dp.
   */
  public static int ic_tick_16dp = 2131231411;

  /**
   * Resource ID for @drawable/ic_tick_24dp.
   */
  public static int ic_tick_24dp = 2131231412;

  /**
   * Resource ID for @drawable/ic_world_24dp.
   */
  public static int ic_world_24dp = 2131231418;

  /**
   * Resource ID for @drawable/il_apply_success_recommender.
   */
  public static int il_apply_success_recommender = 2131231419;

  /**
   * Resource ID for @drawable/il_create_alert.
   */
  public static int il_create_alert = 2131231420;

  /**
   * Resource ID for @drawable/il_cv_profile.
   */
  public static int il_cv_profile = 2131231421;

  /**
   * Resource ID for @drawable/il_empty_rl.
   */
  public static int il_empty_rl = 2131231422;

  /**
   * Resource ID for @drawable/il_empty_rl_stst.
   */
  public static int il_empty_rl_stst = 2131231423;

  /**
   * Resource ID for @drawable/il_find_job.
   */
  public static int il_find_job = 2131231424;

  /**
   * Resource ID for @drawable/il_handshake.
   */
  public static int il_handshake = 2131231425;

  /**
   * Resource ID for @drawable/il_job_location.
   */
  public static int il_job_location = 2131231426;

  /**
   * Resource ID for @drawable/il_job_title.
   */
  public static int il_job_title = 2131231427;

  /**
   * Resource ID for @drawable/il_onboarding_notification.
   */
  public static int il_onboarding_notification = 2131231428;

  /**
   * Resource ID for @drawable/il_paper_plane.
   */
  public static int il_paper_plane = 2131231429;

  /**
   * Resource ID for @drawable/il_saved_jobs.
   */
  public static int il_saved_jobs = 2131231430;

  /**
   * Resource ID for @drawable/login_value_proposition_item_background.
   */
  public static int login_value_proposition_item_background = 2131231433;

  /**
   * Resource ID for @drawable/logo_action_bar_wrapped.
   */
  public static int logo_action_bar_wrapped = 2131231434;

  /**
   * Resource ID for @drawable/notification_small_icon.
   */
  public static int notification_small_icon = 2131231513;

  /**
   * Resource ID for @drawable/pictogram_apply_success_recommender.
   */
  public static int pictogram_apply_success_recommender = 2131231532;

  /**
   * Resource ID for @drawable/pictogram_bell.
   */
  public static int pictogram_bell = 2131231533;

  /**
   * Resource ID for @drawable/pictogram_desired_location.
   */
  public static int pictogram_desired_location = 2131231534;

  /**
   * Resource ID for @drawable/pictogram_profile.
   */
  public static int pictogram_profile = 2131231535;

  /**
   * Resource ID for @drawable/pictogram_rocket.
   */
  public static int pictogram_rocket = 2131231536;

  /**
   * Resource ID for @drawable/pictogram_suitcase_small.
   */
  public static int pictogram_suitcase_small = 2131231537;

  /**
   * Resource ID for @drawable/pictogram_sync.
   */
  public static int pictogram_sync = 2131231538;

  /**
   * Resource ID for @drawable/placeholder_background.
   */
  public static int placeholder_background = 2131231539;

  /**
   * Resource ID for @drawable/placeholder_background_chip.
   */
  public static int placeholder_background_chip = 2131231540;

  /**
   * Resource ID for @drawable/result_list_search_box_background.
   */
  public static int result_list_search_box_background = 2131231542;

  /**
   * Resource ID for @drawable/sc_auto_suggest_divider.
   */
  public static int sc_auto_suggest_divider = 2131231543;

  /**
   * Resource ID for @drawable/sc_auto_suggest_history_item_background_default.
   */
  public static int sc_auto_suggest_history_item_background_default = 2131231544;

  /**
   * Resource ID for @drawable/sc_auto_suggest_history_item_background_selector.
   */
  public static int sc_auto_suggest_history_item_background_selector = 2131231545;

  /**
   * Resource ID for @drawable/sc_auto_suggest_item_background_default.
   */
  public static int sc_auto_suggest_item_background_default = 2131231546;

  /**
   * Resource ID for @drawable/sc_auto_suggest_item_background_selector.
   */
  public static int sc_auto_suggest_item_background_selector = 2131231547;

  /**
   * Resource ID for @drawable/sc_button_main_background.
   */
  public static int sc_button_main_background = 2131231548;

  /**
   * Resource ID for @drawable/sc_button_primary_no_radius_disabled.
   */
  public static int sc_button_primary_no_radius_disabled = 2131231549;

  /**
   * Resource ID for @drawable/sc_button_primary_no_radius_enabled.
   */
  public static int sc_button_primary_no_radius_enabled = 2131231550;

  /**
   * Resource ID for @drawable/sc_button_primary_no_radius_selector_light.
   */
  public static int sc_button_primary_no_radius_selector_light = 2131231551;

  /**
   * Resource ID for @drawable/sc_card_item_bottom.
   */
  public static int sc_card_item_bottom = 2131231552;

  /**
   * Resource ID for @drawable/sc_card_item_collapsed.
   */
  public static int sc_card_item_collapsed = 2131231553;

  /**
   * Resource ID for @drawable/sc_card_item_inner_item.
   */
  public static int sc_card_item_inner_item = 2131231554;

  /**
   * Resource ID for @drawable/sc_card_item_title.
   */
  public static int sc_card_item_title = 2131231555;

  /**
   * Resource ID for @drawable/sc_clickable_surface_background.
   */
  public static int sc_clickable_surface_background = 2131231556;

  /**
   * Resource ID for @drawable/sc_company_logo_frame.
   */
  public static int sc_company_logo_frame = 2131231557;

  /**
   * Resource ID for @drawable/sc_component_search_form_radius_bg.
   */
  public static int sc_component_search_form_radius_bg = 2131231558;

  /**
   * Resource ID for @drawable/sc_fab_list_enabled_full_rounded.
   */
  public static int sc_fab_list_enabled_full_rounded = 2131231559;

  /**
   * Resource ID for @drawable/sc_fab_list_enabled_left_rounded.
   */
  public static int sc_fab_list_enabled_left_rounded = 2131231560;

  /**
   * Resource ID for @drawable/sc_fab_list_enabled_right_rounded.
   */
  public static int sc_fab_list_enabled_right_rounded = 2131231561;

  /**
   * Resource ID for @drawable/sc_filter_section_header_selector.
   */
  public static int sc_filter_section_header_selector = 2131231562;

  /**
   * Resource ID for @drawable/sc_list_divider.
   */
  public static int sc_list_divider = 2131231563;

  /**
   * Resource ID for @drawable/sc_listview_dropdown_selector.
   */
  public static int sc_listview_dropdown_selector = 2131231564;

  /**
   * Resource ID for @drawable/sc_offer_list_spacer.
   */
  public static int sc_offer_list_spacer = 2131231565;

  /**
   * Resource ID for @drawable/sc_popup_background.
   */
  public static int sc_popup_background = 2131231566;

  /**
   * Resource ID for @drawable/sc_recent_search_item_background.
   */
  public static int sc_recent_search_item_background = 2131231567;

  /**
   * Resource ID for @drawable/sc_recent_search_item_background_default.
   */
  public static int sc_recent_search_item_background_default = 2131231568;

  /**
   * Resource ID for @drawable/sc_recent_search_item_bottom_background.
   */
  public static int sc_recent_search_item_bottom_background = 2131231569;

  /**
   * Resource ID for @drawable/sc_recent_search_item_bottom_background_default.
   */
  public static int sc_recent_search_item_bottom_background_default = 2131231570;

  /**
   * Resource ID for @drawable/sc_recent_search_item_top_background.
   */
  public static int sc_recent_search_item_top_background = 2131231571;

  /**
   * Resource ID for @drawable/sc_result_list_call_to_action_item_selector.
   */
  public static int sc_result_list_call_to_action_item_selector = 2131231572;

  /**
   * Resource ID for @drawable/sc_result_list_fab_full_rounded.
   */
  public static int sc_result_list_fab_full_rounded = 2131231573;

  /**
   * Resource ID for @drawable/sc_result_list_fab_left_rounded.
   */
  public static int sc_result_list_fab_left_rounded = 2131231574;

  /**
   * Resource ID for @drawable/sc_result_list_fab_right_rounded.
   */
  public static int sc_result_list_fab_right_rounded = 2131231575;

  /**
   * Resource ID for @drawable/sc_result_list_label_bg.
   */
  public static int sc_result_list_label_bg = 2131231576;

  /**
   * Resource ID for @drawable/sc_search_fragment_background.
   */
  public static int sc_search_fragment_background = 2131231577;

  /**
   * Resource ID for @drawable/sc_search_fragment_background_1080.
   */
  public static int sc_search_fragment_background_1080 = 2131231578;

  /**
   * Resource ID for @drawable/sc_search_fragment_background_360.
   */
  public static int sc_search_fragment_background_360 = 2131231579;

  /**
   * Resource ID for @drawable/sc_search_fragment_background_540.
   */
  public static int sc_search_fragment_background_540 = 2131231580;

  /**
   * Resource ID for @drawable/sc_search_fragment_background_720.
   */
  public static int sc_search_fragment_background_720 = 2131231581;

  /**
   * Resource ID for @drawable/sc_search_result_list_row_background.
   */
  public static int sc_search_result_list_row_background = 2131231582;

  /**
   * Resource ID for @drawable/sc_search_result_list_row_background_selected.
   */
  public static int sc_search_result_list_row_background_selected = 2131231583;

  /**
   * Resource ID for @drawable/sc_search_result_list_row_background_selector.
   */
  public static int sc_search_result_list_row_background_selector = 2131231584;

  /**
   * Resource ID for @drawable/sc_search_result_list_row_background_with_divider.
   */
  public static int sc_search_result_list_row_background_with_divider = 2131231585;

  /**
   * Resource ID for @drawable/sc_search_results_call_to_action_icon_dot.
   */
  public static int sc_search_results_call_to_action_icon_dot = 2131231586;

  /**
   * Resource ID for @drawable/sc_spinner_arrow.
   */
  public static int sc_spinner_arrow = 2131231587;

  /**
   * Resource ID for @drawable/sc_tab_badge_drawable_toolbar.
   */
  public static int sc_tab_badge_drawable_toolbar = 2131231588;

  /**
   * Resource ID for @drawable/sc_textfield_default_material_background.
   */
  public static int sc_textfield_default_material_background = 2131231589;

  /**
   * Resource ID for @drawable/search_result_list_background.
   */
  public static int search_result_list_background = 2131231590;

  /**
   * Resource ID for @drawable/search_toolbar_background.
   */
  public static int search_toolbar_background = 2131231591;

  /**
   * Resource ID for @drawable/splash_screen_background.
   */
  public static int splash_screen_background = 2131231592;
}
