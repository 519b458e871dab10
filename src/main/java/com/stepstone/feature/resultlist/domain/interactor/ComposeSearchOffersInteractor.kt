/*
 * Turns one page of search results into the list model shown to the user. Main offers are wrapped
 * as offer items and given alert banners, and the page index is taken from the result offset.
 * Regional and recommended extensions are then appended, and the items pass through a local-info
 * update that delivers the result as a Single.
 */
package com.stepstone.feature.resultlist.domain.interactor

import app.joblist.JobSearchListModel
import app.model.SearchResultsDataModel
import com.stepstone.base.core.offerlist.domain.ListItem
import com.stepstone.base.domain.model.SearchCriteriaModel
import io.reactivex.Single
import javax.inject.Inject

internal class ComposeSearchOffersInteractor @Inject constructor(
    private val composeOfferListWithAlertBannerInteractor: ComposeOfferListWithAlertBannerInteractor,
    private val composeExtensionOffersInteractor: com.stepstone.feature.resultlist.domain.interactor.ComposeExtensionOffersInteractor,
    private val updateOffersUsingLocalInfoInteractor: UpdateOffersUsingLocalInfoInteractor
) {

    /**
     * The list is built eagerly when this is called, so an exception while building it is thrown
     * here rather than emitted by the Single.
     */
    fun searchOffers(searchModel: SearchResultsDataModel, searchCriteria: SearchCriteriaModel): Single<JobSearchListModel> {
        return buildSearchResult(searchModel, searchModel.offset, searchCriteria)
            .applyLocalUpdates()
    }

    private fun buildSearchResult(
        searchModel: SearchResultsDataModel,
        offset: Long,
        searchCriteria: SearchCriteriaModel
    ): JobSearchListModel {
        val allOffers = composeOfferListWithAlertBannerInteractor.composeWithAlertBanner(
            searchModel.mainOffers.map { ListItem.Offer(it) },
            offset,
            searchCriteria
        )
        val extendedOffers = searchModel.regionalExtendedOffers.map {
            ListItem.Offer(it)
        }
        val recommendedOffers = searchModel.recommendedOffers.map {
            ListItem.Offer(it)
        }
        // Integer division: offsets 100 and 120 both give page 2.
        val page = (searchModel.offset / ComposeExtensionOffersInteractor.defaultBatchSize).toInt()
        // The total main-offer count, not the page offset, is passed as the offset argument, so
        // extension labels are placed by where the main results end.
        val mainOffers = composeExtensionOffersInteractor.composeExtensionOffers(
            page,
            allOffers,
            searchModel.allMainOffersSize,
            extendedOffers, searchModel.allRegionalExtendedOffersSize,
            recommendedOffers, searchModel.allRecommendedOffersSize
        )

        return JobSearchListModel(
            mainOffers,
            searchModel.allMainOffersSize,
            page,
            searchModel.reachedEnd
        )
    }

    /**
     * Only the items are replaced; the total count, page and reached-end flag are kept.
     */
    private fun JobSearchListModel.applyLocalUpdates(): Single<JobSearchListModel> =
        updateOffersUsingLocalInfoInteractor.updateOffers(items).map { copy(items = it) }

}
