/*
 * Holds integer identifiers for eight screen and component layouts as public static fields, each
 * value distinct and listed in ascending order by field.
 */
package app.autocomplete;

public final class LayoutResourceIds {
   public static int component_fake_input = 2131558449;
   public static int component_titled_slider = 2131558460;
   public static int fragment_radius = 2131558487;
   public static int sc_activity_autocomplete = 2131558581;
   public static int sc_autocomplete_item = 2131558593;
   public static int sc_component_auto_complete_query = 2131558597;
   public static int sc_component_current_location = 2131558600;
   public static int sc_fragment_auto_complete = 2131558627;
}
