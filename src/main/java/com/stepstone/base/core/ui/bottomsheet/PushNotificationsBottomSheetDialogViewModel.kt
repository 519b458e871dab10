/*
 * Sends analytics for the push notifications bottom sheet buttons: each track method asks
 * SCEventFactory for the matching event and passes it straight to SCTrackerManager, with no state
 * kept between calls.
 */
package com.stepstone.base.core.ui.bottomsheet

import androidx.lifecycle.ViewModel

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory

import toothpick.InjectConstructor

@InjectConstructor
class PushNotificationsBottomSheetDialogViewModel(
    private val trackerManager: SCTrackerManager,
    private val eventFactory: SCEventFactory
) : ViewModel() {

    /**
     * Each call builds a new event and tracks it once, so calling it twice records two clicks.
     */
    fun trackPrimaryClick() {
        trackerManager.track(
            eventFactory.createPushNotificationsPrimaryClickEvent()
        )
    }

    fun trackSecondaryClick() {
        trackerManager.track(
            eventFactory.createPushNotificationsSecondaryClickEvent()
        )
    }

    fun trackDismissClick() {
        trackerManager.track(
            eventFactory.createPushNotificationsDismissClickEvent()
        )
    }
}
