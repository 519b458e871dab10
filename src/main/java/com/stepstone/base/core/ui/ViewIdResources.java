/*
 * Maps view names to integer resource ids through mutable static int fields. The alertBanner_ ids
 * cover the alert banner, the btn_ ids cover the notification bottom sheet buttons, and the sc_
 * ids cover the empty-result list and row views.
 */
package com.stepstone.base.core.ui;

public final class ViewIdResources {
	public static int alertBanner_arrow = 2131361876;
	public static int alertBanner_bell = 2131361877;
	public static int alertBanner_subtitle = 2131361878;
	public static int alertBanner_title = 2131361879;
	public static int btn_notification_bottom_sheet_allow = 2131361950;
	public static int btn_notification_bottom_sheet_later = 2131361951;
	public static int sc_component_empty_search_results_row_view = 2131362475;
	public static int sc_empty_result_list_ja_banner = 2131362504;
	public static int sc_iv_component_empty_list_view = 2131362514;
	public static int sc_tv_component_empty_list_view_details = 2131362542;
	public static int sc_tv_component_empty_list_view_message = 2131362543;
}
