/*
 * Holds the same class name as AlertsRootViewModelRef, in a public static string field.
 */
package app.bottomnav;

public final class AlertsRootViewModelTag {

    public static String viewModelName =
            "com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.AlertsRootViewModel";
}
