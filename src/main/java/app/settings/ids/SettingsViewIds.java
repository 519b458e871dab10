/*
 * Exposes integer view IDs for the settings and options screens as public static fields.
 */
package app.settings.ids;

public final class SettingsViewIds {
  public static int listFragment = 2131362239;
  
  public static int sc_activity_settings_root_layout = 2131362465;
  
  public static int sc_content_recycler_view = 2131362500;
  
  public static int sc_lv_settings = 2131362518;
  
  public static int sc_options_item_layout = 2131362524;
  
  public static int sc_options_item_title = 2131362525;
  
  public static int sc_options_recycler_view = 2131362526;
  
  public static int sc_switch_active = 2131362540;
  
  public static int sc_tv_settings_item_description = 2131362546;
  
  /**
   * st_tv_settings_item_name further down differs from this field by one letter and holds its own
   * value, so the two are not interchangeable.
   */
  public static int sc_tv_settings_item_name = 2131362547;
  
  public static int st_tv_settings_item_name = 2131362644;
}
