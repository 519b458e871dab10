/*
 * Sends analytics events for the result list. Each public method names one event and goes through
 * trackEvent, which has SCEventFactory build the event and hands it to SCTrackerManager.
 */
package com.stepstone.feature.resultlist.data

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory
import common.QuickFilterType
import toothpick.InjectConstructor
import tracking.ResultListEventTrackingRepository

@InjectConstructor
class ResultListEventTrackingRepositoryImpl(
    private val eventFactory: SCEventFactory,
    private val trackerManager: SCTrackerManager
) : ResultListEventTrackingRepository {

    companion object

    /**
     * params defaults to an empty map, so events with no extra data still get a params argument.
     */
    private fun trackEvent(
        name: String,
        params: Map<String, String> = mutableMapOf()
    ) {
        trackerManager.track(eventFactory.createEvent(name, params))
    }

    override fun trackWhereClick() = trackEvent(
        name = "Where Result List Click"
    )

    override fun trackSalaryClick() = trackEvent(
        name = "Show Salary Click"
    )

    override fun trackWhatClick() = trackEvent(
        name = "What Result List Click"
    )

    /**
     * Adds one parameter under page.buttontype. For example, a trackingName of salary yields
     * horizontalFacet_salary.
     */
    override fun trackQuickFilterClick(quickFilterType: QuickFilterType) = trackEvent(
        name = "Quick Filter click",
        params = mapOf(
            "page.buttontype" to
                "horizontalFacet_" + quickFilterType.trackingName
        )
    )

    override fun trackRecentSearchClick() = trackEvent(
        name = "Recent Search Result List Click"
    )
}
