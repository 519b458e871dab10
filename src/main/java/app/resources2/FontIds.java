package app.resources2;

/**
 * Class that contains resource identifiers for fonts.
 */
public final class FontIds {
  /**
   * Resource ID for @font/font_relative_medium.
   */
  public static int font_relative_medium = 2131296256;

  /**
   * Resource ID for @font/font_relative_regular.
   */
  public static int font_relative_regular = 2131296257;

  /**
   * Resource ID for @font/relative_bold.
   */
  public static int relative_bold = 2131296258;

  /**
   * Resource ID for @font/relative_medium.
   */
  public static int relative_medium = 2131296259;

  /**
   * Resource ID for @font/relative_regular.
   */
  public static int relative_regular = 2131296260;
}
