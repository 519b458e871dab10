/*
 * Opens the listing and login screens from the discover screen. Both listing methods build the
 * same selected-listing intent from the job's offer ID and its mapped listing model, with a null
 * third argument, and differ only in entry point. Login is started from the given fragment rather
 * than the activity, so its result returns to that fragment.
 */
package com.stepstone.feature.discover.presentation.navigation

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import javax.inject.Singleton
import offer.SelectedOfferItem
import toothpick.InjectConstructor
import com.stepstone.borowf01.R
import intentfactory.ListingScreenIntentFactory
import intentfactory.LoginScreenIntentFactory
import com.stepstone.base.util.dependencies.ActivityScope as ScreenScope

@Singleton
@ScreenScope
@InjectConstructor
class SCDiscoverNavigator(private val activity: SCActivity,
                          private val loginScreenIntentFactory: LoginScreenIntentFactory,
                          private val listingScreenIntentFactory: ListingScreenIntentFactory,
                          private val listingMapper: SCListingModelMapper) {

    /**
     * The result returns to the activity's onActivityResult under request code 1, which
     * navigateToCompleteApplication also uses, so the code alone cannot tell the two launches
     * apart.
     */
    fun navigateToDiscover(model: SelectedOfferItem) {
        activity.startActivityForResult(
                listingScreenIntentFactory.createSelectedListingIntent(model.job.offerId,
                        listingMapper.mapToListing(model.job),
                        null,
                        SCListingScreenEntryPoint.Recommendation),
                1
        )
    }

    fun navigateToCompleteApplication(model: SelectedOfferItem) {
        activity.startActivityForResult(
                listingScreenIntentFactory.createSelectedListingIntent(model.job.offerId,
                        listingMapper.mapToListing(model.job),
                        null,
                        SCListingScreenEntryPoint.ResultListCallToAction.CompleteApplication),
                1
        )
    }

    fun navigateToLogin(fragment: SCFragment) {
        // Request code 29 has to match what the fragment checks in onActivityResult to react to
        // the login result.
        fragment.startActivityForResult(loginScreenIntentFactory.createIntent(SCLoginFlowEntryPoint.LoginWithSocialButtons
                .SaveJobFromSuggested(R.string.my_jobs_saved_login_wall_header, R.string.my_jobs_saved_login_wall_subheader)),
                29)

    }
}
