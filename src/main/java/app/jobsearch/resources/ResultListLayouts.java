/*
 * Layout identifiers for the job search result list, as named, in non-final static int fields
 * sharing the 0x7f0d upper half.
 */
package app.jobsearch.resources;

public final class ResultListLayouts
{
	public static int layout_result_list_shimmer = 0x7f0d0066;
	public static int component_search_toolbar = 0x7f0d003b;
	/**
	 * The three placeholder layouts (item, quick filters and recent searches) take consecutive
	 * values from 0x7f0d0038 to 0x7f0d003a.
	 */
	public static int component_result_list_quick_filters_placeholder = 0x7f0d0039;
	public static int layout_result_list_app_bar_shimmer = 0x7f0d0065;
	public static int fragment_harmonised_result_list = 0x7f0d004f;
	public static int fragment_job_search_result = 0x7f0d0052;
	public static int component_result_list_item_placeholder = 0x7f0d0038;
	public static int component_result_list_recent_searches_placeholder = 0x7f0d003a;
	public static int component_recent_search = 0x7f0d0037;
	public static int component_quick_filters = 0x7f0d0036;
}
