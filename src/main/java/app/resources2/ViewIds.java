package app.resources2;

/**
 * Class that contains resource identifiers for views.
 */
public final class ViewIds {
  /**
   * Resource ID for @id/activity_search_container.
   */
  public static int activity_search_container = 2131361871;

  /**
   * Resource ID for @id/btn_search_submit.
   */
  public static int btn_search_submit = 2131361952;

  /**
   * Resource ID for @id/clearButton.
   */
  public static int clearButton = 2131361979;

  /**
   * Resource ID for @id/component_error_imageView.
   */
  public static int component_error_imageView = 2131361997;

  /**
   * Resource ID for @id/component_error_message.
   */
  public static int component_error_message = 2131361998;

  /**
   * Resource ID for @id/component_error_retry_button.
   */
  public static int component_error_retry_button = 2131361999;

  /**
   * Resource ID for @id/component_loader_button_progress_bar.
   */
  public static int component_loader_button_progress_bar = 2131362000;

  /**
   * Resource ID for @id/component_loader_button_text.
   */
  public static int component_loader_button_text = 2131362001;

  /**
   * Resource ID for @id/component_offer_header_show_salary_button.
   */
  public static int component_offer_header_show_salary_button = 2131362002;

  /**
   * Resource ID for @id/component_sorting_button_icon.
   */
  public static int component_sorting_button_icon = 2131362003;

  /**
   * Resource ID for @id/component_sorting_button_subtitle.
   */
  public static int component_sorting_button_subtitle = 2131362004;

  /**
   * Resource ID for @id/component_sorting_button_title.
   */
  public static int component_sorting_button_title = 2131362005;

  /**
   * Resource ID for @id/custom_badge_icon_view.
   */
  public static int custom_badge_icon_view = 2131362038;

  /**
   * Resource ID for @id/custom_badge_view.
   */
  public static int custom_badge_view = 2131362039;

  /**
   * Resource ID for @id/data_container.
   */
  public static int data_container = 2131362043;

  /**
   * Resource ID for @id/fragment_common_error_screen_retry_component.
   */
  public static int fragment_common_error_screen_retry_component = 2131362138;

  /**
   * Resource ID for @id/header_view.
   */
  public static int header_view = 2131362168;

  /**
   * Resource ID for @id/labels_container.
   */
  public static int labels_container = 2131362227;

  /**
   * Resource ID for @id/mask.
   */
  public static int mask = 2131362257;

  /**
   * Resource ID for @id/month.
   */
  public static int month = 2131362290;

  /**
   * Resource ID for @id/prev_background_padding.
   */
  public static int prev_background_padding = 2131362414;

  /**
   * Resource ID for @id/sc_activity_search_results_container.
   */
  public static int sc_activity_search_results_container = 2131362464;

  /**
   * Resource ID for @id/sc_component_applied_listing_header_application_state.
   */
  public static int sc_component_applied_listing_header_application_state = 2131362468;

  /**
   * Resource ID for @id/sc_component_applied_listing_header_application_state_icon.
   */
  public static int sc_component_applied_listing_header_application_state_icon = 2131362469;

  /**
   * Resource ID for @id/sc_component_applied_listing_header_company_logo.
   */
  public static int sc_component_applied_listing_header_company_logo = 2131362470;

  /**
   * Resource ID for @id/sc_component_applied_listing_header_company_logo_container.
   */
  public static int sc_component_applied_listing_header_company_logo_container = 2131362471;

  /**
   * Resource ID for @id/sc_component_applied_listing_header_company_logo_right_space.
   */
  public static int sc_component_applied_listing_header_company_logo_right_space = 2131362472;

  /**
   * Resource ID for @id/sc_component_applied_listing_header_company_name.
   */
  public static int sc_component_applied_listing_header_company_name = 2131362473;

  /**
   * Resource ID for @id/sc_component_applied_listing_header_title.
   */
  public static int sc_component_applied_listing_header_title = 2131362474;

  /**
   * Resource ID for @id/sc_component_favourite_star.
   */
  public static int sc_component_favourite_star = 2131362476;

  /**
   * Resource ID for @id/sc_component_listing_header_application_state.
   */
  public static int sc_component_listing_header_application_state = 2131362477;

  /**
   * Resource ID for @id/sc_component_listing_header_company_logo.
   */
  public static int sc_component_listing_header_company_logo = 2131362478;

  /**
   * Resource ID for @id/sc_component_listing_header_company_logo_container.
   */
  public static int sc_component_listing_header_company_logo_container = 2131362479;

