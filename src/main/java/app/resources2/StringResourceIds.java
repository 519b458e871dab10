/*
 * Gives each name a fixed int through public static fields and nothing more: there are no methods,
 * no instance state and no call order, so callers only read fields. The fields are not final, so a
 * read fetches the field's current value at run time instead of a constant folded into the caller,
 * and an assignment made from any code is seen by every later read. Values rise strictly in
 * declaration order, and the declarations follow the names, so numeric order and name order agree
 * throughout.
 */
package app.resources2;

/**
 * Declared final, so it cannot be subclassed; with no constructor written, Java supplies a public
 * no-argument one, but an instance holds nothing since every field is static.
 */
public final class StringResourceIds {
  /**
   * Lowest value in the class, 2132017302; it and the ten fields after it take 2132017302 through
   * 2132017312 in steps of one, the only unbroken run before the sc_ block.
   */
  public static int deep_link_dev_harmonised_host_de = 2132017302;

  public static int deep_linking_app_link_search_param_filters_map = 2132017303;

  public static int deep_linking_app_link_search_param_work_types_array = 2132017304;

  /**
   * Holds only an int, not pattern text; like every regex_pattern field here, nothing in this
   * class compiles or matches the pattern it names.
   */
  public static int deep_linking_ijm_here_button_regex_pattern = 2132017305;

  public static int deep_linking_ijm_here_button_tracking_code_regex_pattern = 2132017306;

  public static int deep_linking_ja_job_regex_pattern = 2132017307;

  public static int deep_linking_ja_job_tracking_code_regex_pattern = 2132017308;

  public static int deep_linking_listing_criteo_tracking_code_regex_pattern = 2132017309;

  public static int deep_linking_listing_ijbe_regex_pattern = 2132017310;

  public static int deep_linking_listing_ijbe_tracking_code_regex_pattern = 2132017311;

  public static int deep_linking_listing_shared_regex_pattern = 2132017312;

  /**
   * The run breaks here: 2132017312 is followed by 2132017315, so no field in this class takes
   * 2132017313 or 2132017314.
   */
  public static int default_host = 2132017315;

  /**
   * Jumps by 161, from 2132017315 to 2132017476, so neighbours keep their order but not a fixed
   * step; no id here can be computed from another by adding an offset.
   */
  public static int harmonised_facade_host = 2132017476;

  /**
   * Holds the number 2132017512, not a cookie name; the class stores no text at all.
   */
  public static int legacy_auth_cookie_key_name = 2132017512;

  /**
   * Starts the longest run: 87 fields in a row take 2132017865 through 2132017951 with no gap,
   * ending at sc_facade_live_v5_host.
   */
  public static int sc_company_hub_listing_id_prefix_regex = 2132017865;

  public static int sc_company_hub_listing_id_suffix_regex = 2132017866;

  public static int sc_company_hub_listing_url_regex = 2132017867;

  public static int sc_company_hub_url_regex = 2132017868;

  public static int sc_content_description_star_remove_offer = 2132017869;

  public static int sc_content_description_star_save_offer = 2132017870;

  /**
   * The http and https fields are adjacent ids, 2132017871 and 2132017872, yet distinct; reading
   * one never yields the other.
   */
  public static int sc_deep_link_http_schema = 2132017871;

  public static int sc_deep_link_https_schema = 2132017872;

  public static int sc_deep_link_main_www_host_at = 2132017873;

  public static int sc_deep_link_main_www_host_be = 2132017874;

  public static int sc_deep_link_main_www_host_de = 2132017875;

  public static int sc_deep_link_main_www_host_nl = 2132017876;

  public static int sc_deep_linking_adjust_path_part_listing_id = 2132017877;

  public static int sc_deep_linking_adjust_path_part_listing_view = 2132017878;

  public static int sc_deep_linking_adjust_path_part_locale = 2132017879;

  public static int sc_deep_linking_adjust_path_part_source = 2132017880;

  public static int sc_deep_linking_adjust_query_param_deeplink = 2132017881;

