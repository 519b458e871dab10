/*
 * Immutable value pairing an apply status id with a listing server id.
 */
package app.events4

data class SCApplyStatusChangedEvent(
    val applyStatusId: Int,
    val listingServerId: String,
)
