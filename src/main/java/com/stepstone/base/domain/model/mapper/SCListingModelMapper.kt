/*
 * Converts job offers between OfferModel and ListingModel in both directions, as one injected
 * singleton. mapToListing takes the country code from stored preferences. When the offer is saved,
 * it also builds a favourite through the factory and converts it with FavouriteMapper.toDb.
 * mapToListingItem goes the other way, turning null texts into empty strings and null dates into
 * 0. Dates are Long values in OfferModel and strings in ListingModel, so each method depends on
 * the other's date format.
 */
package com.stepstone.base.domain.model.mapper

import app.model.ListingModel
import app.model.OfferModel
import app.repository.PreferencesRepository
import com.stepstone.base.data.mapper.FavouriteMapper
import com.stepstone.base.db.model.factory.SCFavouriteFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCListingModelMapper @Inject constructor(private val preferencesRepository: PreferencesRepository,
                                               private val favouriteFactory: SCFavouriteFactory,
                                               private val favouriteMapper: FavouriteMapper) {

    /**
     * The countryCode comes from preferences, not from the offer, while the favourite uses the
     * offer's jobCountryCode. mapToListing sets no companyId, applyType, listingPerformance,
     * salaryDetails or jobCountryCode, so a round trip keeps these only if ListingModel supplies
     * them itself.
     */
    fun mapToListing(listingItem: OfferModel): ListingModel {
        return ListingModel(
                serverId = listingItem.offerId,
                countryCode = preferencesRepository.getCountry(),
                title = listingItem.title,
                companyName = listingItem.companyName,
                companyLogoUrl = listingItem.companyLogoUrl,
                datePosted = listingItem.datePosted.toString(),
                dateExpire = listingItem.dateExpire.toString(),
                dateOriginal = listingItem.dateOriginal.toString(),
                applyStatus = listingItem.applyStatus,
                location = listingItem.location,
                salary = listingItem.salary,
                employmentType = listingItem.employmentType,
                sector = listingItem.sector,
                type = listingItem.type,
                favourite = if (listingItem.isSaved)
                    favouriteMapper.toDb(favouriteFactory.createFavourite(listingItem.offerId, listingItem.jobCountryCode)) else null,
                wasSeen = listingItem.isAlreadySeen,
                listingLabels = listingItem.listingLabels)
    }

    fun mapToListingItem(listing: ListingModel): OfferModel {
        return OfferModel(
                offerId = listing.serverId,
                jobCountryCode = listing.jobCountryCode,
                title = listing.title.orEmpty(),
                jobCompanyId = listing.companyId,
                companyName = listing.companyName.orEmpty(),
                companyLogoUrl = listing.companyLogoUrl.orEmpty(),
                datePosted = listing.datePosted?.toLong() ?: 0L,
                dateExpire = listing.dateExpire?.toLong() ?: 0L,
                dateOriginal = listing.dateOriginal?.toLong() ?: 0L,
                applyStatus = listing.applyStatus,
                location = listing.location.orEmpty(),
                salary = listing.salary.orEmpty(),
                employmentType = listing.employmentType,
                sector = listing.sector,
                type = listing.type,
                applyType = listing.applyType,
                section = "main",
                isAlreadySeen = listing.wasSeen == true,
                isSaved = listing.isActive,
                listingPerformance = listing.listingPerformance,
                listingLabels = listing.listingLabels,
                salaryDetailsModel = listing.salaryDetails)
    }
}
