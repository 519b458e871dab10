package com.stepstone.base.domain.interactor

import b50.h1_2
import b50.i_2
import app.model.ListingModel
import app.repository.FavouritesRepository
import javax.inject.Inject

class SaveFavouriteJobAdUseCase @Inject constructor(
    private val favouritesRepository: FavouritesRepository
) {

    suspend fun saveFavouriteJobAd(jobAd: ListingModel) {
        // Both checks run before the repository is touched. A blank server ID, including
        // whitespace only, or a null or blank country code throws before any favourite is created.
        i_2.g(h1_2.b()) {
            if (jobAd.serverId.isBlank()) throw IllegalArgumentException("Job Ad ID cannot be empty")
            if (jobAd.countryCode.isNullOrBlank()) throw IllegalArgumentException("Country code cannot be empty")

            val favourite = favouritesRepository.createFavourite(jobAd)
            favouritesRepository.saveFavourite(jobAd, favourite)
        }
    }
}
