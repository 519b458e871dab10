/*
 * Builds AssistedLoginEvent objects for login tracking from injected app-wide services and the
 * stored login source.
 */
package com.stepstone.base.core.assistedlogin.util.analytics.command.event

import android.app.Application
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import je.AssistedLoginEvent
import nk.AdjustEventValuesProvider
import oi.RegisterLoginSourceRepository
import toothpick.InjectConstructor
import ug.TrackingParamsProvider

@InjectConstructor
class AssistedLoginEventFactory(private val application: Application,
                                private val serialisedEventsHelper: SCSerializedEventsHelper,
                                private val adjustEventValuesProvider: AdjustEventValuesProvider,
                                private val trackingParamsProvider: TrackingParamsProvider,
                                private val registerLoginSourceRepository: RegisterLoginSourceRepository) {

    /**
     * Each call creates a new event and reads the login source at that moment, so a source change
     * shows up in later events; callers supply only the cid tracking code.
     */
    fun createLoginEvent(cidTrackingCode: String) =
            AssistedLoginEvent(application, serialisedEventsHelper, adjustEventValuesProvider, trackingParamsProvider, cidTrackingCode,
                    registerLoginSourceRepository.getLoginSource())
}
