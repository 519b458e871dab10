package com.stepstone.base.core.tracking.wrapper

import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCCrashlyticsApiWrapper @Inject constructor() {
    /**
     * Every method fetches the instance through FirebaseCrashlytics.getInstance(), so this singleton holds no reference of
     * its own.
     */
    fun log(logMessage: String) = FirebaseCrashlytics.getInstance().log(logMessage)

    fun recordException(error: Throwable) = FirebaseCrashlytics.getInstance().recordException(error)

    fun disableCollection() = FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)

    fun enableCollection() = FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
}
