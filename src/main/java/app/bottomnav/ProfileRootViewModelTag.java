/*
 * Holds the same class name as ProfileRootViewModelRef, in a public static string field.
 */
package app.bottomnav;

public final class ProfileRootViewModelTag {

    public static String viewModelName =
            "com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.ProfileRootViewModel";

}
