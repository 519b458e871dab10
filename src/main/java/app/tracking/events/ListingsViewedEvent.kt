/*
 * Sends the ids of the listings shown to SSA as one list-view event, always tagged as a search
 * action in the search view.
 */
package app.tracking.events

import android.app.Application
import app.events2.UserActionType
import app.events2.ViewType
import app.tracking3.TrackingReporterBase
import com.stepstone.base.core.tracking.reporter.SCSSAReporter

class ListingsViewedEvent(
    application: Application,
    private val listingIds: Array<String>

) : TrackingReporterBase(application) {
    override fun onSsaReporter(eventReporter: SCSSAReporter) {
        eventReporter.startListViewEvent(UserActionType.SEARCH, ViewType.SEARCH_VIEW, listingIds)
    }
}
