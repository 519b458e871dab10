/*
 * Turns Firebase Performance collection on or off through a wrapper. The two methods differ only
 * in the flag passed to setPerformanceEnabled.
 */
package com.stepstone.base.core.tracking.reporter

import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebasePerformanceReporter @Inject constructor(
        private val firebasePerformanceApiWrapper: SCFirebasePerformanceApiWrapper) {

  fun disablePerformanceCollection() {
    firebasePerformanceApiWrapper.setPerformanceEnabled(false);
  }

  fun enablePerformanceCollection() {
    firebasePerformanceApiWrapper.setPerformanceEnabled(true);
  }

}
