/*
 * Deletes all saved listings of the country held in preferences, then calls
 * NavigationTracker.trackBack once the delete succeeds.
 */
package com.stepstone.base.data.repository

import app.repository.FavouritesRemoveRepository
import app.repository.PreferencesRepository
import background.NavigationTracker
import com.stepstone.base.db.SCDatabaseHelper
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class SCFavouritesRemoveRepositoryImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val databaseHelper: SCDatabaseHelper,
    private val sendBroadcastService: NavigationTracker
) : FavouritesRemoveRepository {

    override fun removeFavourites(): Completable {
        // The broadcast runs only after the delete returns; its deleted-row count is discarded,
        // and a failing delete skips trackBack and fails the Completable.
        return Single.fromCallable { deleteFavourites() }
            .doOnSuccess { sendRemoveBroadcast() }
            .ignoreElement()
    }

    private fun sendRemoveBroadcast() {
        sendBroadcastService.trackBack()
    }

    private fun deleteFavourites(): Int {
        return databaseHelper.savedListingDao.deleteByCountry(preferencesRepository.getCountry())
    }
}
