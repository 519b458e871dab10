/*
 * Maps color names to fixed 32-bit integer identifiers, held as public static int fields of a
 * final class with no methods, so callers read them directly as ColorResources.name. Every value
 * here begins with 0x7f06, and the values rise strictly in declaration order, so no two fields
 * share a value and none equals a 0x7f07 value in DimensionResources. The fields are not final, so
 * they are not compile-time constants: javac does not inline them into callers, they cannot be
 * switch case labels, and an assignment anywhere changes the value every later reader sees.
 */
package app.resources2;

/**
 * Being final, the class cannot be subclassed; Java still gives it an implicit public constructor,
 * but an instance carries nothing because every member is static.
 */
public final class ColorResources {

  /**
   * This prefix group and the three that follow share suffixes such as color_primary,
   * color_primary_alpha_12 and color_secondary, but the sets differ: only some groups have
   * color_highlight_on_background, and only one has color_on_secondary or color_notification_icon.
   * Code that builds a field name by swapping the prefix has to check that the field exists for
   * that group.
   */
  public static int caterer_color_alternative = 0x7f060037;

  public static int caterer_color_background = 0x7f060038;

  public static int caterer_color_launcher_background = 0x7f060039;

  public static int caterer_color_primary = 0x7f06003a;

  public static int caterer_color_primary_alpha_12 = 0x7f06003b;

  public static int caterer_color_secondary = 0x7f06003c;

  public static int chip_background_error_color = 0x7f06003d;

  public static int chip_close_icon_error_tint = 0x7f06003e;

  public static int chip_text_error_color = 0x7f06003f;

  /**
   * The step from 0x7f06003f to 0x7f06005c leaves 28 values (0x40 through 0x5b) unassigned here,
   * so the ids are not dense and one id must not be computed from another by adding an offset.
   */
  public static int common_grey_background = 0x7f06005c;

  public static int compound_button_color_default = 0x7f06005d;

  public static int compound_button_color_disabled = 0x7f06005e;

  public static int cwjobs_color_alternative = 0x7f06005f;

  public static int cwjobs_color_background = 0x7f060060;

  public static int cwjobs_color_highlight_on_background = 0x7f060061;

  public static int cwjobs_color_launcher_background = 0x7f060062;

  public static int cwjobs_color_primary = 0x7f060063;

  public static int cwjobs_color_primary_alpha_12 = 0x7f060064;

  public static int cwjobs_color_secondary = 0x7f060065;

  public static int easy_apply_label_background_color = 0x7f060090;

  public static int easy_apply_label_content_color = 0x7f060091;

  /**
   * The field named error holds the identifier 0x7f060092, not a color, so comparing it with a
   * color literal or drawing with it directly gives a meaningless result; the gap to 0x7f060097
   * after it leaves four values unused.
   */
  public static int error = 0x7f060092;

  public static int global_chip_background = 0x7f060097;

  public static int global_choice_chip_default_text_color = 0x7f060098;

  /**
   * Unprefixed entries such as easy_apply_label_background_color (0x7f060090) and their global_
   * counterparts such as global_easy_apply_label_background_color (0x7f0600a2) are two distinct
   * ids, so switching between them changes which entry gets resolved.
   */
  public static int global_color_alternative = 0x7f060099;

  public static int global_color_background = 0x7f06009a;

  public static int global_color_launcher_background = 0x7f06009b;

  public static int global_color_notification_icon = 0x7f06009c;

  public static int global_color_primary = 0x7f06009d;

  public static int global_color_primary_alpha_12 = 0x7f06009e;

  public static int global_color_secondary = 0x7f06009f;

  public static int global_default_icon_color = 0x7f0600a0;

  public static int global_disabled_button_color = 0x7f0600a1;

  public static int global_easy_apply_label_background_color = 0x7f0600a2;

  public static int global_easy_apply_label_content_color = 0x7f0600a3;

  public static int global_gray_background = 0x7f0600a4;

  public static int global_result_list_label_background_color = 0x7f0600a5;

  public static int global_text_color_primary = 0x7f0600a6;

  public static int global_text_color_secondary = 0x7f0600a7;

  public static int jobsie_color_alternative = 0x7f0600aa;

  public static int jobsie_color_background = 0x7f0600ab;

  public static int jobsie_color_highlight_on_background = 0x7f0600ac;

  public static int jobsie_color_launcher_background = 0x7f0600ad;

  public static int jobsie_color_on_secondary = 0x7f0600ae;

  public static int jobsie_color_primary = 0x7f0600af;

  public static int jobsie_color_primary_alpha_12 = 0x7f0600b0;

  public static int jobsie_color_secondary = 0x7f0600b1;

  public static int push_notification_bottom_sheet_text_color = 0x7f06034b;

  /**
   * The sc_ fields form the largest block, from 0x7f06034e to 0x7f0603a0. Names ending in
   * _selector, _tint or _opacity are still plain int ids, and the number in names like
   * sc_black_12_opacity is part of the name only, so the opacity has to come from resolving the
   * id.
   */
  public static int sc_activity_connected_accounts_divider = 0x7f06034e;

  public static int sc_activity_connected_accounts_facebook_color = 0x7f06034f;

  public static int sc_athens_gray = 0x7f060350;

  public static int sc_auto_suggest_history_item_background = 0x7f060351;

  public static int sc_bg_block_border = 0x7f060352;

  public static int sc_bg_block_pressed = 0x7f060353;

  public static int sc_black = 0x7f060354;

