/*
 * Keeps a fully qualified view-model class name in a non-final public static String.
 */
package app.email.alerts;

public final class EmailNotificationsViewModelNameAlias
{
    public static String EMAIL_NOTIFICATIONS_VIEW_MODEL_ALIAS =
        "com.stepstone.search.alerts.listing.email.presentation.EmailNotificationsViewModel";
}