  public static int sc_deep_linking_adjust_query_param_fallback = 2132017882;

  public static int sc_deep_linking_adjust_query_param_redirect = 2132017883;

  public static int sc_deep_linking_adjust_query_param_source = 2132017884;

  public static int sc_deep_linking_adjust_query_param_tracker_ids = 2132017885;

  public static int sc_deep_linking_apply_complete_application_regex_pattern = 2132017886;

  public static int sc_deep_linking_apply_confirmation_regex_pattern = 2132017887;

  public static int sc_deep_linking_apply_ijbe_regex_pattern = 2132017888;

  public static int sc_deep_linking_apply_ijm_regex_pattern = 2132017889;

  public static int sc_deep_linking_apply_path = 2132017890;

  public static int sc_deep_linking_apply_path_new = 2132017891;

  /**
   * Suffixes sort as text, so be_fr and be_nl (2132017892, 2132017893) come before de
   * (2132017894), and the regex field that ends this group takes 2132017898, right after the nl
   * path pattern.
   */
  public static int sc_deep_linking_clc_expiring_listing_path_pattern_be_fr = 2132017892;

  public static int sc_deep_linking_clc_expiring_listing_path_pattern_be_nl = 2132017893;

  public static int sc_deep_linking_clc_expiring_listing_path_pattern_de = 2132017894;

  public static int sc_deep_linking_clc_expiring_listing_path_pattern_en = 2132017895;

  public static int sc_deep_linking_clc_expiring_listing_path_pattern_fr = 2132017896;

  public static int sc_deep_linking_clc_expiring_listing_path_pattern_nl = 2132017897;

  public static int sc_deep_linking_clc_expiring_listing_regex_pattern = 2132017898;

  public static int sc_deep_linking_clc_shared_listing_path_pattern_de = 2132017899;

  public static int sc_deep_linking_clc_shared_listing_path_pattern_en = 2132017900;

  public static int sc_deep_linking_clc_shared_listing_path_pattern_fr = 2132017901;

  public static int sc_deep_linking_clc_shared_listing_path_pattern_nl = 2132017902;

  public static int sc_deep_linking_clc_shared_listing_regex_pattern = 2132017903;

  public static int sc_deep_linking_clc_unknown_regex_pattern = 2132017904;

  public static int sc_deep_linking_excluded_regex_pattern = 2132017905;

  public static int sc_deep_linking_generic_web_page_regex_pattern = 2132017906;

  public static int sc_deep_linking_home_path_pattern = 2132017907;

  public static int sc_deep_linking_home_path_pattern_de = 2132017908;

  public static int sc_deep_linking_home_path_pattern_en = 2132017909;

  public static int sc_deep_linking_home_path_pattern_root = 2132017910;

  public static int sc_deep_linking_host = 2132017911;

  public static int sc_deep_linking_job_agent_path_prefix = 2132017912;

  public static int sc_deep_linking_job_agent_regex_pattern = 2132017913;

  public static int sc_deep_linking_magic_link_path = 2132017914;

  public static int sc_deep_linking_path_listing_id = 2132017915;

  public static int sc_deep_linking_path_listing_view = 2132017916;

  public static int sc_deep_linking_path_locale = 2132017917;

  /**
   * Two parallel blocks of twelve: the listing fields take 2132017918 through 2132017929 and the
   * search_results fields 2132017930 through 2132017941, with the same suffixes in the same order.
   * Each search_results id is therefore its listing counterpart plus 12, for example en_fr at
   * 2132017924 and 2132017936; that holds for these values only and is not kept by any code.
   */
  public static int sc_deep_linking_path_pattern_listing_de_at = 2132017918;

  public static int sc_deep_linking_path_pattern_listing_de_be = 2132017919;

  public static int sc_deep_linking_path_pattern_listing_de_de = 2132017920;

  public static int sc_deep_linking_path_pattern_listing_en_at = 2132017921;

  public static int sc_deep_linking_path_pattern_listing_en_be = 2132017922;

