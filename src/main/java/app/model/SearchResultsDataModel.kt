/*
 * Holds accumulated search results split into main, regional extended and recommended offers, with
 * each group's known total and the paging offset. The flags, id list and combined offer list are
 * computed once at construction from the constructor values. merge builds a new copy with a later
 * page appended, while findOffer and updateOffers look up or swap offers by offerId without
 * changing this instance.
 */
package app.model

data class SearchResultsDataModel(
    val mainOffers: List<OfferModel> = emptyList(),
    val regionalExtendedOffers: List<OfferModel> = emptyList(),
    val recommendedOffers: List<OfferModel> = emptyList(),
    val allMainOffersSize: Long = -1,
    val allRegionalExtendedOffersSize: Long = -1,
    val allRecommendedOffersSize: Long = -1,
    val offset: Long = -1,
    val isMpsEnabled: Boolean = false

) {
    val noOffers: Boolean = mainOffers.isEmpty() && regionalExtendedOffers.isEmpty() && recommendedOffers.isEmpty()
    /**
     * Assumes pages of 50: an offset of 100 with totals 60, 40 and 45 gives 150 >= 145, so the end
     * is reached.
     */
    val reachedEnd: Boolean =
        offset + 50L >= allMainOffersSize + allRegionalExtendedOffersSize + allRecommendedOffersSize

    /**
     * A total of -1 is the default and marks it as not yet received.
     */
    val sizesKnown = allMainOffersSize != -1L && allRegionalExtendedOffersSize != -1L && allRecommendedOffersSize != -1L

    val listingIds = mainOffers.toOfferIds() + regionalExtendedOffers.toOfferIds() + recommendedOffers.toOfferIds()

    /**
     * Snapshot of all three lists in this order, used only by findOffer.
     */
    private val allOffers = (mainOffers + regionalExtendedOffers + recommendedOffers).toMutableList()

    // -1 while any of the sizes is still unknown
    val allOffersSize: Long
        get() = if (sizesKnown) {
            allMainOffersSize + allRegionalExtendedOffersSize + allRecommendedOffersSize
        } else {
            -1L
        }

    /**
     * Appends the new page's lists, takes its offset and keeps isMpsEnabled from this model. When
     * the new page has no offers, the old totals are kept, so an empty page never overwrites known
     * sizes.
     */
    fun merge(newModel: SearchResultsDataModel): SearchResultsDataModel {
        return copy(
            mainOffers = mainOffers + newModel.mainOffers,
            regionalExtendedOffers = regionalExtendedOffers + newModel.regionalExtendedOffers,
            recommendedOffers = recommendedOffers + newModel.recommendedOffers,
            allMainOffersSize = if (newModel.noOffers) allMainOffersSize else newModel.allMainOffersSize,
            allRegionalExtendedOffersSize = if (newModel.noOffers) allRegionalExtendedOffersSize else newModel.allRegionalExtendedOffersSize,
            allRecommendedOffersSize = if (newModel.noOffers) allRecommendedOffersSize else newModel.allRecommendedOffersSize,
            offset = newModel.offset,
            isMpsEnabled = this.isMpsEnabled
        )
    }

    fun findOffer(listingId: String): OfferModel? {
        if (noOffers) return null
        return allOffers.firstOrNull { it.offerId == listingId }
    }

    /**
     * Overwrites in place every entry whose offerId matches and returns the same list.
     */
    private fun replaceOffer(
        offer: OfferModel,
        list: MutableList<OfferModel>
    ): MutableList<OfferModel> {
        for (i in list.indices) {
            if (offer.offerId == list[i].offerId) {
                list[i] = offer
            }
        }
        return list
    }

    /**
     * Returns copies with matching offers swapped in. The Triple order is main, recommended,
     * regional, which differs from the constructor order.
     */
    fun updateOffers(offersToUpdate: List<OfferModel>): Triple<List<OfferModel>, List<OfferModel>, List<OfferModel>> {
        var newFeatured = mainOffers.toMutableList()
        var newRecommended = recommendedOffers.toMutableList()
        var newRegional = regionalExtendedOffers.toMutableList()

        offersToUpdate.run {
            for (offer in offersToUpdate) {
                newFeatured = replaceOffer(offer, newFeatured)
                newRegional = replaceOffer(offer, newRegional)
                newRecommended = replaceOffer(offer, newRecommended)
            }
        }
        return Triple(newFeatured, newRecommended, newRegional)
    }

    override fun toString(): String =
        "SCSearchResultsDataModel(mainOffers=$mainOffers, regionalExtendedOffers=$regionalExtendedOffers, " +
            "recommendedOffers=$recommendedOffers, allMainOffersSize=$allMainOffersSize, " +
            "allRegionalExtendedOffersSize=$allRegionalExtendedOffersSize, " +
            "allRecommendedOffersSize=$allRecommendedOffersSize, offset=$offset, isMpsEnabled=$isMpsEnabled)"
}
