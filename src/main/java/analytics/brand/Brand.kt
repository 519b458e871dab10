/*
 * Pairs a brand's trackers with its enrichers, which default to an empty list.
 */
package analytics.brand

import tracking.core.Enricher
import tracking.core.Tracker

data class Brand(
    val trackers: List<Tracker>,
    val enrichers: List<Enricher> = listOf()
)
