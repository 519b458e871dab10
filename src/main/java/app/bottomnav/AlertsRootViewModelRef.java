/*
 * Exposes a fully qualified view model class name through a public static string field.
 */
package app.bottomnav;

public final class AlertsRootViewModelRef {

    public static String viewModelName =
            "com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.AlertsRootViewModel";
}
