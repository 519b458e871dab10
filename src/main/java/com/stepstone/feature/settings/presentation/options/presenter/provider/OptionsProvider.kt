/*
 * Builds the ordered list of settings entries from session state, configuration flags and feature
 * flags. The options getter starts with an empty list and runs a fixed sequence of add steps, and
 * each step appends at most one entry when its condition holds, so the order of the calls is the
 * list order. Nothing is cached: every read queries SCSessionUtil, ConfigRepository,
 * FeatureResolver and SCLocaleUtil again, so the result follows login changes without any
 * invalidation.
 */
package com.stepstone.feature.settings.presentation.options.presenter.provider

import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.SCSessionUtil
import app.experiments.FeatureFlag
import background.FeatureResolver
import javax.inject.Inject
import javax.inject.Singleton
import app.settings.menu.SettingsOption
import app.repository.ConfigRepository

@Singleton
class OptionsProvider @Inject constructor(

    private val localeUtil: SCLocaleUtil,
    private val configRepository: ConfigRepository,
    private val featureResolver: FeatureResolver,
    private val sessionUtil: SCSessionUtil
) {

    /**
     * Read through to ConfigRepository on every access instead of being stored.
     */
    private val notificationSettings: Boolean
        get() = configRepository.isNotificationSettingsEnabled()

    private val applicationSettings: Boolean
        get() = configRepository.isOptOutFromAnalyticsEnabled()

    /**
     * Example: with every config and feature flag off and only one country, a logged-out user gets
     * LOGIN, RESET_PASSWORD, FEEDBACK, SHARE, RATE; a logged-in user gets LOGOUT,
     * PASSWORD_CHANGING, FEEDBACK, SHARE, RATE, ACCOUNT_DELETION.
     */
    val options: List<SettingsOption>
        get() {
            val options = mutableListOf<SettingsOption>()
            addLoginOrLogoutOption(options)

            // RESET_PASSWORD is offered only to logged-out users; logged-in users get
            // PASSWORD_CHANGING instead.
            if (sessionUtil.isLoggedIn()) {
                addPasswordChangingOption(options)
            } else {
                options.add(SettingsOption.RESET_PASSWORD)
            }

            addConnectedAccountsOption(options)
            addCountryOption(options)
            addLanguageOption(options)
            // These three entries have no condition and always appear in this order.
            options.add(SettingsOption.FEEDBACK)
            options.add(SettingsOption.SHARE)
            options.add(SettingsOption.RATE)
            addNotificationSettingsOption(options)
            addApplicationSettingsOption(options)
            addGoogleTagsConsentOption(options)
            // ACCOUNT_DELETION, like LOGOUT and PASSWORD_CHANGING, depends on the login state read
            // at the moment the getter runs.
            addAccountDeletionOption(options)
            addAboutOption(options)
            addPrivacyStatementOption(options)
            addTermsOption(options)
            return options
        }

    private fun addAboutOption(options: MutableList<SettingsOption>) {
        if (configRepository.isAboutUsVisible()) {
            options.add(SettingsOption.ABOUT)
        }
    }

    private fun addAccountDeletionOption(options: MutableList<SettingsOption>) {
        if (sessionUtil.isLoggedIn()) {
            options.add(SettingsOption.ACCOUNT_DELETION)
        }
    }

    private fun addApplicationSettingsOption(options: MutableList<SettingsOption>) {
        if (applicationSettings) {
            options.add(SettingsOption.APPLICATION_SETTINGS)
        }
    }

    private fun addPasswordChangingOption(options: MutableList<SettingsOption>) {
        if (sessionUtil.isLoggedIn()) {
            options.add(SettingsOption.PASSWORD_CHANGING)
        }
    }

    private fun addConnectedAccountsOption(options: MutableList<SettingsOption>) {
        // Needs a session and at least one of the Google or Facebook login flags.
        if (sessionUtil.isLoggedIn() && (featureResolver.isEnabled(FeatureFlag.GOOGLE_LOGIN) || featureResolver.isEnabled(FeatureFlag.FACEBOOK_LOGIN))) {
            options.add(SettingsOption.CONNECTED_ACCOUNTS)
        }
    }

    private fun addCountryOption(options: MutableList<SettingsOption>) {
        // COUNTRY appears only when SCLocaleUtil reports more than one country.
        if (localeUtil.hasMultipleCountries()) {
            options.add(SettingsOption.COUNTRY)
        }
    }

    private fun addGoogleTagsConsentOption(options: MutableList<SettingsOption>) {
        if (featureResolver.isEnabled(FeatureFlag.GOOGLE_TAGS_CONSENT_REQUIRED)) {
            options.add(SettingsOption.GOOGLE_TAGS_CONSENT_SETTINGS)
        }
    }

    private fun addLanguageOption(options: MutableList<SettingsOption>) {
        if (configRepository.isLanguagePickerEnabled()) {
            options.add(SettingsOption.LANGUAGE)
        }
    }

    private fun addLoginOrLogoutOption(options: MutableList<SettingsOption>) {
        if (sessionUtil.isLoggedIn()) {
            options.add(SettingsOption.LOGOUT)
        } else {
            options.add(SettingsOption.LOGIN)
        }
    }

    private fun addNotificationSettingsOption(options: MutableList<SettingsOption>) {
        if (notificationSettings) {
            options.add(SettingsOption.NOTIFICATION_SETTINGS)
        }
    }

    private fun addPrivacyStatementOption(options: MutableList<SettingsOption>) {
        if (configRepository.isPrivacyStatementVisible()) {
            options.add(SettingsOption.PRIVACY_STATEMENT)
        }
    }

    private fun addTermsOption(options: MutableList<SettingsOption>) {
        if (configRepository.isTermsVisible()) {
            options.add(SettingsOption.TERMS)
        }
    }

}