  public static int sc_deep_linking_path_pattern_listing_en_de = 2132017923;

  public static int sc_deep_linking_path_pattern_listing_en_fr = 2132017924;

  public static int sc_deep_linking_path_pattern_listing_en_nl = 2132017925;

  public static int sc_deep_linking_path_pattern_listing_fr_be = 2132017926;

  public static int sc_deep_linking_path_pattern_listing_fr_fr = 2132017927;

  public static int sc_deep_linking_path_pattern_listing_nl_be = 2132017928;

  public static int sc_deep_linking_path_pattern_listing_nl_nl = 2132017929;

  public static int sc_deep_linking_path_pattern_search_results_de_at = 2132017930;

  public static int sc_deep_linking_path_pattern_search_results_de_be = 2132017931;

  public static int sc_deep_linking_path_pattern_search_results_de_de = 2132017932;

  public static int sc_deep_linking_path_pattern_search_results_en_at = 2132017933;

  public static int sc_deep_linking_path_pattern_search_results_en_be = 2132017934;

  public static int sc_deep_linking_path_pattern_search_results_en_de = 2132017935;

  public static int sc_deep_linking_path_pattern_search_results_en_fr = 2132017936;

  public static int sc_deep_linking_path_pattern_search_results_en_nl = 2132017937;

  public static int sc_deep_linking_path_pattern_search_results_fr_be = 2132017938;

  public static int sc_deep_linking_path_pattern_search_results_fr_fr = 2132017939;

  public static int sc_deep_linking_path_pattern_search_results_nl_be = 2132017940;

  public static int sc_deep_linking_path_pattern_search_results_nl_nl = 2132017941;

  public static int sc_deep_linking_path_prefix_homepage = 2132017942;

  public static int sc_deep_linking_path_radius = 2132017943;

  public static int sc_deep_linking_path_sectors = 2132017944;

  public static int sc_deep_linking_path_what = 2132017945;

  public static int sc_deep_linking_path_where = 2132017946;

  public static int sc_deep_linking_result_list_path_pattern = 2132017947;

  public static int sc_deep_linking_scheme = 2132017948;

  public static int sc_deferred_deep_link_universal_link_id = 2132017949;

  public static int sc_facade_live_v4_host = 2132017950;

  public static int sc_facade_live_v5_host = 2132017951;

  /**
   * Skips 2132017952, which no field here uses. Despite the ratio and scale names in this group,
   * each field holds an int id and no numeric setting.
   */
  public static int sc_heart_damping_ratio = 2132017953;

  public static int sc_heart_linear_maximum_scale = 2132017954;

  public static int sc_heart_linear_minimal_scale = 2132017955;

  public static int sc_heart_spring_minimal_scale = 2132017956;

  /**
   * Another gap: after 2132017956, the values 2132017957 through 2132017960 go unused, then
   * 2132017962 to 2132017964 before the next field, and 2132017966 after that.
   */
  public static int sc_pns_host = 2132017961;

  public static int sc_setting_language_id_prefix = 2132017965;

  public static int sc_settings_auto_suggest_input_type_company = 2132017967;

  public static int sc_settings_auto_suggest_input_type_job_title = 2132017968;

  public static int sc_settings_auto_suggest_input_type_skill = 2132017969;

  public static int sc_settings_content_ios_marketplace_url = 2132017970;

  public static int sc_settings_content_register_user_default_url = 2132017971;

  public static int sc_settings_content_retrieve_password_default_url = 2132017972;

  public static int sc_settings_country_id_prefix = 2132017973;

  public static int sc_settings_database_name = 2132017974;

  public static int sc_settings_default_country = 2132017975;

  public static int sc_settings_google_maps_api_key = 2132017976;

  public static int sc_settings_room_database_name = 2132017977;

  /**
   * The widest gap among the settings fields, from 2132017977 to 2132017990, leaves twelve values
   * unused.
   */
  public static int sc_settings_url_report_suite_id = 2132017990;

  public static int sc_settings_user_profile_url = 2132017991;

