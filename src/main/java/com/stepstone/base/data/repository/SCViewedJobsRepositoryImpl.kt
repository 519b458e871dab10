/*
 * Keeps an in-memory snapshot of the viewed listings for the current country and exposes it as
 * reactive streams. syncViewedJobs reads the database and pushes the list into a BehaviorSubject.
 * observeViewedJobIds and observeViewedJobs both derive from that subject, so they emit nothing
 * until a sync has run. getViewedJobsCount skips the subject and asks the DAO for the count
 * directly.
 */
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
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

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
     * A BehaviorSubject replays the latest list to each new subscriber, so observers who join
     * after a sync get the current snapshot at once.
     */
    private val viewedJobsSubject: BehaviorSubject<List<CachedListing>> = BehaviorSubject.create()

    /**
     * The query runs lazily on each subscription, and the Completable finishes only after the list
     * has been pushed to the subject.
     */
    override fun syncViewedJobs(): Completable = Single.fromCallable { queryViewedJobs() }
        .doOnSuccess { savedJobs -> emitViewedJobs(savedJobs) }
        .ignoreElement()

    override fun observeViewedJobIds(): Observable<List<String>> = viewedJobsSubject
        .map { it.map { listing -> listing.serverId } }

    override fun getViewedJobsCount(): Single<Long> = Single
        .fromCallable { queryViewedJobsCount() }

    override fun observeViewedJobs(): Observable<List<OfferModel>> =
        viewedJobsSubject
            .map { savedJobs -> savedJobs.toDomainModels() }

    private fun queryViewedJobs() =
        databaseHelper.listingDao.queryForViewedJobs(preferencesRepository.getCountry())

    private fun emitViewedJobs(savedJobs: List<CachedListing>) =
        viewedJobsSubject.onNext(savedJobs)

    private fun queryViewedJobsCount(): Long =
        databaseHelper.listingDao.countOf(preferencesRepository.getCountry())

    /**
     * Each cached row is converted in two steps: mapDbListing, then mapToListingItem, which yields
     * the OfferModel.
     */
    private fun List<CachedListing>.toDomainModels() = map {
        listingModelMapper.mapToListingItem(listingMapper.mapDbListing(it))
    }

}
