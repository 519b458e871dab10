/*
 * Holds view identifiers for the alert search result and notification settings screens as
 * non-final public static int fields, all with the 0x7f0a upper half.
 */
package app.alertsearch.resources;

public final class AlertSearchResultIds
{
	public static int sc_activity_search_results_container = 0x7f0a02a0;
	/**
	 * Same name and value, 0x7f0a0396, as toolbar_container in FirstVisitViewIds, so both classes
	 * resolve to one identifier.
	 */
	public static int toolbar_container = 0x7f0a0396;
	public static int search_results_toolbar = 0x7f0a030e;
	public static int fragment_search_result_list_from_alert_retry_component = 0x7f0a0164;
	public static int fragment_search_result_list_from_alert_swipe_refresh_layout = 0x7f0a0165;
	public static int fragment_search_result_list_from_alert_recycler_view = 0x7f0a0163;
	public static int fragment_search_result_from_alert_preview_divider = 0x7f0a015f;
	public static int fragment_search_result_from_alert_listing_preview_image = 0x7f0a015e;
	public static int fragment_search_result_list_from_alert_container = 0x7f0a0161;
	public static int notificationSettingsItemDescription = 0x7f0a0238;
	public static int notificationSettingsItemSwitch = 0x7f0a023c;
	public static int fragment_search_result_from_alert_listing_preview_container = 0x7f0a015d;
	public static int notificationSettingsItemLabel = 0x7f0a0239;
	/**
	 * The notificationSettings entries run from 0x7f0a0237 to 0x7f0a023c in their names' character
	 * order: Container, ItemDescription, ItemLabel, ItemMore, ItemName, ItemSwitch.
	 */
	public static int notificationSettingsContainer = 0x7f0a0237;
	public static int fragment_search_result_list_action_banner_layout = 0x7f0a0160;
	public static int notificationSettingsItemName = 0x7f0a023b;
	public static int fragment_search_result_list_from_alert_empty_list_view = 0x7f0a0162;
	public static int notificationSettingsItemMore = 0x7f0a023a;
	public static int settingsRecyclerView = 0x7f0a0319;
	public static int search_results_content = 0x7f0a030d;
}
