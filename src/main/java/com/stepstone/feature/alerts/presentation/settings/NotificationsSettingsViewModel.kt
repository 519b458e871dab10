/*
 * Holds the state for a notification settings screen. loadChannelItems fills channelItems from the
 * settings use case, and onChannelClicked turns a clicked channel into a navigation event on
 * events. The two switch setters and the email URL getter hand straight off to their use cases and
 * keep no state in between.
 */
package com.stepstone.feature.alerts.presentation.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.SingleEventLiveData
import app.solremex.NotificationListItem
import com.stepstone.feature.alerts.domain.interactor.GetNotificationSettingsUseCase
import com.stepstone.feature.alerts.domain.interactor.GetOpenEmailNotificationsUrlUseCase
import com.stepstone.feature.alerts.domain.interactor.SwitchRecentSearchNotificationsUseCase
import com.stepstone.feature.alerts.domain.interactor.SwitchTipsAndFeedbackNotificationsUseCase
import javax.inject.Inject

class NotificationsSettingsViewModel @Inject constructor(
    private val notificationSettingsUseCase: GetNotificationSettingsUseCase,
    private val recentSearchSwitchUseCase: SwitchRecentSearchNotificationsUseCase,
    private val tipsAndFeedbackSwitchUseCase: SwitchTipsAndFeedbackNotificationsUseCase,
    private val openEmailNotificationsUrlUseCase: GetOpenEmailNotificationsUrlUseCase,
) : ViewModel() {

    val events = SingleEventLiveData<NavigationEvent>()

    /**
     * It is declared before mutableChannelItems, so without lazy it would read that field while it
     * is still null during construction; it exposes the same object read-only.
     */
    val channelItems: LiveData<List<NotificationListItem>> by lazy { mutableChannelItems }

    /**
     * Starts as an empty list so observers get a non-null list before loadChannelItems runs.
     */
    private val mutableChannelItems = MutableLiveData<List<NotificationListItem>>().apply {
        value = emptyList()
    }

    fun getOpenEmailNotificationsUrl(): String? {
        return openEmailNotificationsUrlUseCase.execute()
    }

    fun onChannelClicked(itemModel: NotificationListItem.NotificationChannel2) {
        // Only a channel with notifications enabled leads to ChannelSelected; a disabled one emits
        // NoSelection instead.
        if (itemModel.areNotificationsEnabled) {
            emitEvent { NavigationEvent.ChannelSelected(itemModel.channelId) }
            return
        }
        emitEvent { NavigationEvent.NoSelection }
    }

    // Publishes the event built by the given provider.
    private fun emitEvent(eventProvider: () -> NavigationEvent) {
        // This assigns value rather than calling postValue, so callers must be on the main thread.
        events.value = eventProvider()
    }

    fun loadChannelItems() {
        mutableChannelItems.value = notificationSettingsUseCase.execute()
    }

    fun setRecentSearchNotificationsEnabled(enabled: Boolean) {
        // The channel list is not reloaded here; call loadChannelItems to show the change.
        recentSearchSwitchUseCase.execute(enabled)
    }

    fun setTipsAndFeedbackNotificationsEnabled(enabled: Boolean) {
        tipsAndFeedbackSwitchUseCase.execute(enabled)
    }

    sealed class NavigationEvent {
        class ChannelSelected(val channelId: String) : NavigationEvent()
        object NoSelection : NavigationEvent()
    }
}
