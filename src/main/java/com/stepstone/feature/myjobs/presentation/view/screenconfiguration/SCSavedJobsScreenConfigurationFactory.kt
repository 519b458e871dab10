/*
 * An activity-scoped factory that Hilt provides. Each call builds a new saved-jobs
 * ScreenConfiguration, pairing the given fragment with the injected listing mapper.
 */
package com.stepstone.feature.myjobs.presentation.view.screenconfiguration

import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.feature.myjobs.presentation.view.SCMyJobsFragment
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class SCSavedJobsScreenConfigurationFactory @Inject constructor(
    private val listingModelMapper: SCListingModelMapper
) {
    fun createScreenConfiguration(myJobsFragment: SCMyJobsFragment): ScreenConfiguration =
        SCSingleSavedJobsScreenConfiguration(
            myJobsFragment,
            listingModelMapper
        )
}
