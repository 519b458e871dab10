/*
 * Holds the same class name as NotificationResolverViewModelRef, in a public static string field.
 */
package app.bottomnav;

public final class NotificationResolverViewModelTag {

    public static String viewModelName =
            "com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.SCBottomNavigationNotificationResolverViewModel";

}
