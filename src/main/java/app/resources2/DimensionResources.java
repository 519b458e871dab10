/*
 * Maps dimension-related names to fixed integer identifiers, stored the same way as
 * ColorResources: public static, non-final int fields of a final class with no methods. Every
 * value begins with 0x7f07, and the values rise strictly in declaration order, so each is unique
 * and none equals a 0x7f06 value in ColorResources. A field holds only an identifier, never a
 * measurement, so any size, radius or spacing has to be obtained by resolving the id where it is
 * used. Because the fields are not final, each access reads the current value rather than an
 * inlined copy, and none can serve as a switch case label.
 */
package app.resources2;

/**
 * Final with only static members; an instance made through the implicit constructor holds no
 * state.
 */
public final class DimensionResources {

  public static int actionbar_logo_height = 0x7f070051;

  /**
   * button_corner_radius_default and button_corner_radius_default_global are separate ids,
   * 0x7f070055 and 0x7f070056. The same plain-then-_global pairing repeats for the three
   * input_field_ pairs and for search_results_item_label_corner_radius. Code choosing between a
   * pair has to name the field it wants, because the ids happen to differ by one but nothing here
   * makes that spacing a rule.
   */
  public static int button_corner_radius_default = 0x7f070055;

  public static int button_corner_radius_default_global = 0x7f070056;

  public static int button_with_icon_negative_padding = 0x7f070057;

  public static int checkbox_radio_label_error_vertical_bias = 0x7f07005b;

  public static int design_bottom_navigation_active_text_size = 0x7f070079;

  public static int extension_separator_top_margin = 0x7f0700a8;

  public static int input_field_box_stroke_width = 0x7f0700c1;

  public static int input_field_box_stroke_width_global = 0x7f0700c2;

  public static int input_field_corners_padding = 0x7f0700c3;

  public static int input_field_corners_padding_global = 0x7f0700c4;

  public static int input_field_corners_radius = 0x7f0700c5;

  public static int input_field_corners_radius_global = 0x7f0700c6;

  /**
   * From listing_placeholder_dimension at 0x7f0700ca to result_list_empty_bottom_padding at
   * 0x7f070349, the values jump by 0x27f, which is 639. The ids are sparse, so none can be derived
   * from another by arithmetic.
   */
  public static int listing_placeholder_dimension = 0x7f0700ca;

  public static int result_list_empty_bottom_padding = 0x7f070349;

  public static int result_list_gradient_height = 0x7f07034a;

  public static int result_list_search_area_separator_height = 0x7f07034b;

  public static int result_list_search_area_separator_width = 0x7f07034c;

  public static int result_list_search_box_margin = 0x7f07034d;

  /**
   * The sc_ block runs from 0x7f07034f to 0x7f0703f4 and skips 0x7f070352, 0x7f070353 and
   * 0x7f070363 inside that range.
   */
  public static int sc_actionbar_divider_height_offset = 0x7f07034f;

  public static int sc_activity_connected_accounts_divider_height = 0x7f070350;

  public static int sc_activity_listing_split_separator_width = 0x7f070351;

  public static int sc_alert_list_suggestion_background_radius = 0x7f070354;

  /**
   * The sc_alpha_ fields sit among the dimension ids although their names speak of alpha. As with
   * every field here, the value is only an id, so the kind of value it refers to is known only
   * after the id is resolved.
   */
  public static int sc_alpha_button_disabled = 0x7f070355;

  public static int sc_alpha_emphasis_disabled = 0x7f070356;

  public static int sc_alpha_emphasis_error = 0x7f070357;

  public static int sc_alpha_emphasis_medium = 0x7f070358;

  public static int sc_apply_now_recommender_label_max_width = 0x7f070359;

  public static int sc_apply_now_recycler_view_max_width = 0x7f07035a;

  public static int sc_apply_now_success_button_horizontal_margin = 0x7f07035b;

  public static int sc_apply_now_success_button_max_width = 0x7f07035c;

  public static int sc_apply_now_success_button_top_margin = 0x7f07035d;

  public static int sc_apply_now_success_message_max_width = 0x7f07035e;

  public static int sc_apply_now_success_message_translation_y_start = 0x7f07035f;

