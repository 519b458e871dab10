/*
 * Integer view ids for the main bottom-navigation screen. The tab groups all follow the same
 * order: result list, alerts, my jobs, profile.
 */
package app.ids;

public final class MainNavigationIds {
    public static int navigation_result_list = 2131362346;
    public static int navigation_alerts = 2131362335;
    public static int navigation_myjobs = 2131362344;
    public static int navigation_profile = 2131362345;

    /**
     * A single id for the host fragment. The groups below repeat the four tabs, first as root
     * containers and then under their bare names.
     */
    public static int nav_host_fragment = 2131362333;

    public static int resultListRootContainer = 2131362442;
    public static int alertsRootContainer = 2131361883;
    public static int myjobsRootContainer = 2131362330;
    public static int profileRootContainer = 2131362416;

    public static int result_list = 2131362445;
    public static int alerts = 2131361882;
    public static int myjobs = 2131362329;
    public static int profile = 2131362415;
    public static int sc_activity_bottom_navigation_container = 2131362463;
    public static int bottomNavigationView = 2131361936;
}
