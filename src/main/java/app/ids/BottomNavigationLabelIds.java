/*
 * Holds four integer ids, one per bottom-navigation entry: result list, alerts, my jobs and
 * profile.
 */
package app.ids;

public final class BottomNavigationLabelIds {

    public static int bottom_navigation_result_list = 2131820547;
    public static int bottom_navigation_alerts = 2131820544;
    public static int bottom_navigation_myjobs = 2131820545;
    public static int bottom_navigation_profile = 2131820546;

}
