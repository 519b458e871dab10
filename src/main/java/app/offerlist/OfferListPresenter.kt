/*
 * Presents the main offer list. It forwards all nine collaborators unchanged to
 * OfferListBasePresenter and overrides only createViewModel, which picks MainOffersListBuilder as
 * the list's view model. Unlike OfferListIndexedPresenter it carries no position, so its builder
 * gets the offers, resources repository, job-application state provider, session util and feature
 * resolver only. Instances come from OfferListPresenterFactory.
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
import offerlist.MainOffersListBuilder
import offerlist.OfferListBuilder

class OfferListPresenter(
    contentListItemsWrapper: SCContentListItemsWrapper,
    preferencesRepository: PreferencesRepository,
    jobApplicationStateDataProvider: SCJobApplicationStateDataProvider,
    sessionRepository: SessionRepository,
    getSalaryDetailsHumanReadableFormUseCase: GetSalaryDetailsHumanReadableFormUseCase,
    sessionUtil: SCSessionUtil,
    resourcesRepository: SCResourcesRepository,
    featureResolver: FeatureResolver,
    offerHeaderComponentConfiguration: OfferHeaderComponentConfiguration,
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
     * Builds a fresh builder on each call from the current getOffers result. The arguments follow
     * the indexed presenter's order without the position.
     */
    override fun createViewModel(): OfferListBuilder {
        return MainOffersListBuilder(
            getOffers(),
            getResourcesRepository(),
            getJobApplicationStateDataProvider(),
            getSessionUtil(),
            getFeatureResolver()
        )
    }

    /**
     * create takes no arguments, so an implementation must supply every constructor dependency.
     */
    interface OfferListPresenterFactory {
        fun create(): OfferListPresenter
    }

}
