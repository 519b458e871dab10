/*
 * Configures SSA event reporting and starts or ends listing events through a wrapper.
 * sendPendingEvents builds an EventReporterConfiguration from the environment and reporter
 * metadata plus the app name, ID and version. It then initializes the wrapper with that
 * configuration. The start, finish and list-view methods each return the UUID that the wrapper
 * produces for the event.
 */
package com.stepstone.base.core.tracking.reporter

import com.stepstone.base.core.tracking.metadata.SCSSAEnvMetadata
import com.stepstone.base.core.tracking.metadata.SCSSAReporterMetadata
import com.stepstone.base.core.tracking.wrapper.SCSSAApiWrapper

import app.common.check.TrackingParamsProvider
import app.events2.EventReporterConfiguration
import app.events2.UserActionType
import app.events2.ViewType
import logging2.EventReportingLogger

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCSSAReporter @Inject constructor(
  private val trackingParamsProvider: TrackingParamsProvider,
  private val apiWrapper: SCSSAApiWrapper,
  private val eventReporterMetadata: SCSSAReporterMetadata,
  private val envMetadata: SCSSAEnvMetadata
) {

  fun sendPendingEvents() {
    // Queued events are sent in batches, with the configuration's default time window and size.
    val configuration = EventReporterConfiguration(
      envMetadata = envMetadata,
      metadata = eventReporterMetadata,
      appName = trackingParamsProvider.getApplicationName(),
      packageName = trackingParamsProvider.getApplicationId(),
      appVersion = trackingParamsProvider.getVersionName(),
      logger = EventReportingLogger(false)
    )
    // Each call builds a new configuration, so the app name, ID and version are reread from the
    // provider every time.
    apiWrapper.initialize(configuration)
  }

  /**
   * startEvent and finishEvent take the same action type and listing ID. Each returns the UUID
   * that the wrapper gives back for that call.
   */
  fun startEvent(parent: UserActionType, listingId: String): UUID {
    return apiWrapper.startListingEvent(parent, listingId)
  }

  fun finishEvent(parent: UserActionType, listingId: String): UUID {
    return apiWrapper.endListingEvent(parent, listingId)
  }

  fun startListViewEvent(parent: UserActionType, viewType: ViewType, listingIds: Array<String>): UUID {
    return apiWrapper.startListingsViewEvent(parent, viewType, listingIds)
  }
}