  public static int sc_apply_now_success_text_top_margin = 0x7f070360;

  public static int sc_auto_suggest_edit_text_height = 0x7f070361;

  public static int sc_auto_suggest_elevation = 0x7f070362;

  public static int sc_badge_size = 0x7f070364;

  public static int sc_bee_size = 0x7f070365;

  public static int sc_bordered_section_corner_radius = 0x7f070366;

  public static int sc_bottom_navigation_badge_size = 0x7f070367;

  public static int sc_bottom_navigation_divider_height_offset = 0x7f070368;

  public static int sc_bottom_navigation_height = 0x7f070369;

  public static int sc_bottom_sheet_bar_top_padding = 0x7f07036a;

  public static int sc_bottom_sheet_corners_radius = 0x7f07036b;

  public static int sc_bottom_sheet_cv_row_progress_bar_size = 0x7f07036c;

  public static int sc_bottom_sheet_empty_navigation_bar_height = 0x7f07036d;

  public static int sc_bottom_sheet_extra_line_spacing = 0x7f07036e;

  public static int sc_bottom_sheet_fixed_height = 0x7f07036f;

  public static int sc_bottom_sheet_navigation_bar_height = 0x7f070370;

  public static int sc_bottom_sheet_peek_height = 0x7f070371;

  public static int sc_bottom_sheet_peek_height_saved_jobs_tablet = 0x7f070372;

  public static int sc_btn_create_alert_height = 0x7f070373;

  public static int sc_button_elevation_material = 0x7f070374;

  public static int sc_cardview_corner_radius = 0x7f070375;

  public static int sc_chip_horizontal_margin = 0x7f070376;

  public static int sc_chip_horizontal_space = 0x7f070377;

  public static int sc_chip_icon_padding = 0x7f070378;

  public static int sc_chip_icon_size = 0x7f070379;

  public static int sc_chip_min_touch_target_size = 0x7f07037a;

  public static int sc_common_separator_width = 0x7f07037b;

  public static int sc_content_max_width = 0x7f07037c;

  public static int sc_content_max_width_with_alert_item_padding = 0x7f07037d;

  public static int sc_content_max_width_with_default_padding = 0x7f07037e;

  public static int sc_control_inset_material = 0x7f07037f;

  public static int sc_corners_radius = 0x7f070380;

  public static int sc_custom_badge_label_margin = 0x7f070381;

  public static int sc_default_edit_text_height = 0x7f070382;

  public static int sc_dialog_control_margin = 0x7f070383;

  public static int sc_dialog_frame_margin = 0x7f070384;

  public static int sc_dialog_frame_padding_bottom = 0x7f070385;

  public static int sc_dialog_listitem_height = 0x7f070386;

  public static int sc_dialog_padding_top = 0x7f070387;

  public static int sc_dialog_radio_button_margin = 0x7f070388;

  public static int sc_empty_list_icon_size = 0x7f070389;

  public static int sc_error_component_button_min_width = 0x7f07038a;

  public static int sc_fab_elevation = 0x7f07038b;

  public static int sc_filter_item_picker_double_height = 0x7f07038c;

  public static int sc_filter_item_section_collapsed_height = 0x7f07038d;

  public static int sc_filter_item_section_expanded_height = 0x7f07038e;

  public static int sc_filters_apply_button_height = 0x7f07038f;

  public static int sc_filters_drawer_width = 0x7f070390;

  public static int sc_filters_list_padding_bottom = 0x7f070391;

  public static int sc_filters_list_padding_top = 0x7f070392;

  public static int sc_first_visit_components_max_width = 0x7f070393;

  /**
   * sc_first_visit_logo_height and sc_first_visit_logo_width are separate ids, 0x7f070394 and
   * 0x7f070395, so sizing both sides takes two lookups. result_list_search_area_separator_height
   * and its _width field follow the same pattern.
   */
  public static int sc_first_visit_logo_height = 0x7f070394;

  public static int sc_first_visit_logo_width = 0x7f070395;

  public static int sc_first_visit_skills_button_height = 0x7f070396;

  public static int sc_fragment_listing_expired_offer_label_height = 0x7f070397;

  public static int sc_list_divider_height = 0x7f070398;

  public static int sc_list_filter_corners_radius = 0x7f070399;

