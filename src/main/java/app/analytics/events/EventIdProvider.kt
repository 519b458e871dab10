/*
 * Defines how the app obtains UUIDs for save, view and paging analytics events. The companion
 * create gets an implementation from NetworkModule using the given reporter configuration.
 */
package app.analytics.events

import app.events2.EventReporterConfiguration
import app.events2.UserActionType
import app.events2.ViewType
import app.network.factory.NetworkModule
import java.util.UUID

abstract class EventIdProvider {

    abstract fun createSaveEventId(parentType: UserActionType, listingId: String): UUID

    abstract fun createViewEventId(parentType: UserActionType, listingId: String): UUID

    abstract fun createPagingEventId(parentType: UserActionType, viewType: ViewType, parameters: Array<String>?): UUID

    companion object {

        /**
         * Each call constructs a new NetworkModule and returns whatever its createApiClient builds
         * for this configuration.
         */
        fun create(eventReporterConfiguration: EventReporterConfiguration): EventIdProvider =
            NetworkModule().createApiClient(eventReporterConfiguration)
    }
}
