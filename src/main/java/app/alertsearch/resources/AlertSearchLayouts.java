/*
 * Holds layout identifiers for alert search results and notification settings as public static int
 * fields that all share the 0x7f0d upper half. Because these fields are not final, callers read
 * them at run time and do not compile the values in.
 */
package app.alertsearch.resources;

public final class AlertSearchLayouts
{
	public static int sc_fragment_search_results_from_alert_split = 0x7f0d00ed;
	public static int notification_settings_item_group_label = 0x7f0d00a6;
	public static int sc_activity_search_results_from_alert = 0x7f0d00bd;
	public static int fragment_search_results_from_alert = 0x7f0d0058;
	public static int activity_notification_settins = 0x7f0d001f;
	public static int notification_settings_item_more = 0x7f0d00a8;
	public static int notification_settings_item_switcher = 0x7f0d00a9;
	public static int sc_fragment_search_results_from_alert_content = 0x7f0d00ec;
	public static int notification_settings_item_label = 0x7f0d00a7;
}