  /**
   * Resource ID for @id/sc_component_listing_header_company_logo_right_space.
   */
  public static int sc_component_listing_header_company_logo_right_space = 2131362480;

  /**
   * Resource ID for @id/sc_component_listing_header_company_name.
   */
  public static int sc_component_listing_header_company_name = 2131362481;

  /**
   * Resource ID for @id/sc_component_listing_header_date.
   */
  public static int sc_component_listing_header_date = 2131362482;

  /**
   * Resource ID for @id/sc_component_listing_header_employment_type.
   */
  public static int sc_component_listing_header_employment_type = 2131362484;

  /**
   * Resource ID for @id/sc_component_listing_header_location.
   */
  public static int sc_component_listing_header_location = 2131362485;

  /**
   * Resource ID for @id/sc_component_listing_header_salary.
   */
  public static int sc_component_listing_header_salary = 2131362486;

  /**
   * Resource ID for @id/sc_component_listing_header_sectors.
   */
  public static int sc_component_listing_header_sectors = 2131362487;

  /**
   * Resource ID for @id/sc_component_listing_header_title.
   */
  public static int sc_component_listing_header_title = 2131362488;

  /**
   * Resource ID for @id/sc_component_navigation_bar_browser.
   */
  public static int sc_component_navigation_bar_browser = 2131362489;

  /**
   * Resource ID for @id/sc_component_navigation_bar_go_back.
   */
  public static int sc_component_navigation_bar_go_back = 2131362490;

  /**
   * Resource ID for @id/sc_component_navigation_bar_go_forward.
   */
  public static int sc_component_navigation_bar_go_forward = 2131362491;

  /**
   * Resource ID for @id/sc_component_partnership_stripe.
   */
  public static int sc_component_partnership_stripe = 2131362492;

  /**
   * Resource ID for @id/sc_component_profile_update_basic_info_email_input.
   */
  public static int sc_component_profile_update_basic_info_email_input = 2131362493;

  /**
   * Resource ID for @id/sc_component_profile_update_basic_info_firstname_input.
   */
  public static int sc_component_profile_update_basic_info_firstname_input = 2131362494;

  /**
   * Resource ID for @id/sc_component_profile_update_basic_info_lastname_input.
   */
  public static int sc_component_profile_update_basic_info_lastname_input = 2131362495;

  /**
   * Resource ID for @id/sc_component_profile_update_basic_info_layout.
   */
  public static int sc_component_profile_update_basic_info_layout = 2131362496;

  /**
   * Resource ID for @id/sc_component_single_selection_recycler_view.
   */
  public static int sc_component_single_selection_recycler_view = 2131362497;

  /**
   * Resource ID for @id/sc_content_layout.
   */
  public static int sc_content_layout = 2131362498;

  /**
   * Resource ID for @id/sc_content_list_view.
   */
  public static int sc_content_list_view = 2131362499;

  /**
   * Resource ID for @id/sc_debug_result_list_type_textView.
   */
  public static int sc_debug_result_list_type_textView = 2131362501;

  /**
   * Resource ID for @id/sc_dialog_header_description.
   */
  public static int sc_dialog_header_description = 2131362502;

  /**
   * Resource ID for @id/sc_dialog_header_title.
   */
  public static int sc_dialog_header_title = 2131362503;

  /**
   * Resource ID for @id/sc_fragment_search_container.
   */
  public static int sc_fragment_search_container = 2131362505;

  /**
   * Resource ID for @id/sc_fragment_search_form_component.
   */
  public static int sc_fragment_search_form_component = 2131362506;

  /**
   * Resource ID for @id/sc_fragment_search_list.
   */
  public static int sc_fragment_search_list = 2131362507;

  /**
   * Resource ID for @id/sc_fragment_search_result_list_fragment_container.
   */
  public static int sc_fragment_search_result_list_fragment_container = 2131362508;

  /**
   * Resource ID for @id/sc_item_recent_search_change_language_view.
   */
  public static int sc_item_recent_search_change_language_view = 2131362509;

  /**
   * Resource ID for @id/sc_item_recent_search_recent_search_item.
   */
  public static int sc_item_recent_search_recent_search_item = 2131362510;

  /**
   * Resource ID for @id/sc_item_sorting_menu_icon.
   */
  public static int sc_item_sorting_menu_icon = 2131362511;

  /**
   * Resource ID for @id/sc_item_sorting_menu_radio_button.
   */
  public static int sc_item_sorting_menu_radio_button = 2131362512;

  /**
   * Resource ID for @id/sc_item_spinner_title.
   */
  public static int sc_item_spinner_title = 2131362513;