  public static int sc_list_filter_one_corner_radius = 0x7f07039a;

  /**
   * sc_list_search_button_double_width (0x7f07039b) and sc_list_search_button_single_width
   * (0x7f07039d) are independent ids, and the double id is not twice the single one. Any doubling
   * has to be done on resolved sizes, not on these fields.
   */
  public static int sc_list_search_button_double_width = 0x7f07039b;

  public static int sc_list_search_button_height = 0x7f07039c;

  public static int sc_list_search_button_single_width = 0x7f07039d;

  public static int sc_listing_apply_now_container_elevation = 0x7f07039e;

  public static int sc_listing_header_separator_height = 0x7f07039f;

  public static int sc_listing_toolbar_layout_height = 0x7f0703a0;

  public static int sc_login_success_icon_size = 0x7f0703a1;

  public static int sc_material_button_corners_radius = 0x7f0703a2;

  public static int sc_min_touch_target_size = 0x7f0703a3;

  public static int sc_options_recycle_view_margin = 0x7f0703a4;

  public static int sc_options_row_height = 0x7f0703a5;

  public static int sc_partnership_branding_stripe_height = 0x7f0703a6;

  public static int sc_popup_vertical_offset = 0x7f0703a7;

  public static int sc_pressed_elevation_raise = 0x7f0703a8;

  public static int sc_profile_section_item_width = 0x7f0703a9;

  public static int sc_recycler_view_max_width = 0x7f0703aa;

  public static int sc_result_list_filter_icon_right_margin = 0x7f0703ab;

  public static int sc_result_list_in_split_mode_width = 0x7f0703ac;

  public static int sc_search_fragment_item_recent_search_background_horizontal_padding = 0x7f0703ad;

  public static int sc_search_fragment_item_recent_search_space_height = 0x7f0703ae;

  public static int sc_search_result_list_bottom_padding_on_end_of_list_when_fab_disabled = 0x7f0703af;

  public static int sc_search_result_list_divider_height = 0x7f0703b0;

  public static int sc_search_result_list_item_call_to_action_dot_size = 0x7f0703b1;

  public static int sc_search_result_list_item_call_to_action_height = 0x7f0703b2;

  public static int sc_search_result_list_item_radius = 0x7f0703b3;

  public static int sc_search_result_list_item_star_size = 0x7f0703b4;

  public static int sc_search_result_list_label_height = 0x7f0703b5;

  public static int sc_search_result_list_offers_loading_progress_bar_height = 0x7f0703b6;

  public static int sc_search_result_list_offers_retry_bar_min_height = 0x7f0703b7;

  public static int sc_search_result_list_top_padding = 0x7f0703b8;

  public static int sc_search_result_list_top_rows_content_height = 0x7f0703b9;

  public static int sc_search_result_list_top_rows_height = 0x7f0703ba;

  public static int sc_search_results_item_company_logo_container_padding = 0x7f0703bb;

  public static int sc_search_results_item_company_logo_container_size = 0x7f0703bc;

  public static int sc_search_results_item_company_logo_container_space_size = 0x7f0703bd;

  public static int sc_search_results_item_company_logo_frame_corner_radius = 0x7f0703be;

  public static int sc_search_results_item_company_logo_frame_stroke_width = 0x7f0703bf;

  public static int sc_search_results_item_content_horizontal_margin = 0x7f0703c0;

  public static int sc_search_results_item_content_vertical_margin = 0x7f0703c1;

  public static int sc_search_results_item_inter_label_vertical_margin = 0x7f0703c2;

  public static int sc_search_results_item_label_icon_start_margin = 0x7f0703c3;

  public static int sc_search_results_item_right_icon_additional_start_margin = 0x7f0703c4;

  public static int sc_section_header_divider_height = 0x7f0703c5;

  public static int sc_slider_small_halo_radius = 0x7f0703c6;

  public static int sc_slider_small_thumb_radius = 0x7f0703c7;

  public static int sc_sorting_floating_buttons_left_padding = 0x7f0703c8;

  public static int sc_sorting_floating_buttons_right_padding = 0x7f0703c9;

  public static int sc_sorting_menu_header_height = 0x7f0703ca;

