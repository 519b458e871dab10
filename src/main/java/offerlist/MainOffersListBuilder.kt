/*
 * Builds offer list items from the main offers in their given order, with no separator; the other
 * two offer lists given to OfferListBuilder are empty.
 */
package offerlist

import app.model.OfferModel
import app.offers.decoration.StickyHeaderItem
import background.FeatureResolver
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.util.SCJobApplicationStateDataProvider
import com.stepstone.base.util.SCSessionUtil

class MainOffersListBuilder(
    mainOffers: List<OfferModel>,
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
    private fun addMainOffers() {
        for (listing in mainOffers) {
            addListing(listing)
        }
    }

    /**
     * No empty check is needed here: with no offers the loop adds nothing, and build then appends
     * no footer.
     */
    override fun buildItems(): MutableList<StickyHeaderItem<*>> {
        addMainOffers()
        return items
    }
}
