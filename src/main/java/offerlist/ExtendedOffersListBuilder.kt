/*
 * Builds offer list items from the main offers alone, inserting one sticky text separator before
 * the offer at separatorPosition. The other two offer lists handed to OfferListBuilder are empty.
 */
package offerlist

import app.labels.StringResources
import app.model.OfferModel
import app.offers.decoration.StickyHeaderItem
import background.FeatureResolver
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.util.SCJobApplicationStateDataProvider
import com.stepstone.base.util.SCSessionUtil

class ExtendedOffersListBuilder(
    mainOffers: List<OfferModel>,
    private val separatorPosition: Int,
    resourcesRepository: SCResourcesRepository,
    jobApplicationStateDataProvider: SCJobApplicationStateDataProvider,
    sessionUtil: SCSessionUtil,
    featureResolver: FeatureResolver
) : OfferListBuilder(
    mainOffers,
    emptyList(),
    emptyList(),
    resourcesRepository,
    jobApplicationStateDataProvider,
    sessionUtil,
    featureResolver
) {
    private fun addResultsSeparator() {
        addSeparator(
            resourcesRepository.getString(StringResources.resultlist_alerts_separator),
            true
        )
    }

    private fun addOffersWithSeparator() {
        // Example: four offers with separatorPosition 2 give offer, offer, separator, offer,
        // offer; a position outside 0 until size adds no separator.
        for ((position, value) in mainOffers.withIndex()) {
            if (position == separatorPosition) {
                addResultsSeparator()
            }
            addListing(value)
        }
    }

    override fun buildItems(): MutableList<StickyHeaderItem<*>> {
        // With no offers, the still-empty items list is returned and no separator is added.
        if (mainOffers.isEmpty()) {
            return items
        }
        addOffersWithSeparator()
        return items
    }
}
