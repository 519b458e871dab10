/*
 * Top-level builder passing both arguments unchanged into the apply status event.
 */
package app.events4

fun createSCApplyStatusChangedEvent(
    applyStatusId: Int,
    listingServerId: String,
): SCApplyStatusChangedEvent = SCApplyStatusChangedEvent(applyStatusId, listingServerId)
