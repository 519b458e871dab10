/*
 * Reports a login to analytics: a new login event is made by LoginEventFactory and handed to
 * SCTrackerManager.
 */
package com.stepstone.feature.login.data.services

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.login.util.analytics.command.event.LoginEventFactory
import mr.LoginEventTrackingRepository
import toothpick.InjectConstructor

@InjectConstructor
class LoginEventTrackingRepositoryImpl(

    private val trackerManager: SCTrackerManager,

    private val eventFactory: LoginEventFactory

) : LoginEventTrackingRepository {

    /**
     * A new event is created on every call, and the result of track is returned unchanged.
     */
    override fun trackLogin() =
        trackerManager.track(event = eventFactory.createLoginEvent())
}
