/*
 * Holds a public, non-final static string giving the FiltersButtonViewModel class's full name.
 */
package app.offerlist.filter;

public final class FiltersButtonViewModelKeyHolder {
    public static String filtersButtonViewModelName = "com.stepstone.feature.resultlist.presentation.FiltersButtonViewModel";
}
