/*
 * Holds the process-wide trackers and enrichers that the dispatch functions read. Each add builds
 * a new list, with the old entries first and the new ones after, and then assigns it. @Volatile
 * makes readers on other threads see the assigned list.
 */
package tracking.core

import kotlin.concurrent.Volatile

/**
 * Singleton registry that holds trackers and enrichers for the tracking system.
 */
object TrackingRegistry {
    @Volatile
    var trackers: List<Tracker> = emptyList()
        private set

    @Volatile
    var enrichers: List<Enricher> = emptyList()
        private set

    @Volatile
    var initialized = false

    fun addEnrichers(enrichers: List<Enricher>) {
        TrackingRegistry.enrichers = buildList {
            addAll(TrackingRegistry.enrichers)
            addAll(enrichers)
        }
    }

    fun addTrackers(trackers: List<Tracker>) {
        TrackingRegistry.trackers = buildList {
            addAll(TrackingRegistry.trackers)
            addAll(trackers)
        }
    }
}
