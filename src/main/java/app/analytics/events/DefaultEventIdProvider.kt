/*
 * Supplies analytics event ids by forwarding each of the three EventIdProvider calls to one
 * injected reporter and returning that reporter's UUID unchanged. Save calls go to
 * listingSaveEvent, view calls to listingViewEvent and paging calls to searchPagingEvent. No state
 * is kept between calls, so the calls can come in any order.
 */
package app.analytics.events

import app.events2.UserActionType
import app.events2.ViewType
import events.AlertEventReporter
import events.ApplyEventReporter
import events.ClickEventReporter
import events.ContactEventReporter
import events.FavoriteEventReporter
import events.FilterEventReporter
import events.ListingParentEventReporter
import events.ListingViewEventReporter
import events.PhotoEventReporter
import events.SearchEventReporter
import events.ShareEventReporter
import events.ViewEventReporter
import java.util.UUID

internal class DefaultEventIdProvider(
        private val listingViewEvent: ListingParentEventReporter,
        private val listingSaveEvent: ListingViewEventReporter,
        private val listingOAFClickedEvent: SearchEventReporter,
        private val listingOAFSentEvent: FavoriteEventReporter,
        private val listingShareWithOnMobileDeviceEvent: ClickEventReporter,
        private val searchEvent: AlertEventReporter,
        private val searchPagingEvent: PhotoEventReporter,
        private val searchFacetingEvent: FilterEventReporter,
        private val recommenderListingsDisplayedEvent: ContactEventReporter,
        private val recommenderListingClickedEvent: ApplyEventReporter,
        private val mobileNotificationOpenedEvent: ShareEventReporter,
        private val customEvent: ViewEventReporter
) : EventIdProvider() {

    /**
     * The save id comes from trackListingView, with parentType and listingId passed through
     * exactly as given.
     */
    override fun createSaveEventId(parentType: UserActionType, listingId: String): UUID =
            listingSaveEvent.trackListingView(parentType, listingId)

    /**
     * The view id comes from trackListingViewWithParent, with the same two arguments in the same
     * order.
     */
    override fun createViewEventId(parentType: UserActionType, listingId: String): UUID =
            listingViewEvent.trackListingViewWithParent(parentType, listingId)

    /**
     * A null values array is handed on as null; this method neither checks nor copies it.
     */
    override fun createPagingEventId(parentType: UserActionType, viewType: ViewType, values: Array<String>?): UUID =
            searchPagingEvent.trackEvent(parentType, viewType, values)

}
