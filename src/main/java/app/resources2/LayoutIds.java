package app.resources2;

/**
 * Class that contains resource identifiers for layouts.
 */
public final class LayoutIds {
  /**
   * Resource ID for @layout/activity_search.
   */
  public static int activity_search = 2131558432;

  /**
   * Resource ID for @layout/component_chip_closable.
   */
  public static int component_chip_closable = 2131558443;

  /**
   * Resource ID for @layout/component_chip_default.
   */
  public static int component_chip_default = 2131558444;

  /**
   * Resource ID for @layout/component_chip_error.
   */
  public static int component_chip_error = 2131558445;

  /**
   * Resource ID for @layout/component_chip_loader.
   */
  public static int component_chip_loader = 2131558446;

  /**
   * Resource ID for @layout/component_loader_button.
   */
  public static int component_loader_button = 2131558452;

  /**
   * Resource ID for @layout/menu_filters.
   */
  public static int menu_filters = 2131558522;

  /**
   * Resource ID for @layout/sc_activity_loader.
   */
  public static int sc_activity_loader = 2131558585;

  /**
   * Resource ID for @layout/sc_activity_magic_link_loader.
   */
  public static int sc_activity_magic_link_loader = 2131558586;

  /**
   * Resource ID for @layout/sc_activity_search_results.
   */
  public static int sc_activity_search_results = 2131558588;

  /**
   * Resource ID for @layout/sc_component_action_banner_layout.
   */
  public static int sc_component_action_banner_layout = 2131558594;

  /**
   * Resource ID for @layout/sc_component_action_modal_view.
   */
  public static int sc_component_action_modal_view = 2131558595;

  /**
   * Resource ID for @layout/sc_component_applied_listing_header_content.
   */
  public static int sc_component_applied_listing_header_content = 2131558596;

  /**
   * Resource ID for @layout/sc_component_criteria_dialog_custom_view.
   */
  public static int sc_component_criteria_dialog_custom_view = 2131558599;

  /**
   * Resource ID for @layout/sc_component_dialog_custom_header.
   */
  public static int sc_component_dialog_custom_header = 2131558601;

  /**
   * Resource ID for @layout/sc_component_dialog_custom_view.
   */
  public static int sc_component_dialog_custom_view = 2131558602;

  /**
   * Resource ID for @layout/sc_component_empty_list_view.
   */
  public static int sc_component_empty_list_view = 2131558603;

  /**
   * Resource ID for @layout/sc_component_empty_stripe_layout.
   */
  public static int sc_component_empty_stripe_layout = 2131558606;

  /**
   * Resource ID for @layout/sc_component_offer_header.
   */
  public static int sc_component_offer_header = 2131558607;

  /**
   * Resource ID for @layout/sc_component_partnership_stripe.
   */
  public static int sc_component_partnership_stripe = 2131558608;

  /**
   * Resource ID for @layout/sc_component_profile_update_basic_info.
   */
  public static int sc_component_profile_update_basic_info = 2131558609;

  /**
   * Resource ID for @layout/sc_component_result_list_fab.
   */
  public static int sc_component_result_list_fab = 2131558610;

  /**
   * Resource ID for @layout/sc_component_retry_list_view.
   */
  public static int sc_component_retry_list_view = 2131558611;

  /**
   * Resource ID for @layout/sc_component_search_form_criteria.
   */
  public static int sc_component_search_form_criteria = 2131558612;

  /**
   * Resource ID for @layout/sc_component_search_form_filters.
   */
  public static int sc_component_search_form_filters = 2131558613;

  /**
   * Resource ID for @layout/sc_component_search_form_radius.
   */
  public static int sc_component_search_form_radius = 2131558614;

  /**
   * Resource ID for @layout/sc_component_search_form_what.
   */
  public static int sc_component_search_form_what = 2131558615;

  /**
   * Resource ID for @layout/sc_component_search_form_where.
   */
  public static int sc_component_search_form_where = 2131558616;

  /**
   * Resource ID for @layout/sc_component_single_selection_custom_view.
   */
  public static int sc_component_single_selection_custom_view = 2131558617;

  /**
   * Resource ID for @layout/sc_component_sorting_button.
   */
  public static int sc_component_sorting_button = 2131558618;

