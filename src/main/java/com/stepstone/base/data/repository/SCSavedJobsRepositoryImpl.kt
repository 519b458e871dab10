/*
 * Keeps the current country's saved (favourite) job listings in the local database and publishes
 * them to observers through a BehaviorSubject. syncSavedJobs fetches the remote list, rewrites its
 * dates and labels, replaces the stored rows for the country, and then re-reads the favourites
 * into the subject. refreshSavedJobs re-reads the stored rows without using the network. Listings
 * with an empty URL or an applied id are dropped before they reach the subject. The subject starts
 * with no value, so observers get nothing until a refresh or a sync has completed.
 */
package com.stepstone.base.data.repository

import app.repository.AppliedJobsRepository
import app.repository.PreferencesRepository
import app.repository.SavedJobsRepository
import alerts.SavedJobItem
import app.model.OfferModel
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.CachedListing
import com.stepstone.base.db.model.LocalSyncState
import com.stepstone.base.db.model.factory.SCFavouriteFactory
import com.stepstone.base.db.model.factory.SCListingFactory
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCSavedJobsRepositoryImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val databaseHelper: SCDatabaseHelper,
    private val appliedJobsRepository: AppliedJobsRepository,
    private val listingMapper: ListingMapper,
    private val listingModelMapper: SCListingModelMapper,
    private val rxFactory: SCRxFactory,
    private val requestFactory: SCRequestFactory,
    private val favouriteFactory: SCFavouriteFactory,
    private val listingFactory: SCListingFactory,
    private val requestManager: SCNetworkRequestManager
) : SavedJobsRepository {

    /**
     * Holds only lists that have already been filtered; observeSavedJobs and observeSavedJobIds
     * both map from this one source.
     */
    private val savedJobsSubject = BehaviorSubject.create<List<CachedListing>>()

    /**
     * Drops listings with a null or empty URL first, then drops any whose serverId is among the
     * applied ids. The applied ids are read once per call.
     */
    private fun filterApplied(listings: List<CachedListing>): List<CachedListing> {
        val nonEmpty = filterNonEmptyUrl(listings)
        val appliedIds = appliedJobsRepository.getAppliedListingIds()
        return nonEmpty.filter { !appliedIds.contains(it.serverId) }
    }

    /**
     * Strips one trailing "Z" and reads the rest as a UTC date-time; input without "Z" is read in
     * the device zone. The result is epoch milliseconds as a decimal string.
     * Unparseable input throws.
     */
    private fun toEpochMillis(dateStr: String): String {
        val raw = dateStr.removeSuffix("Z")
        // The zone is chosen from the original string, because raw has already lost its trailing
        // "Z".
        return LocalDateTime.parse(raw)
            .atZone(if (dateStr.endsWith("Z")) ZoneOffset.UTC else ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli()
            .toString()
    }

    /**
     * Rebuilds the label list from scratch. Only the two known labels map to tags, and any other
     * label is dropped. Example: labels ["easyApply","featured"] with arrangement ["Home office
     * possible"] give ["EASY_APPLY","REMOTE"]. A repeated label gives a repeated tag, and REMOTE
     * is always added last.
     */
    private fun buildTags(listingLabels: List<String>, workplaceArrangement: List<String>): List<String> =
        buildList {
            listingLabels.forEach { label ->
                when (label) {
                    "easyApply" -> add("EASY_APPLY")
                    "noCoverLetter" -> add("NO_COVER_LETTER")
                }
            }
            if (workplaceArrangement.contains("Home office possible")) {
                add("REMOTE")
            }
        }

    /**
     * Does the same work as refreshSavedJobs, but runs at once on the calling thread;
     * syncSavedJobs uses it after storing.
     */
    private fun refreshSubject() {
        val countryCode = preferencesRepository.getCountry()
        savedJobsSubject.onNext(filterApplied(databaseHelper.listingDao.queryForFavourites(countryCode)))
    }

    /**
     * The query runs only on subscription, and on the subscriber's thread, because no scheduler is
     * set here.
     */
    override fun refreshSavedJobs(): Completable =
        Single.fromCallable { databaseHelper.listingDao.queryForFavourites(preferencesRepository.getCountry()) }
            .doOnSuccess { savedJobsSubject.onNext(filterApplied(it)) }
            .ignoreElement()

    /**
     * Blocking call that applies the same filtering as the subject.
     */
    override fun getSavedJobIds(): List<String> =
        filterApplied(databaseHelper.listingDao.queryForFavourites(preferencesRepository.getCountry()))
            .map { it.serverId }

    // Unlike getSavedJobIds, applied jobs are not filtered out here.
    override fun getAllSavedJobIds(): Single<List<String>> =
        Single.fromCallable {
            databaseHelper.listingDao.queryForFavourites(preferencesRepository.getCountry())
                .map { it.serverId }
        }.subscribeOn(rxFactory.getIoScheduler())

    /**
     * The steps run in order: fetch, then rewrite and store, then refresh. A failed request or an
     * unparseable date ends the stream with an error before anything is deleted.
     */
    override fun syncSavedJobs(): Completable =
        Single.fromCallable { fetchRemoteSavedJobs() }
            .map { prepareAndSave(it) }
            .doOnSuccess { refreshSubject() }
            .ignoreElement()

    override fun observeSavedJobs(): Observable<List<OfferModel>> =
        savedJobsSubject.map { listings ->
            listings.map { listingModelMapper.mapToListingItem(listingMapper.mapDbListing(it)) }
        }

    override fun observeSavedJobIds(): Observable<List<String>> =
        savedJobsSubject.map { listings -> listings.map { it.serverId } }

    /**
     * Counts stored favourites without the URL or applied filters, so the count can exceed the
     * number of observed listings.
     */
    override fun getSavedJobsCount(): Single<Long> =
        Single.fromCallable { databaseHelper.listingDao.countFavourites(preferencesRepository.getCountry()) }

    /**
     * The request runs synchronously. A response with no savedJobs becomes an empty list, and a
     * sync with that list still clears the country's stored rows.
     */
    private fun fetchRemoteSavedJobs(): List<SavedJobItem> =
        requestManager.executeSync(requestFactory.createHarmonisedListRequest()).savedJobs.orEmpty()

    /**
     * Changes each item in place before the factory reads it. All the dates are converted before
     * anything is stored, so one bad date leaves the old rows in place.
     */
    private fun prepareAndSave(savedJobs: List<SavedJobItem>) {
        val countryCode = preferencesRepository.getCountry()
        savedJobs.forEach { job ->
            job.setDatePosted(toEpochMillis(job.getDatePosted()))
            job.setDateExpires(toEpochMillis(job.getDateExpires()))
            job.setListingLabels(buildTags(job.getListingLabels(), job.getWorkplaceArrangement()))
        }
        val listings = listingFactory.createListings(savedJobs, countryCode, preferencesRepository.getLanguage())
        storeListings(listings, countryCode)
    }

    /**
     * Stored rows for the country are deleted before the new listings are saved. Each new listing
     * is marked SYNCED as a favourite, tied to its own serverId and countryCode.
     */
    private fun storeListings(listings: List<CachedListing>, countryCode: String) {
        databaseHelper.savedListingDao.deleteByCountry(countryCode)
        listings.forEach { listing ->
            listing.setFavourite(favouriteFactory.createFavouriteWithParent(LocalSyncState.SYNCED, listing.serverId, listing.countryCode))
            databaseHelper.listingDao.saveFavouriteListing(listing, listing.serverId)
        }
    }

    private fun filterNonEmptyUrl(listings: List<CachedListing>): List<CachedListing> =
        listings.filter { !it.getUrl().isNullOrEmpty() }

    companion object
}
