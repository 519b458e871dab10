package app.resources2;

/**
 * Class that contains resource identifiers for integers.
 */
public final class IntegerIds {
  /**
   * Resource ID for @integer/input_field_max_length.
   */
  public static int input_field_max_length = 2131427339;

  /**
   * Resource ID for @integer/onboarding_welcome_default_counter_value.
   */
  public static int onboarding_welcome_default_counter_value = 2131427399;

  /**
   * Resource ID for @integer/sc_configuration_screen_type.
   */
  public static int sc_configuration_screen_type = 2131427400;

  /**
   * Resource ID for @integer/sc_constant_screen_type_large_tablet.
   */
  public static int sc_constant_screen_type_large_tablet = 2131427401;

  /**
   * Resource ID for @integer/sc_constant_screen_type_phone.
   */
  public static int sc_constant_screen_type_phone = 2131427402;

  /**
   * Resource ID for @integer/sc_constant_screen_type_small_tablet.
   */
  public static int sc_constant_screen_type_small_tablet = 2131427403;

  /**
   * Resource ID for @integer/sc_default_animation_duration_long.
   */
  public static int sc_default_animation_duration_long = 2131427404;

  /**
   * Resource ID for @integer/sc_default_animation_duration_short.
   */
  public static int sc_default_animation_duration_short = 2131427405;

  /**
   * Resource ID for @integer/sc_heart_animation_delay.
   */
  public static int sc_heart_animation_delay = 2131427406;

  /**
   * Resource ID for @integer/sc_heart_animation_duration.
   */
  public static int sc_heart_animation_duration = 2131427407;

  /**
   * Resource ID for @integer/sc_heart_spring_stiffness.
   */
  public static int sc_heart_spring_stiffness = 2131427408;

  /**
   * Resource ID for @integer/sc_linear_animation_duration.
   */
  public static int sc_linear_animation_duration = 2131427409;

  /**
   * Resource ID for @integer/sc_login_success_icon_stroke_width.
   */
  public static int sc_login_success_icon_stroke_width = 2131427410;

  /**
   * Resource ID for @integer/sc_login_success_icon_viewport_size.
   */
  public static int sc_login_success_icon_viewport_size = 2131427411;

  /**
   * Resource ID for @integer/sc_login_success_total_animation_duration.
   */
  public static int sc_login_success_total_animation_duration = 2131427412;

  /**
   * Resource ID for @integer/sc_recommendations_job_offers_to_fetch.
   */
  public static int sc_recommendations_job_offers_to_fetch = 2131427413;

  /**
   * Resource ID for @integer/sc_recommendations_listing_offers_to_fetch.
   */
  public static int sc_recommendations_listing_offers_to_fetch = 2131427414;

  /**
   * Resource ID for @integer/sc_replace_job_counter_animation_duration.
   */
  public static int sc_replace_job_counter_animation_duration = 2131427415;

  /**
   * Resource ID for @integer/sc_settings_limit_max_alerts.
   */
  public static int sc_settings_limit_max_alerts = 2131427417;

  /**
   * Resource ID for @integer/sc_show_new_job_counter_animation_delay.
   */
  public static int sc_show_new_job_counter_animation_delay = 2131427418;
}
