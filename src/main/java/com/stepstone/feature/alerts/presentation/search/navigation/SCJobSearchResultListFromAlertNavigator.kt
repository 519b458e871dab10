/*
 * Starts the screens reached from the alert results list: login walls for saving a job or for the
 * list itself, and the listing detail of a chosen offer. Listing intents come from the selected
 * offer model, using the alert id as search payload, the ALERT search type, newest-first sorting
 * and the model's sinceDate as search id. They are started for result on the activity with request
 * code 1. The save-login intent is started for result from the given fragment with request code
 * 11, so that fragment's onActivityResult receives the outcome.
 */
package com.stepstone.feature.alerts.presentation.search.navigation

import alert.model.SCSelectedOfferItemFromAlertModel as SelectedOfferFromAlert
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import dagger.hilt.android.scopes.ActivityScoped
import intentfactory.ListingScreenIntentFactory
import intentfactory.LoginScreenIntentFactory
import javax.inject.Inject
import obvania.SortingOption
import app.labels.StringResources
import app.db.SCSearchType as SearchType

@ActivityScoped
class SCJobSearchResultListFromAlertNavigator @Inject constructor(private val activity: SCActivity,
                                                                  private val listingMapper: SCListingModelMapper,
                                                                  private val loginScreenIntentFactory: LoginScreenIntentFactory,
                                                                  private val listingScreenIntentFactory: ListingScreenIntentFactory) {
    /* Results list Save Btn */
    fun startLoginForResult(fragment: SCFragment) {
        val intent = loginScreenIntentFactory.createIntent(
            SCLoginFlowEntryPoint.LoginWithSocialButtons.SaveJobFromResultListAlerts(
                infoTitleId = StringResources.my_jobs_saved_login_wall_header,
                messageTitleId = StringResources.my_jobs_saved_login_wall_subheader
            )
        )
        fragment.startActivityForResult(intent, 11)
    }

    /* Results list click */
    fun openListingScreen(model: SelectedOfferFromAlert) {
        val intent = listingScreenIntentFactory.createListingIntentWithSearch(
            listingServerId = model.listing.offerId,
            searchPayload = model.alertId,
            searchType = SearchType.ALERT,
            sortingOption = SortingOption.DATE_DESCENDING,
            searchId = model.sinceDate,
            listingModel = listingMapper.mapToListing(listingItem = model.listing),
            abstractSearch = null,
            trackingInfo = null,
            entryPoint = null
        )
        // Starting from the activity rather than a fragment sends the result with request code 1
        // to the activity's onActivityResult.
        activity.startActivityForResult(intent, 1)
    }

    /* Results list apply call to action */
    fun openListingScreenWithCallToAction(model: SelectedOfferFromAlert) {
        // Builds the same intent as openListingScreen except for entryPoint, which here is
        // ResultListCallToAction.CompleteApplication instead of null.
        val intent = listingScreenIntentFactory.createListingIntentWithSearch(
            listingServerId = model.listing.offerId,
            searchPayload = model.alertId,
            searchType = SearchType.ALERT,
            sortingOption = SortingOption.DATE_DESCENDING,
            searchId = model.sinceDate,
            listingModel = listingMapper.mapToListing(listingItem = model.listing),
            abstractSearch = null,
            trackingInfo = null,
            entryPoint = SCListingScreenEntryPoint.ResultListCallToAction.CompleteApplication
        )
        activity.startActivityForResult(intent, 1)
    }

    fun openResultsListLogin() {
        // Unlike startLoginForResult, this uses plain startActivity, so no result comes back here.
        activity.startActivity(
            loginScreenIntentFactory.createIntent(
                SCLoginFlowEntryPoint.LoginWithSocialButtons.ResultsListFromAlerts.instance
            )
        )
    }
}