  /**
   * Resource ID for @id/sc_iv_component_empty_list_view.
   */
  public static int sc_iv_component_empty_list_view = 2131362514;

  /**
   * Resource ID for @id/sc_listing.
   */
  public static int sc_listing = 2131362515;

  /**
   * Resource ID for @id/sc_listing_applied_header_component.
   */
  public static int sc_listing_applied_header_component = 2131362516;

  /**
   * Resource ID for @id/sc_listing_index.
   */
  public static int sc_listing_index = 2131362517;

  /**
   * Resource ID for @id/sc_menu_clear.
   */
  public static int sc_menu_clear = 2131362519;

  /**
   * Resource ID for @id/sc_multi_choice_item_image.
   */
  public static int sc_multi_choice_item_image = 2131362520;

  /**
   * Resource ID for @id/sc_multi_choice_item_name_text.
   */
  public static int sc_multi_choice_item_name_text = 2131362521;

  /**
   * Resource ID for @id/sc_offers_loading_container.
   */
  public static int sc_offers_loading_container = 2131362522;

  /**
   * Resource ID for @id/sc_offers_loading_progressbar.
   */
  public static int sc_offers_loading_progressbar = 2131362523;

  /**
   * Resource ID for @id/sc_pb_dialog_progress.
   */
  public static int sc_pb_dialog_progress = 2131362527;

  /**
   * Resource ID for @id/sc_recycler_view_item_position.
   */
  public static int sc_recycler_view_item_position = 2131362528;

  /**
   * Resource ID for @id/sc_result_list_fab_filters_container.
   */
  public static int sc_result_list_fab_filters_container = 2131362529;

  /**
   * Resource ID for @id/sc_result_list_fab_filters_textView.
   */
  public static int sc_result_list_fab_filters_textView = 2131362530;

  /**
   * Resource ID for @id/sc_result_list_fab_separator.
   */
  public static int sc_result_list_fab_separator = 2131362531;

  /**
   * Resource ID for @id/sc_result_list_fab_sorting_container.
   */
  public static int sc_result_list_fab_sorting_container = 2131362532;

  /**
   * Resource ID for @id/sc_result_list_row_call_to_action_button.
   */
  public static int sc_result_list_row_call_to_action_button = 2131362533;

  /**
   * Resource ID for @id/sc_result_list_row_call_to_action_divider.
   */
  public static int sc_result_list_row_call_to_action_divider = 2131362534;

  /**
   * Resource ID for @id/sc_result_list_row_call_to_action_icon.
   */
  public static int sc_result_list_row_call_to_action_icon = 2131362535;

  /**
   * Resource ID for @id/sc_result_list_row_call_to_action_text.
   */
  public static int sc_result_list_row_call_to_action_text = 2131362536;

  /**
   * Resource ID for @id/sc_search_result_list_row_container.
   */
  public static int sc_search_result_list_row_container = 2131362537;

  /**
   * Resource ID for @id/sc_search_result_list_row_listing_header_component.
   */
  public static int sc_search_result_list_row_listing_header_component = 2131362538;

  /**
   * Resource ID for @id/sc_single_choice_item_radio_control.
   */
  public static int sc_single_choice_item_radio_control = 2131362539;

  /**
   * Resource ID for @id/sc_tv_component_empty_list_view_button.
   */
  public static int sc_tv_component_empty_list_view_button = 2131362541;

  /**
   * Resource ID for @id/sc_tv_component_empty_list_view_details.
   */
  public static int sc_tv_component_empty_list_view_details = 2131362542;

  /**
   * Resource ID for @id/sc_tv_component_empty_list_view_message.
   */
  public static int sc_tv_component_empty_list_view_message = 2131362543;

  /**
   * Resource ID for @id/sc_tv_recent_search_item_description.
   */
  public static int sc_tv_recent_search_item_description = 2131362544;

  /**
   * Resource ID for @id/sc_tv_recent_search_item_filter.
   */
  public static int sc_tv_recent_search_item_filter = 2131362545;

  /**
   * Resource ID for @id/sc_view_offers_retry_button.
   */
  public static int sc_view_offers_retry_button = 2131362548;

  /**
   * Resource ID for @id/searchFormRadiusSlider.
   */
  public static int searchFormRadiusSlider = 2131362557;

  /**
   * Resource ID for @id/searchFormRadiusTitle.
   */
  public static int searchFormRadiusTitle = 2131362558;

  /**
   * Resource ID for @id/search_criteria_input.
   */
  public static int search_criteria_input = 2131362564;

