/*
 * A singleton factory that binds the injected Application into result-list analytics objects, so
 * callers supply only job ad data or tracking maps. Two methods wrap a job ad id and an
 * EventSource into a saved-job event or a job ad event. Three methods build
 * ResultListTrackingCommand instances that differ only in their ResultListTrackingEvent: a job ad
 * click, a search, or a search refinement. Each call returns a new object.
 */
package com.stepstone.installed.harmonizedappadapters.util.event.factory

import android.app.Application
import com.stepstone.base.util.analytics.command.event.JobAdEvent
import com.stepstone.base.util.analytics.command.event.SCJobSavedEvent
import com.stepstone.installed.harmonizedappadapters.util.event.ResultListTrackingCommand
import eventsource.EventSource
import resultlist.ResultListTrackingEvent
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResultListEventFactory @Inject constructor(private val application: Application) {

    /**
     * source is passed by name, so any other constructor parameters keep their defaults.
     */
    fun createJobSavedEvent(jobAdId: String, source: EventSource): SCJobSavedEvent {
        return SCJobSavedEvent(application, jobAdId,
                source = source)
    }

    fun createJobEvent(jobAdId: String, source: EventSource): JobAdEvent {
        return JobAdEvent(application, jobAdId, source = source)
    }

    /**
     * trackData is handed on as the same reference, with no copy or check.
     */
    fun createJobAdClickedTrackingCommand(trackData: Map<String, String>): ResultListTrackingCommand {
        return ResultListTrackingCommand(application,
                ResultListTrackingEvent.RESULT_LIST_JOB_AD_CLICKED,
                trackData)
    }

    fun createSearchTrackingCommand(trackData: Map<String, String>): ResultListTrackingCommand {
        return ResultListTrackingCommand(application,
                ResultListTrackingEvent.RESULT_LIST_SEARCH,
                trackData)
    }

    fun createSearchRefineTrackingCommand(trackData: Map<String, String>): ResultListTrackingCommand {
        return ResultListTrackingCommand(application,
                ResultListTrackingEvent.RESULT_LIST_SEARCH_REFINE,
                trackData)
    }
}
