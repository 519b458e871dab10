/*
 * Maps a lowercase country code to the web address where users manage their email notifications.
 * The table is fixed when the object loads, and lookups only read it.
 */
package app.alerts.constants

object NotificationSettingsProvider {

    private val settingsByCountry = mapOf(
        "de" to EmailNotificationSettings(
            emailNotificationSettings = "https://www.jobs-de.example/5/notifications?intcid=App_notification_management_email",
        ),
        "at" to EmailNotificationSettings(
            emailNotificationSettings = "https://www.jobs-at.example/5/notifications?intcid=App_notification_management_email",
        ),
        "be" to EmailNotificationSettings(
            emailNotificationSettings = "https://www.jobs-be.example/5/notifications?intcid=App_notification_management_email",
        ),
        "nl" to EmailNotificationSettings(
            emailNotificationSettings = "https://www.jobs-nl.example/5/notifications?intcid=App_notification_management_email",
        )
    )

    /**
     * This is an exact map lookup. "de" returns its entry, while "DE" or an unlisted code such as
     * "ch" returns null, so callers must handle the missing case.
     */
    fun getSettings(countryCode: String): EmailNotificationSettings? {
        return settingsByCountry[countryCode]
    }

    /**
     * Wraps the single settings address so the function returns one object per country.
     */
    class EmailNotificationSettings(
        val emailNotificationSettings: String,
    )
}
