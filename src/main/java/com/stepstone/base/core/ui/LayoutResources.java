/*
 * Maps each of seven layout names to an integer resource id through mutable static int fields,
 * covering banner, bottom sheet and list components.
 */
package com.stepstone.base.core.ui;

public final class LayoutResources {
	public static int component_job_alert_banner = 2131558451;
	public static int fragment_push_notifications_bottom_sheet = 2131558486;
	public static int sc_component_activity_score = 2131558854;
	public static int sc_component_empty_result_list_view = 2131558604;
	public static int sc_component_empty_search_results_row = 2131558605;
	public static int sc_component_login_animation = 2131558852;
	public static int sc_component_login_goodco = 2131558853;
}
