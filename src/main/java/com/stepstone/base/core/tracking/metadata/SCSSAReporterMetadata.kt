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

    /**
     * Every value is read on each call. Nothing is cached in this singleton.
     */
    override fun getVersionCode(): Long = trackingParamsProvider.getVersionCode()
    override fun getVersionName() = trackingParamsProvider.getVersionName()
    override fun getUserId(): String = trackingParamsProvider.getUserId()
    override fun getDeviceId(): String = trackingParamsProvider.getDeviceId()
    /**
     * The install id is the current tracking session id. It changes whenever the session renews
     * and is null while no id is stored.
     */
    override fun getInstallId(): String? = trackingSessionManager.sessionId
    override fun getCarrier() = trackingParamsProvider.getCarrier()
    override fun getNetworkType() = trackingParamsProvider.getLoggedInUserId()
}