  public static int sc_social_login_google_api_client_id_key = 2132017992;

  public static int sc_tracking_parameter_value_empty_section = 2132017993;

  public static int sc_tracking_parameter_value_section_bottom_sheet = 2132017994;

  public static int sc_tracking_parameter_value_section_home = 2132017995;

  public static int sc_tracking_parameter_value_section_internal_apply_success = 2132017996;

  public static int sc_tracking_parameter_value_section_job_details = 2132017997;

  public static int sc_tracking_parameter_value_section_login = 2132017998;

  public static int sc_tracking_parameter_value_section_profile_details = 2132017999;

  public static int sc_tracking_parameter_value_section_search_results = 2132018000;

  public static int sc_tracking_parameter_value_section_user_registration = 2132018001;

  public static int sc_tracking_parameter_value_serialized_event_187 = 2132018002;

  public static int sc_tracking_parameter_value_serialized_event_188 = 2132018003;

  public static int sc_tracking_parameter_value_serialized_event_241 = 2132018004;

  public static int sc_tracking_parameter_value_serialized_event_242 = 2132018005;

  public static int sc_tracking_parameter_value_serialized_event_251 = 2132018006;

  public static int sc_tracking_parameter_value_serialized_event_252 = 2132018007;

  public static int sc_tracking_parameter_value_serialized_event_254 = 2132018008;

  public static int sc_tracking_parameter_value_serialized_event_255 = 2132018009;

  public static int sc_tracking_parameter_value_serialized_event_256 = 2132018010;

  public static int sc_tracking_parameter_value_serialized_event_257 = 2132018011;

  public static int sc_tracking_parameter_value_serialized_event_400 = 2132018012;

  public static int sc_tracking_parameter_value_serialized_event_401 = 2132018013;

  /**
   * Names sort as text, not by the number in the suffix: event_400 and event_401 get 2132018012
   * and 2132018013, then event_84 gets 2132018014 and event_945 gets 2132018015. These ids cannot
   * be found by counting from the event numbers.
   */
  public static int sc_tracking_parameter_value_serialized_event_84 = 2132018014;

  public static int sc_tracking_parameter_value_serialized_event_945 = 2132018015;

  public static int sc_tracking_parameter_value_serialized_events_on_listing = 2132018016;

  /**
   * Sixteen tracking_state fields take the consecutive values 2132018017 through 2132018032,
   * continuing directly from the serialized_events_on_listing field at 2132018016.
   */
  public static int sc_tracking_state_apply_bottom_sheet = 2132018017;

  public static int sc_tracking_state_atsi_apply_form_webview = 2132018018;

  public static int sc_tracking_state_home = 2132018019;

  public static int sc_tracking_state_internal_apply_success = 2132018020;

  public static int sc_tracking_state_job_details_default = 2132018021;

  public static int sc_tracking_state_login = 2132018022;

  public static int sc_tracking_state_login_bottom_sheet = 2132018023;

  public static int sc_tracking_state_login_magic_link = 2132018024;

  public static int sc_tracking_state_login_magic_link_sent = 2132018025;

  public static int sc_tracking_state_native_apply_success = 2132018026;

  public static int sc_tracking_state_search_results_default = 2132018027;

  public static int sc_tracking_state_search_results_web = 2132018028;

  public static int sc_tracking_state_smart_lock_select_hint = 2132018029;

  public static int sc_tracking_state_smart_lock_select_login_account = 2132018030;

  public static int sc_tracking_state_social_login = 2132018031;

  public static int sc_tracking_state_user_registration = 2132018032;

  /**
   * Jumps 33, from 2132018032 to 2132018065; the last three fields are spaced 13 and then 11
   * apart.
   */
  public static int settings_host_app_name = 2132018065;

  public static int st_asset_statements = 2132018078;

  /**
   * Highest value in the class, 2132018089; a field declared after it keeps numeric order matching
   * name order only if its value is greater.
   */
  public static int transition_on_boarding_job_alerts = 2132018089;
}