  /**
   * Resource ID for @id/search_criteria_layout.
   */
  public static int search_criteria_layout = 2131362565;

  /**
   * Resource ID for @id/search_filters_input.
   */
  public static int search_filters_input = 2131362567;

  /**
   * Resource ID for @id/search_filters_layout.
   */
  public static int search_filters_layout = 2131362568;

  /**
   * Resource ID for @id/search_result_toolbar.
   */
  public static int search_result_toolbar = 2131362572;

  /**
   * Resource ID for @id/search_what_input.
   */
  public static int search_what_input = 2131362578;

  /**
   * Resource ID for @id/search_what_layout.
   */
  public static int search_what_layout = 2131362579;

  /**
   * Resource ID for @id/search_where_input.
   */
  public static int search_where_input = 2131362580;

  /**
   * Resource ID for @id/search_where_layout.
   */
  public static int search_where_layout = 2131362581;

  /**
   * Resource ID for @id/show_salary_button_clickable_dummy.
   */
  public static int show_salary_button_clickable_dummy = 2131362592;

  /**
   * Resource ID for @id/space.
   */
  public static int space = 2131362616;

  /**
   * Resource ID for @id/st_action_banner.
   */
  public static int st_action_banner = 2131362628;

  /**
   * Resource ID for @id/st_btn_action_banner_0.
   */
  public static int st_btn_action_banner_0 = 2131362629;

  /**
   * Resource ID for @id/st_btn_action_banner_1.
   */
  public static int st_btn_action_banner_1 = 2131362630;

  /**
   * Resource ID for @id/st_btn_component_action_modal_view_primary_button.
   */
  public static int st_btn_component_action_modal_view_primary_button = 2131362631;

  /**
   * Resource ID for @id/st_btn_component_action_modal_view_secondary_button.
   */
  public static int st_btn_component_action_modal_view_secondary_button = 2131362632;

  /**
   * Resource ID for @id/st_component_action_banner_layout_content.
   */
  public static int st_component_action_banner_layout_content = 2131362633;

  /**
   * Resource ID for @id/st_iv_component_action_modal_view.
   */
  public static int st_iv_component_action_modal_view = 2131362634;

  /**
   * Resource ID for @id/st_tv_action_banner_message.
   */
  public static int st_tv_action_banner_message = 2131362636;

  /**
   * Resource ID for @id/st_tv_component_action_modal_view_header.
   */
  public static int st_tv_component_action_modal_view_header = 2131362637;

  /**
   * Resource ID for @id/st_tv_component_action_modal_view_message.
   */
  public static int st_tv_component_action_modal_view_message = 2131362638;

  /**
   * Resource ID for @id/st_tv_component_action_modal_view_primary_button_label.
   */
  public static int st_tv_component_action_modal_view_primary_button_label = 2131362639;

  /**
   * Resource ID for @id/st_tv_component_action_modal_view_secondary_button_label.
   */
  public static int st_tv_component_action_modal_view_secondary_button_label = 2131362640;

  /**
   * Resource ID for @id/st_tv_language_change_label.
   */
  public static int st_tv_language_change_label = 2131362642;

  /**
   * Resource ID for @id/st_tv_recent_search_header.
   */
  public static int st_tv_recent_search_header = 2131362643;

  /**
   * Resource ID for @id/st_tv_view_new_offers_separator.
   */
  public static int st_tv_view_new_offers_separator = 2131362645;

  /**
   * Resource ID for @id/state_off.
   */
  public static int state_off = 2131362652;

  /**
   * Resource ID for @id/state_on.
   */
  public static int state_on = 2131362653;

  /**
   * Resource ID for @id/toolbar.
   */
  public static int toolbar = 2131362709;

  /**
   * Resource ID for @id/toolbar_container.
   */
  public static int toolbar_container = 2131362710;

  /**
   * Resource ID for @id/toolbar_progress_bar.
   */
  public static int toolbar_progress_bar = 2131362711;

  /**
   * Resource ID for @id/userInfoEmailLayout.
   */
  public static int userInfoEmailLayout = 2131362735;

  /**
   * Resource ID for @id/userInfoFirstNameLayout.
   */
  public static int userInfoFirstNameLayout = 2131362736;

  /**
   * Resource ID for @id/userInfoLastNameLayout.
   */
  public static int userInfoLastNameLayout = 2131362737;

  /**
   * Resource ID for @id/view_animation.
   */
  public static int view_animation = 2131362740;

  /**
   * Resource ID for @id/year.
   */
  public static int year = 2131362773;
}
