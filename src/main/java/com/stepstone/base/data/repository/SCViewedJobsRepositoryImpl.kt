package com.stepstone.base.data.repository

import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.CachedListing
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import javax.inject.Inject
import javax.inject.Singleton
import app.model.OfferModel
import app.repository.PreferencesRepository
import app.repository.ViewedJobsRepository

/**
 * Implementation of [ViewedJobsRepository].
 */
@Singleton
internal class SCViewedJobsRepositoryImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val databaseHelper: SCDatabaseHelper,
    private val listingMapper: ListingMapper,
    private val listingModelMapper: SCListingModelMapper
) : ViewedJobsRepository {

    /**
     * Both public observers map this one subject, so job ids and offer models always come from the
     * same emitted list.
     */
    private val viewedJobsSubject: f10.b_2<List<CachedListing>> = f10.b_2.j0()

    /**
     * Observers get no list until this runs. The country code is read on each call, so a changed
     * country takes effect on the next sync.
     */
    override fun syncViewedJobs(): g00.b_2 = g00.v_2.q { queryViewedJobs() }
        .i { savedJobs -> emitViewedJobs(savedJobs) }
        .r()

    override fun observeViewedJobIds(): g00.o_2<List<String>> = viewedJobsSubject
        .K { it.map { listing -> listing.id } }

    override fun getViewedJobsCount(): g00.v_2<Long> = g00.v_2
        .q { queryViewedJobsCount() }

    override fun observeViewedJobs(): g00.o_2<List<OfferModel>> =
        viewedJobsSubject
            .K { savedJobs -> savedJobs.toDomainModels() }

    private fun queryViewedJobs() =
        databaseHelper.cachedListingDao.queryForViewedJobs(preferencesRepository.getCountryCode())

    private fun emitViewedJobs(savedJobs: List<CachedListing>) =
        viewedJobsSubject.d(savedJobs)

    private fun queryViewedJobsCount(): Long =
        databaseHelper.cachedListingDao.countOf(preferencesRepository.getCountryCode())

    /**
     * Mapping runs in two steps: database row to listing, then listing to the domain offer model.
     */
    private fun List<CachedListing>.toDomainModels() = map {
        listingModelMapper.mapToListingItem(listingMapper.mapDbListing(it))
    }

}
