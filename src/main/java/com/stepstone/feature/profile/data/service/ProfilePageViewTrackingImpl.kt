/*
 * Sends profile page views to the tracker manager through two factories. The shared
 * SCPageViewFactory builds the details-screen view from fixed tracking resources.
 * SCProfilePageViewFactory builds the general profile view, which carries an entry source. Only
 * the profile view goes through trackCommandExcluding with a caller-given tracker set.
 */
package com.stepstone.feature.profile.data.service

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory
import com.stepstone.feature.profile.utils.analytics.command.pageview.SCProfilePageViewFactory
import et.ProfilePageViewTracking
import xc.TrackingResources
import xn.TrackerType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProfilePageViewTrackingImpl @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val pageViewFactory: SCPageViewFactory,
    private val profilePageViewFactory: SCProfilePageViewFactory
) : ProfilePageViewTracking {

    /**
     * The state and section both come from TrackingResources, so every call sends the same page
     * view through the plain track call.
     */
    override fun trackProfileDetailsView() {
        trackerManager.track(
            pageViewFactory.createPageView(
                TrackingResources.sc_tracking_state_profile_details,
                TrackingResources.sc_tracking_parameter_value_section_profile_details
            )
        )
    }

    /**
     * pageName may be null and becomes the page view's app entrance source.
     */
    override fun trackProfilePageView(
        pageName: String?,
        globalTrackingExcludedTrackers: Set<TrackerType>
    ) {
        // The caller's tracker set is handed over with the view as the trackers to exclude.
        trackerManager.trackCommandExcluding(
            profilePageViewFactory.createPageView(pageName),
            globalTrackingExcludedTrackers
        )
    }

}
