/*
 * Holds the identifiers, apply settings, tracking data and entry point that describe one job ad,
 * plus a flag for whether its loading time should be tracked.
 */
package jobad

import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import tracking.SearchAndListingTrackingInfo

data class JobAd(
    val jobAdId: String,
    val harmonisedJobAdId: String?,
    val jobAdPerformance: String?,
    val applicationType: String?,
    val applyWebConfig: com.stepstone.apply.model.ApplyWebConfig?,
    val trackingInfo: SearchAndListingTrackingInfo?,
    val entryPoint: SCListingScreenEntryPoint?,
    val trackLoadingTime: Boolean
)
