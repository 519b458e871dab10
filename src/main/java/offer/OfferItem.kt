/*
 * Describes an offer's list entry through read-only, mostly nullable fields, plus two derived
 * checks that read the apply-status details.
 */
package offer

import app.model.ApplyStatusModel
import app.model.ApplyType

/**
 * Represents an item in a list of offers.
 */
interface OfferItem {
    val id: String?
    val companyName: String?
    val isApplied: Boolean
    val location: String?
    val contractType: ApplyType?
    val createdAt: Long?
    val rating: Double?
    val distance: Double?
    val title: String?
    val description: String?
    val expiresAt: Long?
    val updatedAt: Long?
    val isRemote: Boolean
    val tags: List<String>?
    val imageUrl: String?
    val details: ApplyStatusModel?

    val isHighlighted: Boolean
        get() = details?.hasDateApplied() ?: false

    /**
     * True only when details exist and carry a non-null state; a null details value gives false,
     * just as in isHighlighted.
     */
    fun hasLabel(): Boolean = details?.state != null
}
