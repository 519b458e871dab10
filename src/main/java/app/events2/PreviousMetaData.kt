/*
 * Data class holding a UUID and referer, plus optional parent and similar-listing identifiers.
 */
package app.events2

import java.util.UUID

data class PreviousMetaData(
    val uuid: UUID,
    val referer: String,
    val parentUuid: UUID? = null,
    private val similarListingUUID: String? = null
)
