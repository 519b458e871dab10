package com.stepstone.base.core.tracking.wrapper

import com.google.firebase.crashlytics.a_2

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCCrashlyticsApiWrapper @Inject constructor() {
    /**
     * Every method fetches the instance through a_2.b(), so this singleton holds no reference of
     * its own.
     */
    fun log(logMessage: String) = a_2.b().d(logMessage)

    fun recordException(error: Throwable) = a_2.b().e(error)

    fun disableCollection() = a_2.b().f(false)

    fun enableCollection() = a_2.b().f(true)
}
