/*
 * Integer layout ids: one root layout per tab fragment, followed by the bottom-navigation activity
 * layout and its deeplink and notification resolver layouts.
 */
package app.ids;

public final class ScreenLayoutIds {
    public static int sc_fragment_alerts_root = 2131558626;
    public static int sc_fragment_result_list_root = 2131558633;
    public static int sc_fragment_myjobs_root = 2131558629;
    public static int sc_fragment_profile_root = 2131558631;

    public static int sc_activity_bottom_navigation = 2131558582;
    public static int sc_activity_bottomnavigation_deeplink_resolver = 2131558583;
    public static int sc_activity_bottomnavigation_notification_resolver = 2131558584;

}
