/*
 * Picks the fetch path from the HARMONIZED_JOB_AD feature flag. When the flag is on, the sync goes
 * to HarmonizedRequestFetchFavouritesState, and otherwise to SCRequestFetchFavouritesState. The
 * choice is synchronous, and the state does no network work of its own.
 */
package com.stepstone.base.service.favourite.state.sync

import android.annotation.SuppressLint
import com.stepstone.base.service.favourite.task.FavouriteSyncTask
import app.experiments.FeatureFlag
import background.FeatureResolver
import rm.Injector
import javax.inject.Inject

class RequestFetchFavouritesStrategySelectorState : FavouriteSyncBaseState() {

    @Inject
    lateinit var featureResolver: FeatureResolver

    @SuppressLint("CheckResult")
    override fun start(syncFavouritesTask: FavouriteSyncTask) {
        super.start(syncFavouritesTask)
        // featureResolver is only set here, so the flag check must follow.
        Injector.inject(this)

        if (featureResolver.isEnabled(FeatureFlag.HARMONIZED_JOB_AD)) {
            (task as FavouriteSyncTask).transitionTo(HarmonizedRequestFetchFavouritesState())
        } else {
            (task as FavouriteSyncTask).transitionTo(SCRequestFetchFavouritesState())
        }
    }
}
