/*
 * Tracks a registration by having the event factory build a login event from the CID tracking
 * code, then handing that event to the tracker manager.
 */
package com.stepstone.base.core.assistedlogin.data.services

import com.stepstone.base.core.assistedlogin.util.analytics.command.event.AssistedLoginEventFactory
import com.stepstone.base.util.analytics.SCTrackerManager
import toothpick.InjectConstructor
import tracking.AssistedLoginEventTrackingRepository

@InjectConstructor
class AssistedLoginEventTrackingRepositoryImpl(
	private val trackerManager: SCTrackerManager,
	private val eventFactory: AssistedLoginEventFactory
) : AssistedLoginEventTrackingRepository {

	override fun trackRegistration(cidTrackingCode: String) {
		trackerManager.track(eventFactory.createLoginEvent(cidTrackingCode))
	}

}
