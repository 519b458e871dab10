/*
 * Assembles the ordered rows of the notification settings screen. The email block appears only
 * when ENABLE_EMAIL_SETTINGS is on: first a MoreItem row if EMAIL_NOTIFICATIONS is also on, then a
 * push notifications label. After it come the recent-search and tips channel rows, each present
 * only when its config or feature switch allows it. Each channel row reads its checked state from
 * PreferencesRepository and its channel and global enablement from NotificationHelper. The flags
 * are read through getters, so every execute call sees current values.
 */
package com.stepstone.feature.alerts.domain.interactor

import background.NotificationHelper
import background.FeatureResolver
import app.experiments.FeatureFlag
import javax.inject.Inject
import app.labels.StringResources
import app.solremex.NotificationListItem
import app.repository.ConfigRepository
import app.repository.PreferencesRepository
import usecase.SyncUseCase

class GetNotificationSettingsUseCase @Inject constructor(
    private val configRepository: ConfigRepository,
    private val featureResolver: FeatureResolver,
    private val preferencesRepository: PreferencesRepository,
    private val backgroundNotificationService: NotificationHelper
) : SyncUseCase<List<NotificationListItem>, Unit> {

    private val isEmailNotificationsEnabled
        get() = featureResolver.isEnabled(FeatureFlag.EMAIL_NOTIFICATIONS)

    private val isEmailSettingsEnabled
        get() = featureResolver.isEnabled(FeatureFlag.ENABLE_EMAIL_SETTINGS)

    /**
     * Returns null when the config disables recent-search notifications, so execute leaves the row
     * out. The same literal id is used for the row and for the channel lookup.
     */
    private fun createRecentSearchSetting() = if (configRepository.isRecentSearchNotificationsEnabled()) {
        NotificationListItem.NotificationChannel2.DefaultNotificationChannel(
            channelId = "recent_search",
            isChecked = preferencesRepository.isRecentSearchNotificationEnabled(),
            isChannelEnabled = isBackgroundEnabled("recent_search"),
            areNotificationsEnabled = backgroundNotificationService.areNotificationsEnabled()
        )
    } else {
        null
    }

    private fun createTipsSetting(): NotificationListItem.NotificationChannel2? {
        // The same flag decides whether the row exists, and PreferencesRepository supplies the
        // user's checked state for it.
        return if (featureResolver.isEnabled(FeatureFlag.SHOW_FIREBASE_CAMPAIGN_NOTIFICATIONS)) {
            NotificationListItem.NotificationChannel2.CustomNotificationChannel(
                channelId = "tips_and_feedback",
                isChecked = preferencesRepository.isFeatureEnabled(FeatureFlag.SHOW_FIREBASE_CAMPAIGN_NOTIFICATIONS),
                isChannelEnabled = isBackgroundEnabled("tips_and_feedback"),
                areNotificationsEnabled = backgroundNotificationService.areNotificationsEnabled()
            )
        } else {
            null
        }
    }

    private fun isBackgroundEnabled(notificationId: String) = backgroundNotificationService.isChannelEnabled(notificationId)

    override fun execute(params: Unit?): List<NotificationListItem> {
        // Example: with both email flags off and only recent search enabled, the list holds one
        // row. With every switch on, it holds four rows in this order: MoreItem, label, recent
        // search, tips.
        return buildList {
            if (isEmailSettingsEnabled) {
                if (isEmailNotificationsEnabled) {
                    add(NotificationListItem.MoreListItem.MoreItem())
                }
                add(NotificationListItem.GroupLabelItem(StringResources.alert_dialog_option_switch_push_notification))
            }
            createRecentSearchSetting()?.let(::add)
            createTipsSetting()?.let(::add)
        }
    }
}
