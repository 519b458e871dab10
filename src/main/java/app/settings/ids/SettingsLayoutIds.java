/*
 * Exposes integer IDs for the settings and options screens as public static fields.
 */
package app.settings.ids;

public final class SettingsLayoutIds {
  public static int sc_activity_options = 2131558587;
  
  public static int sc_activity_settings = 2131558590;
  
  /**
   * This value stands apart from the other sc_activity and sc_fragment entries; the fields follow
   * name order, not value order.
   */
  public static int sc_component_country_dialog_custom_view = 2131558598;
  
  public static int sc_fragment_options = 2131558630;
  
  public static int sc_item_settings = 2131558643;
  
  public static int sc_item_settings_statistics = 2131558644;
  
  public static int sc_item_settings_switcher = 2131558645;
  
  public static int sc_options_recycler_view_item = 2131558648;
}