  /**
   * Resource ID for @layout/sc_component_toolbar_tab_with_badge.
   */
  public static int sc_component_toolbar_tab_with_badge = 2131558619;

  /**
   * Resource ID for @layout/sc_component_web_view_navigation_bar.
   */
  public static int sc_component_web_view_navigation_bar = 2131558620;

  /**
   * Resource ID for @layout/sc_component_with_partnership.
   */
  public static int sc_component_with_partnership = 2131558621;

  /**
   * Resource ID for @layout/sc_custom_date_picker.
   */
  public static int sc_custom_date_picker = 2131558622;

  /**
   * Resource ID for @layout/sc_dialog_listitem_multichoice.
   */
  public static int sc_dialog_listitem_multichoice = 2131558623;

  /**
   * Resource ID for @layout/sc_dialog_listitem_singlechoice.
   */
  public static int sc_dialog_listitem_singlechoice = 2131558624;

  /**
   * Resource ID for @layout/sc_dialog_recyclerview_listitem_singlechoice.
   */
  public static int sc_dialog_recyclerview_listitem_singlechoice = 2131558625;

  /**
   * Resource ID for @layout/sc_fragment_common_error_screen.
   */
  public static int sc_fragment_common_error_screen = 2131558628;

  /**
   * Resource ID for @layout/sc_fragment_search.
   */
  public static int sc_fragment_search = 2131558634;

  /**
   * Resource ID for @layout/sc_fragment_search_results_container.
   */
  public static int sc_fragment_search_results_container = 2131558635;

  /**
   * Resource ID for @layout/sc_item_recent_search.
   */
  public static int sc_item_recent_search = 2131558638;

  /**
   * Resource ID for @layout/sc_item_recent_search_button.
   */
  public static int sc_item_recent_search_button = 2131558639;

  /**
   * Resource ID for @layout/sc_item_recent_search_change_language.
   */
  public static int sc_item_recent_search_change_language = 2131558640;

  /**
   * Resource ID for @layout/sc_item_recent_search_header.
   */
  public static int sc_item_recent_search_header = 2131558641;

  /**
   * Resource ID for @layout/sc_item_recent_search_space.
   */
  public static int sc_item_recent_search_space = 2131558642;

  /**
   * Resource ID for @layout/sc_item_sorting_menu.
   */
  public static int sc_item_sorting_menu = 2131558646;

  /**
   * Resource ID for @layout/sc_layout_sorting_menu_header.
   */
  public static int sc_layout_sorting_menu_header = 2131558647;

  /**
   * Resource ID for @layout/sc_search_result_list_row_applied_offer.
   */
  public static int sc_search_result_list_row_applied_offer = 2131558649;

  /**
   * Resource ID for @layout/sc_search_result_list_row_default.
   */
  public static int sc_search_result_list_row_default = 2131558650;

  /**
   * Resource ID for @layout/sc_search_results_call_to_action.
   */
  public static int sc_search_results_call_to_action = 2131558651;

  /**
   * Resource ID for @layout/sc_spinner_dropdown_item.
   */
  public static int sc_spinner_dropdown_item = 2131558652;

  /**
   * Resource ID for @layout/sc_spinner_dropdown_item_collapsed.
   */
  public static int sc_spinner_dropdown_item_collapsed = 2131558653;

  /**
   * Resource ID for @layout/sc_toolbar.
   */
  public static int sc_toolbar = 2131558654;

  /**
   * Resource ID for @layout/sc_toolbar_simple.
   */
  public static int sc_toolbar_simple = 2131558655;

  /**
   * Resource ID for @layout/sc_toolbar_transparent.
   */
  public static int sc_toolbar_transparent = 2131558656;

  /**
   * Resource ID for @layout/sc_view_language_change.
   */
  public static int sc_view_language_change = 2131558657;

  /**
   * Resource ID for @layout/sc_view_offers_loading.
   */
  public static int sc_view_offers_loading = 2131558658;

  /**
   * Resource ID for @layout/sc_view_offers_retry.
   */
  public static int sc_view_offers_retry = 2131558659;

  /**
   * Resource ID for @layout/view_new_offers_separator.
   */
  public static int view_new_offers_separator = 2131558665;
}
