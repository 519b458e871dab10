package app.resources2;

/**
 * Class that contains the resource identifier for the main filters.
 */
public final class MainFilterIds {
  /**
   * Resource ID for sc_activity_main_filters.
   */
  public static int sc_activity_main_filters = 2131689473;
}
