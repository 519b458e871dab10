/*
 * Builds DiscoverEvent analytics commands, each tied to the Application that Toothpick injects
 * into this factory.
 */
package com.stepstone.feature.discover.util.analytics.command.event

import android.app.Application
import com.stepstone.feature.discover.util.analytics.command.event.DiscoverEvent
import toothpick.InjectConstructor

@InjectConstructor
class DiscoverEventFactory(
    private val application: Application
) {
    /**
     * Each call returns a new event built from the same Application.
     */
    fun createEvent(): DiscoverEvent = DiscoverEvent(application)
}