  public static int sc_sorting_menu_vertical_offset = 0x7f0703cb;

  public static int sc_sorting_menu_width = 0x7f0703cc;

  /**
   * The sc_space_ entries form one unbroken run of consecutive ids, from 0x7f0703cd to 0x7f0703eb.
   * Their names give the area first, then direction and size, so the id order says nothing about
   * which space is larger.
   */
  public static int sc_space_alert_dialog_in_segment_vertical = 0x7f0703cd;

  public static int sc_space_bottom_sheet_apply_button_top = 0x7f0703ce;

  public static int sc_space_bottom_sheet_apply_button_vertical = 0x7f0703cf;

  public static int sc_space_button_default = 0x7f0703d0;

  public static int sc_space_fab_button_horizontal = 0x7f0703d1;

  public static int sc_space_fab_button_vertical = 0x7f0703d2;

  public static int sc_space_icon_default = 0x7f0703d3;

  public static int sc_space_in_bordered_section_default = 0x7f0703d4;

  public static int sc_space_in_bordered_section_horizontal_default = 0x7f0703d5;

  public static int sc_space_in_bordered_section_horizontal_medium = 0x7f0703d6;

  public static int sc_space_in_bordered_section_horizontal_small = 0x7f0703d7;

  public static int sc_space_in_bordered_section_vertical_big = 0x7f0703d8;

  public static int sc_space_in_bordered_section_vertical_default = 0x7f0703d9;

  public static int sc_space_in_bordered_section_vertical_small = 0x7f0703da;

  public static int sc_space_in_bordered_section_vertical_very_small = 0x7f0703db;

  public static int sc_space_in_segment_horizontal = 0x7f0703dc;

  public static int sc_space_in_segment_horizontal_large = 0x7f0703dd;

  public static int sc_space_in_segment_horizontal_medium = 0x7f0703de;

  public static int sc_space_in_segment_side_horizontal = 0x7f0703df;

  public static int sc_space_in_segment_vertical = 0x7f0703e0;

  public static int sc_space_list_item_text_vertical = 0x7f0703e1;

  /**
   * sc_space_none holds 0x7f0703e2, which is a nonzero id. Testing the field against 0 is never
   * true, so a zero space can only be detected after the id is resolved.
   */
  public static int sc_space_none = 0x7f0703e2;

  public static int sc_space_outer_segment_vertical = 0x7f0703e3;

  public static int sc_space_screen_content_bottom = 0x7f0703e4;

  public static int sc_space_screen_content_default = 0x7f0703e5;

  public static int sc_space_screen_content_vertical_huge = 0x7f0703e6;

  public static int sc_space_screen_content_vertical_large = 0x7f0703e7;

  public static int sc_space_screen_content_vertical_medium = 0x7f0703e8;

  public static int sc_space_screen_job_header_default = 0x7f0703e9;

  public static int sc_space_text_error_vertical = 0x7f0703ea;

  public static int sc_space_text_vertical = 0x7f0703eb;

  public static int sc_spinner_dropdown_horizontal_padding = 0x7f0703ec;

  public static int sc_spinner_row_height = 0x7f0703ed;

  public static int sc_tab_badge_size = 0x7f0703ee;

  public static int sc_tab_layout_tab_in_split_mode_width = 0x7f0703ef;

  /**
   * sc_text_size_medium, sc_text_size_small and sc_text_size_xsmall have rising ids (0x7f0703f0 to
   * 0x7f0703f2) that follow the names, not the sizes, so comparing the ids tells nothing about
   * which text is larger.
   */
  public static int sc_text_size_medium = 0x7f0703f0;

  public static int sc_text_size_small = 0x7f0703f1;

  public static int sc_text_size_xsmall = 0x7f0703f2;

  public static int sc_toolbar_elevation = 0x7f0703f3;

  public static int sc_toolbar_height = 0x7f0703f4;

  /**
   * search_results_item_label_corner_radius and its _global twin close the class at 0x7f0703f5 and
   * 0x7f0703f6, the highest values here, and they sort after sc_toolbar_height both by name and by
   * value.
   */
  public static int search_results_item_label_corner_radius = 0x7f0703f5;

  public static int search_results_item_label_corner_radius_global = 0x7f0703f6;

}
