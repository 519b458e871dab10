/*
 * Lists the settings menu options. Each constant supplies its own icon id, title id and section
 * number through getters that have no stored field. The section numbers used are 1, 3, 4 and 5, so
 * grouping by section gives four groups and none numbered 2. Every constant keeps the shared
 * defaults of null for tag and false for isEnabled.
 */
package app.settings.menu

import app.labels.StringResources
import app.resources2.DrawableIds

enum class SettingsOption {
    /**
     * LOGIN and LOGOUT share the profile icon and differ only in their title.
     */
    LOGIN {
        override val iconRes: Int
            get() = DrawableIds.ic_profile_24dp
        override val titleRes: Int
            get() = StringResources.generic_log_in
        override val section: Int
            get() = 1
    },
    LOGOUT {
        override val iconRes: Int
            get() = DrawableIds.ic_profile_24dp
        override val titleRes: Int
            get() = StringResources.generic_log_out
        override val section: Int
            get() = 1
    },
    /**
     * RESET_PASSWORD and PASSWORD_CHANGING likewise share the key icon, and both sit in section 1
     * with the login entries.
     */
    RESET_PASSWORD {
        override val iconRes: Int
            get() = DrawableIds.ic_key_24dp
        override val titleRes: Int
            get() = StringResources.forgotten_password_title
        override val section: Int
            get() = 1
    },
    PASSWORD_CHANGING {
        override val iconRes: Int
            get() = DrawableIds.ic_key_24dp
        override val titleRes: Int
            get() = StringResources.form_change_password_heading
        override val section: Int
            get() = 1
    },
    CONNECTED_ACCOUNTS {
        override val iconRes: Int
            get() = DrawableIds.ic_clip_24dp
        override val titleRes: Int
            get() = StringResources.options_connected_account
        override val section: Int
            get() = 1
    },
    /**
     * COUNTRY and LANGUAGE close section 1, so the locale options sit in the same group as the
     * account entries.
     */
    COUNTRY {
        override val iconRes: Int
            get() = DrawableIds.ic_world_24dp
        override val titleRes: Int
            get() = StringResources.options_country
        override val section: Int
            get() = 1
    },
    LANGUAGE {
        override val iconRes: Int
            get() = DrawableIds.ic_language_24dp
        override val titleRes: Int
            get() = StringResources.options_language
        override val section: Int
            get() = 1
    },
    /**
     * Section 3 starts here with the feedback, share and rate entries. Within a section,
     * declaration order, and so ordinal, is the only order these constants give.
     */
    FEEDBACK {
        override val iconRes: Int
            get() = DrawableIds.ic_feedback_24dp
        override val titleRes: Int
            get() = StringResources.options_feedback
        override val section: Int
            get() = 3
    },
    SHARE {
        override val iconRes: Int
            get() = DrawableIds.ic_share_24dp
        override val titleRes: Int
            get() = StringResources.options_share_app
        override val section: Int
            get() = 3
    },
    RATE {
        override val iconRes: Int
            get() = DrawableIds.ic_rating_24dp
        override val titleRes: Int
            get() = StringResources.options_rate_app
        override val section: Int
            get() = 3
    },
    /**
     * Section 4 groups the notification, application, consent and account deletion settings, in
     * that order.
     */
    NOTIFICATION_SETTINGS {
        override val iconRes: Int
            get() = DrawableIds.ic_bell_24dp
        override val titleRes: Int
            get() = StringResources.options_notification_settings_label
        override val section: Int
            get() = 4
    },
    APPLICATION_SETTINGS {
        override val iconRes: Int
            get() = DrawableIds.ic_cog_24dp
        override val titleRes: Int
            get() = StringResources.options_application_settings_label
        override val section: Int
            get() = 4
    },
    GOOGLE_TAGS_CONSENT_SETTINGS {
        override val iconRes: Int
            get() = DrawableIds.ic_common_file_text_check_24dp
        override val titleRes: Int
            get() = StringResources.google_consent_listview_title
        override val section: Int
            get() = 4
    },
    ACCOUNT_DELETION {
        override val iconRes: Int
            get() = DrawableIds.ic_delete_24dp
        override val titleRes: Int
            get() = StringResources.profile_delete_account_delete_button
        override val section: Int
            get() = 4
    },
    /**
     * Section 5 is the highest section number and holds the about, privacy and terms entries.
     * ABOUT uses the contact-us string as its title.
     */
    ABOUT {
        override val iconRes: Int
            get() = DrawableIds.ic_info_24dp
        override val titleRes: Int
            get() = StringResources.settings_contact_us
        override val section: Int
            get() = 5
    },
    PRIVACY_STATEMENT {
        override val iconRes: Int
            get() = DrawableIds.ic_privacy_24dp
        override val titleRes: Int
            get() = StringResources.settings_privacy_policy
        override val section: Int
            get() = 5
    },
    TERMS {
        override val iconRes: Int
            get() = DrawableIds.ic_terms_24dp
        override val titleRes: Int
            get() = StringResources.settings_terms_and_conditions
        override val section: Int
            get() = 5
    },
    /**
     * The semicolon ends the constant list so that the shared members below can follow.
     */
    ;

    /**
     * It is open with a default so a constant may override it, but none here does, so tag is null
     * for every option.
     */
    open val tag: Any? = null
    /**
     * Likewise false for every constant declared here.
     */
    open val isEnabled: Boolean = false

    /**
     * Each constant must override both ids. They are Int resource ids from DrawableIds and
     * StringResources, not the image or text itself.
     */
    abstract val iconRes: Int
    abstract val titleRes: Int

    // Number of the settings group the option is listed under
    abstract val section: Int
}
