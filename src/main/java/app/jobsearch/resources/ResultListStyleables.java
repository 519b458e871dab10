/*
 * Two attribute arrays, each with index fields; SearchToolbarComponent_where = 1 selects its
 * second value, 0x7f040611.
 */
package app.jobsearch.resources;

public final class ResultListStyleables
{
	public static int[] RecentSearchComponent = { 0x7f0402f7 };
	public static int[] SearchToolbarComponent = { 0x7f040610,
		0x7f040611
	  };
	public static int RecentSearchComponent_jobsCount = 0;
	public static int SearchToolbarComponent_what = 0;
	public static int SearchToolbarComponent_where = 1;
}
