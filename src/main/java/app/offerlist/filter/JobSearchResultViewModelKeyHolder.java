/*
 * Holds a public, non-final static string giving the JobSearchResultViewModel class's full name.
 */
package app.offerlist.filter;

public final class JobSearchResultViewModelKeyHolder {
    public static String jobSearchResultViewModelName = "com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel";
}
