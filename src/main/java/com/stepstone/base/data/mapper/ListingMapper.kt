/*
 * Converts listings between ListingModel and the db CachedListing in both directions. It also
 * builds a CachedListing from a saved-job item or an application item. Nested apply status and
 * favourite objects go through ApplyStatusMapper and FavouriteMapper. Enums are translated by
 * constant name, and the label list is stored as one CSV string.
 */
package com.stepstone.base.data.mapper

import alerts.ApplicationItem
import alerts.SavedJobItem
import com.stepstone.base.core.tracking.web.AdobeCatalystWebTrackingProvider
import com.stepstone.base.db.model.ApplicationMethod
import com.stepstone.base.db.model.CachedListing
import com.stepstone.base.db.model.SearchVariant
import com.stepstone.base.db.model.factory.SCFavouriteFactory
import app.model.ApplyType
import app.model.ListingModel
import app.model.ResultType
import app.savedjobs.fillSavedJobModel
import app.savedjobs.fromCsv
import app.savedjobs.toCsv
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ListingMapper @Inject constructor(private val applyStatusMapper: ApplyStatusMapper,
                                        private val favouriteMapper: FavouriteMapper,
                                        private val favouriteFactory: SCFavouriteFactory,
                                        private val webTrackingProvider: AdobeCatalystWebTrackingProvider) {

    /**
     * A null input gives null. A non-null input must have a same-named SearchVariant constant, or
     * valueOf throws IllegalArgumentException. mapJobType and the two mapDb functions below follow
     * the same rule.
     */
    fun mapVisibility(resultType: ResultType?) = resultType?.let { SearchVariant.valueOf(it.name) }

    fun mapJobType(applyType: ApplyType?) = applyType?.let { ApplicationMethod.valueOf(it.name) }

    /**
     * Copies each field onto a fresh CachedListing. Most values are passed through even when null.
     */
    fun mapListing(listingModel: ListingModel) = CachedListing().apply {
        setServerId(listingModel.serverId)
        setTitle(listingModel.title)
        setLocalId(listingModel.localId)
        setCompanyName(listingModel.companyName)
        setCompanyLogoUrl(listingModel.companyLogoUrl)
        setDatePosted(listingModel.datePosted)
        setDateExpire(listingModel.dateExpire)
        setDateOriginal(listingModel.dateOriginal)
        setUrl(listingModel.url)
        setLocation(listingModel.location)
        setSalary(listingModel.salary)
        setShortUrl(listingModel.shortUrl)
        setContent(listingModel.content)
        // Latitude, longitude, isUpToDate, wasSeen, companyId and listingPerformance are set only
        // when non-null, so a null leaves CachedListing's own default in place.
        listingModel.latitude?.let { setLatitude(it) }
        listingModel.longitude?.let { setLongitude(it) }
        setSectorType(listingModel.sectorType)
        listingModel.isUpToDate?.let { setUpToDate(it) }
        listingModel.wasSeen?.let { setWasSeen(it) }
        // toDbModel keeps the apply status id, so an existing status row is referenced rather than
        // copied without it.
        setApplyStatus(listingModel.applyStatus?.let { applyStatusMapper.toDbModel(it) })
        setApplyUrl(listingModel.applyUrl)
        setApplyType(mapJobType(listingModel.applyType))
        // FavouriteMapper.toModel is the direction that yields the db Favourite.
        setFavourite(listingModel.favourite?.let { favouriteMapper.toModel(it) })
        setSector(listingModel.sector)
        setCountryCode(listingModel.countryCode)
        setLanguageCode(listingModel.languageCode)
        listingModel.companyId?.let { setCompanyId(it) }
        setZipAndRegion(listingModel.zipAndRegion)
        setEmploymentType(listingModel.employmentType)
        setType(mapVisibility(listingModel.type))
        setSourceSiteId(listingModel.sourceSiteId)
        setJobCountryCode(listingModel.jobCountryCode)
        setZipAndRegion(listingModel.zipAndRegion)
        setJobCategory(listingModel.jobCategory)
        setType(mapVisibility(listingModel.type))
        setSourceSiteId(listingModel.sourceSiteId)
        setJobCountryCode(listingModel.jobCountryCode)
        setCustomerType(listingModel.customerType)
        listingModel.listingPerformance?.let { setListingPerformance(it) }
        setSalaryDetails(listingModel.salaryDetails)
        setIntegrationStatus(listingModel.integrationStatus)
        // The label list is joined into a CSV string here, and fromCsv in mapDbListing splits it
        // back.
        setListingLabels(toCsv(listingModel.listingLabels))
    }

    /**
     * Country and language go to the constructor, and fillSavedJobModel fills in the rest from the
     * saved-job item.
     */
    fun mapSavedJobs(consolidatedSavedJobsApi: SavedJobItem, countryCode: String, languageCode: String) =
            CachedListing(countryCode, languageCode).apply { fillSavedJobModel(consolidatedSavedJobsApi, countryCode) }

    /**
     * Only identity, title, company, country and apply status are set here, with isUpToDate forced
     * to false. Every other field keeps CachedListing's defaults.
     */
    fun mapApplication(apiApplication: ApplicationItem, countryCode: String) = CachedListing().apply {
        setServerId(apiApplication.listingId)
        setTitle(apiApplication.listingTitle)
        setCompanyName(apiApplication.companyName)
        setCompanyLogoUrl(apiApplication.companyLogoUrl)
        setUpToDate(false)
        setCountryCode(countryCode)
        // The resulting apply status always has state "FINISHED" (see
        // ApplyStatusMapper.fromApplication).
        setApplyStatus(applyStatusMapper.fromApplication(apiApplication))
    }

    /**
     * Reverse of mapListing. Every field is passed straight through without null guards, apply
     * status goes through toModel, and favourite goes through toDb.
     */
    fun mapDbListing(listingDb: CachedListing) = ListingModel(
            serverId = listingDb.serverId,
            countryCode = listingDb.countryCode,
            localId = listingDb.localId,
            title = listingDb.title,
            companyName = listingDb.companyName,
            companyLogoUrl = listingDb.companyLogoUrl,
            datePosted = listingDb.datePosted,
            dateExpire = listingDb.dateExpire,
            dateOriginal = listingDb.dateOriginal,
            url = listingDb.url,
            location = listingDb.location,
            salary = listingDb.salary,
            shortUrl = listingDb.shortUrl,
            content = listingDb.content,
            latitude = listingDb.latitude,
            longitude = listingDb.longitude,
            sectorType = listingDb.sectorType,
            isUpToDate = listingDb.isUpToDate,
            wasSeen = listingDb.wasSeen,
            applyStatus = listingDb.applyStatus?.let { applyStatusMapper.toModel(it) },
            applyUrl = listingDb.applyUrl,
            applyType = mapDbJobType(listingDb.applyType),
            favourite = listingDb.favourite?.let { favouriteMapper.toDb(it) },
            sector = listingDb.sector,
            languageCode = listingDb.languageCode,
            companyId = listingDb.companyId,
            zipAndRegion = listingDb.zipAndRegion,
            jobCategory = listingDb.jobCategory,
            employmentType = listingDb.employmentType,
            jobCountryCode = listingDb.jobCountryCode,
            sourceSiteId = listingDb.sourceSiteId,
            type = mapDbVisibility(listingDb.type),
            customerType = listingDb.customerType,
            salaryDetails = listingDb.salaryDetails,
            integrationStatus = listingDb.integrationStatus,
            listingPerformance = listingDb.listingPerformance,
            listingLabels = fromCsv(listingDb.listingLabels)
    )

    fun mapDbJobType(applicationMethod: ApplicationMethod?) = applicationMethod?.let { ApplyType.valueOf(it.name) }

    fun mapDbVisibility(searchVariant: SearchVariant?) = searchVariant?.let { ResultType.valueOf(it.name) }

}
