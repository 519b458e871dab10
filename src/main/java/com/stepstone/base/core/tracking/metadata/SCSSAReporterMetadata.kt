/*
 * Supplies the values a ReporterMetadata needs. Version, user, device and carrier data are
 * delegated straight to TrackingParamsProvider. The install id is taken from the tracking session
 * manager instead, so it follows that manager's stored session id.
 */
package com.stepstone.base.core.tracking.metadata

import app.common.check.TrackingParamsProvider
import app.events2.ReporterMetadata
import com.stepstone.base.core.tracking.SCTrackingSessionManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCSSAReporterMetadata @Inject constructor(
    private val trackingSessionManager: SCTrackingSessionManager,
    private val trackingParamsProvider: TrackingParamsProvider
) : ReporterMetadata {

    override fun versionCode(): Long = trackingParamsProvider.getVersionCode()
    override fun versionName() = trackingParamsProvider.getVersionName()
    override fun userId(): String? = trackingParamsProvider.getUserId()
    override fun deviceId(): String = trackingParamsProvider.getDeviceId()
    /**
     * Returns the current tracking session id, so the value changes whenever the session renews,
     * and it is an empty string before any id is stored.
     */
    override fun installId(): String = trackingSessionManager.sessionId.orEmpty()
    override fun carrier() = trackingParamsProvider.getCarrier()
}
