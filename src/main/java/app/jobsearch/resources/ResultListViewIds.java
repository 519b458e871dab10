/*
 * View identifiers for the job search result list, as named, in non-final public static int fields
 * with the 0x7f0a upper half.
 */
package app.jobsearch.resources;

public final class ResultListViewIds
{
	/**
	 * Same value as FirstVisitViewIds.toolbar, 0x7f0a0395.
	 */
	public static int toolbar = 0x7f0a0395;
	public static int dynamic_background = 0x7f0a0120;
	public static int result_container_loader_shimmer = 0x7f0a028b;
	public static int filterButtonPlaceholder = 0x7f0a0141;
	public static int companyLogoPlaceholder = 0x7f0a00cc;
	public static int root = 0x7f0a0297;
	public static int quick_filters_component = 0x7f0a027b;
	public static int fieldSeparator = 0x7f0a013c;
	public static int filters_button = 0x7f0a0142;
	public static int recentSearchLink = 0x7f0a0283;
	/**
	 * compose_content_view 0x7f0a00d6 and native_content_view 0x7f0a021b are separate identifiers.
	 */
	public static int compose_content_view = 0x7f0a00d6;
	public static int retryComponent = 0x7f0a028e;
	public static int appbar_shimmer_loader = 0x7f0a006c;
	public static int recentSearchJobsCount = 0x7f0a0282;
	public static int sc_component_listing_header_divider = 0x7f0a02b3;
	/**
	 * whatField 0x7f0a03c2 and whereField 0x7f0a03c6 sit among the what and where identifiers of
	 * FirstVisitViewIds; for example, whatField falls between whatContainer 0x7f0a03c1 and
	 * whatSubtitleLabel 0x7f0a03c3.
	 */
	public static int whatField = 0x7f0a03c2;
	public static int search_toolbar = 0x7f0a0310;
	public static int quick_filter_filters_button = 0x7f0a027a;
	/**
	 * The placeholders are declared in the order 3, 2, 1 with values 0x7f0a0277, 0x7f0a0276,
	 * 0x7f0a0275. Each name keeps its own number, so the order of declaration does not affect the
	 * values.
	 */
	public static int quickFilterPlaceholder3 = 0x7f0a0277;
	public static int quickFilterPlaceholder2 = 0x7f0a0276;
	public static int recent_search_bar = 0x7f0a0284;
	public static int recyclerView = 0x7f0a0286;
	public static int whereField = 0x7f0a03c6;
	public static int search_box = 0x7f0a0301;
	public static int quickFilterPlaceholder1 = 0x7f0a0275;
	public static int fragment_job_search_result_container = 0x7f0a015c;
	public static int contentPlaceholder = 0x7f0a00e2;
	public static int native_content_view = 0x7f0a021b;
	public static int quickFiltersShimmer = 0x7f0a0279;
	public static int contentView = 0x7f0a00e3;
	public static int gradient_background = 0x7f0a0170;
	public static int appbar_shimmer_include = 0x7f0a006b;
	public static int quickFilters = 0x7f0a0278;
	public static int emptyListView = 0x7f0a012b;
	public static int hiding_appbar = 0x7f0a017e;
	public static int status_bar_edge = 0x7f0a0360;
	public static int result_container_shimmer_include = 0x7f0a028c;
}
