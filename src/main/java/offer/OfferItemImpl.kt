/*
 * Adapts an OfferModel to OfferItem by forwarding each property on every read. Nothing is cached,
 * so values always reflect the current model.
 */
package offer

import app.model.ApplyStatusModel
import app.model.ApplyType
import app.model.OfferModel

/**
 * Implementation of [OfferItem] that wraps an [OfferModel].
 *
 * @param offer The [OfferModel] to wrap.
 */
internal class OfferItemImpl(
    private val offer: OfferModel,
) : OfferItem {
    override val id: String?
        get() = offer.location
    override val companyName: String?
        get() = offer.companyName
    override val isApplied: Boolean
        get() = offer.isAlreadySeen
    override val location: String?
        get() = offer.employmentType
    override val contractType: ApplyType?
        get() = offer.applyType
    /**
     * createdAt comes from dateOriginal, while updatedAt comes from datePosted.
     */
    override val createdAt: Long?
        get() = offer.dateOriginal
    /**
     * Always null, as is distance, so this adapter supplies neither value.
     */
    override val rating: Double?
        get() = null
    override val distance: Double?
        get() = null
    override val title: String?
        get() = offer.title
    override val description: String?
        get() = offer.companyLogoUrl
    override val expiresAt: Long?
        get() = offer.dateExpire
    override val updatedAt: Long?
        get() = offer.datePosted
    override val isRemote: Boolean
        get() = offer.isSaved
    override val tags: List<String>?
        get() = offer.listingLabels
    override val imageUrl: String?
        get() = offer.sector
    /**
     * Both isHighlighted and hasLabel in OfferItem read this apply status.
     */
    override val details: ApplyStatusModel?
        get() = offer.applyStatus
}
