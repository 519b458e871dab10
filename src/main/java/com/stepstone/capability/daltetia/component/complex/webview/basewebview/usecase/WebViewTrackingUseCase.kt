/*
 * Sends web view screen views, screen events and apply screens to the tracking repository, adding
 * a loading time for views and apply screens. That time is measured in milliseconds from a start
 * timestamp set at construction and again by resetLoadStartTime, so calls made without a reset
 * measure from the previous start. Timing problems are logged to the tracking service instead of
 * thrown.
 */
package com.stepstone.capability.daltetia.component.complex.webview.basewebview.usecase

import ao.TrackingRepository
import co.PageType
import co.WebViewPageInfo
import com.stepstone.base.core.common.os.SCDateProvider
import javax.inject.Inject
import yn.TrackingService
import zn.ScreenTrackingParams

class WebViewTrackingUseCase @Inject constructor(
    private val trackingRepository: TrackingRepository,
    private val trackingService: TrackingService,
    private val dateProvider: SCDateProvider
) {

    /**
     * Start of the current load in the provider's milliseconds, shared by every loading time
     * calculation until it is reset.
     */
    private var loadStartTime: Long = dateProvider.currentTimeMillis()

    private fun isApplyFlow(screenConfig: WebViewPageInfo) = screenConfig.pageType == PageType.APPLY

    /**
     * Returns now minus loadStartTime, or 0 if reading the clock throws; for example, a start of
     * 1000 and a now of 1350 gives 350.
     */
    private fun calculateLoadingTime(screenName: String): Long {
        val loadingTime = try {
            dateProvider.currentTimeMillis() - loadStartTime
        } catch (e: Exception) {
            trackingService.logException(IllegalStateException("Error when trying to calculate loading time for screen $screenName: ${e.message}"))
            0L
        }

        // A zero or negative result is logged but still returned, so tracking goes on with that
        // value.
        if (loadingTime <= 0) {
            trackingService.logException(IllegalStateException("Calculated loading time has unexpected value $loadingTime for screen $screenName"))
        }

        return loadingTime
    }

    fun trackScreenView(screenConfig: WebViewPageInfo) {
        val loadingTime = calculateLoadingTime(screenConfig.screenName)
        val events = ScreenTrackingParams.screenParams(screenConfig.screenName, loadingTime, screenConfig.trackingData)
        val properties = ScreenTrackingParams.screenViewProperties(
            screenConfig.screenName,
            loadingTime
        )
        trackingRepository.trackScreenView(screenConfig.pageType.trackingName, events, properties)
    }

    fun trackScreenEvent(screenConfig: WebViewPageInfo) {
        // Skips the loading time argument, so screenParams uses its default for it.
        val events = ScreenTrackingParams.screenParams(
            screenConfig.screenName,
            trackingData = screenConfig.trackingData
        )
        val properties = ScreenTrackingParams.screenEventProperties(screenConfig.screenName)
        trackingRepository.trackScreenEvent(screenConfig.pageType.trackingName, events, properties)
    }

    fun trackScreenApply(screenConfig: WebViewPageInfo) {
        val loadingTime = calculateLoadingTime(screenConfig.screenName)
        val events = ScreenTrackingParams.screenParams(screenConfig.screenName, loadingTime, screenConfig.trackingData)
        val properties = ScreenTrackingParams.screenApplyProperties(
            screenConfig.screenName,
            loadingTime
        )
        trackingRepository.trackScreenApply(screenConfig.pageType.trackingName, events, properties)
        // Only APPLY pages also send the separate apply loading time, reusing the value sent with
        // the screen apply call above.
        if (isApplyFlow(screenConfig)) {
            val infoStepBarEvents = ScreenTrackingParams.applyLoadingTimeParams(loadingTime)
            trackingRepository.trackApplyLoadingTime(infoStepBarEvents)
        }
    }

    fun isEmbeddedApplyFlowStarted(eventName: String) = eventName == "EmbeddedApplyFlowStarted"
    fun isWebviewContentLoaded(eventName: String) = eventName == "WebviewHandleContentLoaded"

    fun resetLoadStartTime() {
        loadStartTime = dateProvider.currentTimeMillis()
    }
}
