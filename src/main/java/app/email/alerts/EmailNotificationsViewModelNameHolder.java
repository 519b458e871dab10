/*
 * Holds the same class-name string as the alias class, in its own non-final field.
 */
package app.email.alerts;

public final class EmailNotificationsViewModelNameHolder
{
    public static String EMAIL_NOTIFICATIONS_VIEW_MODEL_NAME =
        "com.stepstone.search.alerts.listing.email.presentation.EmailNotificationsViewModel";
}
