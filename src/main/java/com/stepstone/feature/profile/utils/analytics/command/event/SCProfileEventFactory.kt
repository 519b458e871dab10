/*
 * Builds TrackEvent commands tied to the injected Application. The class is marked @Singleton, so
 * one instance is shared within its Toothpick scope.
 */
package com.stepstone.feature.profile.utils.analytics.command.event

import android.app.Application
import com.stepstone.base.util.analytics.command.event.TrackEvent
import toothpick.InjectConstructor
import javax.inject.Singleton

@Singleton
@InjectConstructor
class SCProfileEventFactory(
    private val application: Application
) {
    /**
     * The name and data map are passed on unchanged; ProfileEventTrackingImpl is the caller shown.
     */
    fun createTrackEvent(trackName: String, trackData: Map<String, String>): TrackEvent {
        return TrackEvent(application, trackName, trackData)
    }
}
