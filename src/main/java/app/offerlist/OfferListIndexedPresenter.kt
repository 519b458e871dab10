/*
 * Presents an offer list tied to a position index. It passes all nine collaborators unchanged to
 * OfferListBasePresenter and overrides only createViewModel, which chooses
 * ExtendedOffersListBuilder as the list's view model. The position given at construction travels
 * into that builder together with the base presenter's offers and helpers. Callers obtain
 * instances through IndexedPresenterFactory, which takes only the position.
 */
package app.offerlist

import app.repository.PreferencesRepository
import app.repository.SessionRepository
import background.FeatureResolver
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.SCContentListItemsWrapper
import com.stepstone.base.domain.interactor.GetSalaryDetailsHumanReadableFormUseCase
import com.stepstone.base.screen.listing.component.listingheader.OfferHeaderComponentConfiguration
import com.stepstone.base.util.SCJobApplicationStateDataProvider
import com.stepstone.base.util.SCSessionUtil
import offerlist.ExtendedOffersListBuilder
import offerlist.OfferListBuilder

class OfferListIndexedPresenter(
    contentListItemsWrapper: SCContentListItemsWrapper,
    preferencesRepository: PreferencesRepository,
    jobApplicationStateDataProvider: SCJobApplicationStateDataProvider,
    sessionRepository: SessionRepository,
    getSalaryDetailsHumanReadableFormUseCase: GetSalaryDetailsHumanReadableFormUseCase,
    sessionUtil: SCSessionUtil,
    resourcesRepository: SCResourcesRepository,
    featureResolver: FeatureResolver,
    offerHeaderComponentConfiguration: OfferHeaderComponentConfiguration,
    private val position: Int,
) : OfferListBasePresenter(
    contentListItemsWrapper,
    preferencesRepository,
    jobApplicationStateDataProvider,
    sessionRepository,
    getSalaryDetailsHumanReadableFormUseCase,
    sessionUtil,
    resourcesRepository,
    featureResolver,
    offerHeaderComponentConfiguration
) {

    /**
     * Builds a new builder on every call. The offers come from getOffers at call time, while
     * position stays the value fixed at construction.
     */
    override fun createViewModel(): OfferListBuilder {
        return ExtendedOffersListBuilder(
            getOffers(),
            position,
            getResourcesRepository(),
            getJobApplicationStateDataProvider(),
            getSessionUtil(),
            getFeatureResolver()
        )
    }

    /**
     * create takes only the position, so an implementation has to supply the nine other
     * constructor arguments itself.
     */
    interface IndexedPresenterFactory {
        fun create(position: Int): OfferListIndexedPresenter
    }
}
