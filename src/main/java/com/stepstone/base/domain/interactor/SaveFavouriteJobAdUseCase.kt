/*
 * Checks a job ad, then saves it as a favourite on the IO dispatcher: the favourite is created
 * first and then synced together with the ad.
 */
package com.stepstone.base.domain.interactor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.ListingModel
import app.repository.FavouritesRepository
import javax.inject.Inject

class SaveFavouriteJobAdUseCase @Inject constructor(
    private val favouritesRepository: FavouritesRepository
) {

    suspend fun saveFavouriteJobAd(jobAd: ListingModel) {
        withContext(Dispatchers.IO) {
            // Both checks run before any repository call, so an invalid ad stores nothing and the
            // exception reaches the caller's coroutine.
            if (jobAd.serverId.isBlank()) throw IllegalArgumentException("Job Ad ID cannot be empty")
            if (jobAd.countryCode.isNullOrBlank()) throw IllegalArgumentException("Country code cannot be empty")

            val favourite = favouritesRepository.createFavourite(jobAd)
            favouritesRepository.syncFavourite(jobAd, favourite)
        }
    }
}
