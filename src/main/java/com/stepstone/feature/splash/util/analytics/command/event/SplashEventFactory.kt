/*
 * Creates SplashEvent objects bound to the injected Application, returning a new instance on each
 * call.
 */
package com.stepstone.feature.splash.util.analytics.command.event

import android.app.Application
import ct.SplashEvent
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SplashEventFactory(private val application: Application) {

    fun createEvent(): SplashEvent {
        return SplashEvent(application)
    }
}
