/*
 * Holds a public, non-final static string giving the SearchToolbarViewModel class's full name.
 */
package app.offerlist.filter;

public final class SearchToolbarViewModelKeyHolder {
    public static String searchToolbarViewModelName = "com.stepstone.feature.resultlist.presentation.SearchToolbarViewModel";
}