  public static int sc_black_12_opacity = 0x7f060355;

  public static int sc_black_26_opacity = 0x7f060356;

  public static int sc_black_30_opacity = 0x7f060357;

  public static int sc_black_5_opacity = 0x7f060358;

  public static int sc_black_87_opacity = 0x7f060359;

  public static int sc_blue_cornflower = 0x7f06035a;

  public static int sc_bottom_nav_item_tint = 0x7f06035b;

  public static int sc_bottom_sheet_apply_button_disabled = 0x7f06035c;

  public static int sc_bottom_sheet_native_apply_item_error_highlighted = 0x7f06035d;

  public static int sc_button_background_color = 0x7f06035e;

  public static int sc_button_custom_ripple_color = 0x7f06035f;

  public static int sc_button_disabled_color = 0x7f060360;

  public static int sc_button_ghost_background_color = 0x7f060361;

  public static int sc_button_ghost_border_selector = 0x7f060362;

  public static int sc_button_ghost_disabled_color = 0x7f060363;

  public static int sc_button_main_background_tint_selector = 0x7f060364;

  public static int sc_button_main_ripple_color = 0x7f060365;

  public static int sc_button_primary_text_light_selector = 0x7f060366;

  public static int sc_button_text_color = 0x7f060367;

  public static int sc_caution_color = 0x7f060368;

  public static int sc_choice_chip_add_background_color = 0x7f060369;

  public static int sc_choice_chip_close_icon_tint = 0x7f06036a;

  public static int sc_choice_chip_default_background_color = 0x7f06036b;

  public static int sc_color_on_surface_emphasis_disabled = 0x7f06036c;

  public static int sc_color_on_surface_emphasis_medium = 0x7f06036d;

  public static int sc_compound_button_color_selector = 0x7f06036e;

  public static int sc_dialog_window_background_dim_color = 0x7f06036f;

  public static int sc_edit_text_text_color_selector = 0x7f060370;

  public static int sc_error_overlay_color = 0x7f060371;

  public static int sc_expiring_offer_background_color = 0x7f060372;

  public static int sc_fab_color_selector = 0x7f060373;

  public static int sc_facebook = 0x7f060374;

  public static int sc_gray = 0x7f060375;

  public static int sc_gray_dark = 0x7f060376;

  public static int sc_gray_frame = 0x7f060377;

  public static int sc_gray_light = 0x7f060378;

  public static int sc_gray_lighter = 0x7f060379;

  public static int sc_gray_lighter_translucent = 0x7f06037a;

  public static int sc_icon_color_default = 0x7f06037b;

  public static int sc_icon_color_disabled = 0x7f06037c;

  public static int sc_icon_on_surface_clickable_color = 0x7f06037d;

  public static int sc_icon_on_surface_default_color = 0x7f06037e;

  public static int sc_input_end_icon_color_selector = 0x7f06037f;

  public static int sc_input_search_box_background_color = 0x7f060380;

  public static int sc_item_divider_color = 0x7f060381;

  public static int sc_list_divider = 0x7f060382;

  public static int sc_listing_error_background = 0x7f060383;

  public static int sc_location_component_selector = 0x7f060384;

  /**
   * The sc_material_grey_ entries cover shades 100, 200, 400 and 500 only, at consecutive ids
   * 0x7f060385 to 0x7f060388; there is no 300 field, so a name built from a shade number can miss.
   */
  public static int sc_material_grey_100 = 0x7f060385;

  public static int sc_material_grey_200 = 0x7f060386;

  public static int sc_material_grey_400 = 0x7f060387;

  public static int sc_material_grey_500 = 0x7f060388;

  public static int sc_monza_5_opacity = 0x7f060389;

  public static int sc_navigation_background_color = 0x7f06038a;

  public static int sc_navigation_on_background_color = 0x7f06038b;

  public static int sc_offer_header_location_component_selector = 0x7f06038c;

  public static int sc_offer_job_header_icon_tint_color = 0x7f06038d;

  public static int sc_progress_bar_loader_button_tint_color = 0x7f06038e;

  public static int sc_radius_home_screen_bg = 0x7f06038f;

  public static int sc_recent_searches_bg = 0x7f060390;

  public static int sc_red = 0x7f060391;

  public static int sc_selection_control_selector = 0x7f060392;

  public static int sc_snackbar_background_color = 0x7f060393;

  public static int sc_snackbar_text_color = 0x7f060394;

  public static int sc_sorting_menu_item_control_selector = 0x7f060395;

  public static int sc_spinner_item_text_selector = 0x7f060396;

  public static int sc_status_bar_background_color = 0x7f060397;

  public static int sc_tabs_icon_color_selector = 0x7f060398;

  public static int sc_tabs_ripple_color = 0x7f060399;

  public static int sc_text_input_layout_stroke_color_shadow = 0x7f06039a;

  public static int sc_toolbar_filters_disabled_item = 0x7f06039b;

  public static int sc_web_orange = 0x7f06039c;

  public static int sc_white = 0x7f06039d;

  public static int sc_white_26_opacity = 0x7f06039e;

  public static int sc_white_54_opacity = 0x7f06039f;

  public static int sc_white_87_opacity = 0x7f0603a0;

  /**
   * success_green, at 0x7f0603a6, is the highest value in the class; the gap after
   * sc_white_87_opacity (0x7f0603a0) leaves 0x7f0603a1 to 0x7f0603a5 unassigned.
   */
  public static int success_green = 0x7f0603a6;

}
