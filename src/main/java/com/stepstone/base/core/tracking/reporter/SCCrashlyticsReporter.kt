/*
 * Passes Crashlytics calls straight to a wrapper. It switches crash collection on or off, adds log
 * messages and records throwables. It keeps no state of its own and adds no extra data.
 */
package com.stepstone.base.core.tracking.reporter

import com.stepstone.base.core.tracking.wrapper.SCCrashlyticsApiWrapper

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCCrashlyticsReporter @Inject constructor(private val crashlyticsApiWrapper: SCCrashlyticsApiWrapper) {
  fun disableCollection() {
    crashlyticsApiWrapper.disableCollection()
  }

  fun enableCollection() {
    crashlyticsApiWrapper.enableCollection()
  }

  fun log(logMessage: String) {
    crashlyticsApiWrapper.log(logMessage)
  }

  fun recordException(error: Throwable) {
    crashlyticsApiWrapper.recordException(error)
  }
}
