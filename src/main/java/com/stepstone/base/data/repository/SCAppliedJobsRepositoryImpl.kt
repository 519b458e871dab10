/*
 * Keeps the applied-jobs list for the current country in step between the local database and the
 * remote service, and publishes it to observers. Local reads go through the listing DAO, filtered
 * by the country stored in preferences. loadAppliedJobs and synchroniseAppliedJobs push the result
 * into a shared BehaviorSubject, and the observe methods map ids or offer models from it.
 * Synchronisation pairs local rows with confirmed remote applications and hands each pair to the
 * listing action factory. Once all of them finish, it re-reads the database and publishes that
 * list.
 */
package com.stepstone.base.data.repository

import alerts.ApplicationItem
import alerts.ApplicationStatusItem
import app.listing.callbacks.ListingActionFactory
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.CachedListing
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
import app.model.ListingModel
import app.model.OfferModel
import app.repository.AppliedJobsRepository
import app.repository.PreferencesRepository
import util.matchWith

@Singleton
class SCAppliedJobsRepositoryImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val requestFactory: SCRequestFactory,
    private val requestManager: SCNetworkRequestManager,
    private val databaseHelper: SCDatabaseHelper,
    private val applicationSynchronisationProxy: ListingActionFactory,
    private val listingMapper: ListingMapper,
    private val listingModelMapper: SCListingModelMapper,
    private val rxFactory: SCRxFactory
) : AppliedJobsRepository {

    /**
     * Replays the last published list to new subscribers; until loadAppliedJobs or a
     * synchronisation succeeds, observers receive nothing.
     */
    private val applicationsSubject = BehaviorSubject.create<List<CachedListing>>()

    override fun loadAppliedJobs(): Completable =
        Single
            .fromCallable { queryLocalApplications() }
            .doOnSuccess { applicationsSubject.onNext(it) }
            .ignoreElement()

    override fun getPendingApplicationsCount(): Single<Long> =
        Single.fromCallable { countPendingApplications() }

    /**
     * Only applications whose apply status has a non-empty listing server id count here, and a
     * missing status or id counts as absent (the apply status holds no application id).
     * observeAppliedListingIds does not apply this filter.
     */
    override fun getAppliedListingIds(): List<String> = databaseHelper.listingDao
        .queryForApplicationsInProgress(preferencesRepository.getCountry())
        .filter { it.applyStatus?.listingServerId?.isNotEmpty() ?: false }
        .map { it.serverId }

    override fun observeAppliedListingIds(): Observable<List<String>> = applicationsSubject.map { it.map { it.serverId } }

    /**
     * Each published list is mapped row by row, from database listing to listing model to offer
     * model, on the thread that calls onNext.
     */
    override fun observeAppliedJobs(): Observable<List<OfferModel>> = applicationsSubject.map { it.map { listingModelMapper.mapToListingItem(listingMapper.mapDbListing(it)) } }

    override fun getPendingJobs(): Single<List<ListingModel>> = Single.fromCallable { queryPendingJobs() }

    /**
     * The local query and the remote fetch each subscribe on the IO scheduler, so they run in
     * parallel and zip waits for both. The list is published only if every per-pair completable
     * succeeds; any error ends the chain without touching the subject.
     */
    override fun synchroniseAppliedJobs(): Completable = zipApplications(
        Single.fromCallable { queryLocalApplications() }
            .subscribeOn(rxFactory.getIoScheduler()),
        Single.fromCallable { fetchConfirmedRemoteApplications() }
            .subscribeOn(rxFactory.getIoScheduler())
    )
        .flatMapCompletable { synchroniseMatchedApplications(it) }
        .toSingle { queryLocalApplicationsFallback() }
        .doOnSuccess { publishApplications(it) }
        .ignoreElement()

    /**
     * Only the application table is cleared; the subject keeps its last list until the next load
     * or synchronisation publishes a fresh one.
     */
    override fun clearAppliedJobs(): Completable = Completable.fromAction { clearApplications() }

    private fun publishApplications(list: List<CachedListing>) = applicationsSubject.onNext(list)

    private fun queryLocalApplications() = getApplicationsInProgress()

    private fun queryLocalApplicationsFallback() = getApplicationsInProgress()

    /**
     * Returns a mutable copy of the DAO result.
     */
    private fun getApplicationsInProgress(): List<CachedListing> =
        databaseHelper.listingDao.queryForApplicationsInProgress(preferencesRepository.getCountry())
            .toMutableList()

    private fun countPendingApplications(): Long =
        databaseHelper.listingDao.queryForPendingApplicationsCount(preferencesRepository.getCountry())

    private fun queryPendingJobs(): List<ListingModel> =
        databaseHelper.listingDao.queryForPendingJobs(preferencesRepository.getCountry()).map { listingMapper.mapDbListing(it) }

    private fun clearApplications() = databaseHelper.applicationDao.clearAll()

    /**
     * Blocks the calling thread on the request, so its one caller runs it inside the IO-scheduled
     * Single in synchroniseAppliedJobs; remote items in any other state are dropped.
     */
    private fun fetchConfirmedRemoteApplications(): List<ApplicationStatusItem> = requestManager
        .executeSync(requestFactory.createHarmonisedRequest())
        .appliedJobs
        .filter { it.applicationState == APPLICATION_CONFIRMED }

    // Pairs local applications with confirmed remote ones by listing id
    private fun zipApplications(
        localApplications: Single<List<CachedListing>>,
        confirmedRemoteApplications: Single<List<ApplicationStatusItem>>
    ): Single<List<Pair<CachedListing?, ApplicationItem?>>> = Single.zip(
        localApplications,
        confirmedRemoteApplications
    ) { localApplicationsList: List<CachedListing>, remoteApplicationsList: List<ApplicationStatusItem> ->

        localApplicationsList.matchWith(remoteApplicationsList.map { ApplicationItem(it.listingId, it.dateApplied.parseDateToMillis(), it.listingTitle, it.companyName, it.companyLogoUrl) }) { applicationItem, cachedListing -> applicationItem?.listingId == cachedListing?.serverId }
    }

    private fun synchroniseMatchedApplications(list: List<Pair<CachedListing?, ApplicationItem?>>) = synchroniseApplications(list)

    /**
     * The trailing "Z" is dropped and the time is read as UTC; a value without "Z" is read in the
     * device zone. A string that is not ISO local date-time throws DateTimeParseException.
     */
    private fun String.parseDateToMillis(): Long {
        // endsWith is checked on the original string, so the zone choice still sees the suffix
        // that removeSuffix stripped from the copy being parsed.
        return LocalDateTime
            .parse(this.removeSuffix("Z"))
            .atZone(if (endsWith("Z")) ZoneOffset.UTC else ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli()
    }

    /**
     * Every pair, including those with one side null, becomes a completable from the action
     * factory, subscribed on the IO scheduler. mergeArray runs them at once and completes when all
     * finish, or at once for an empty list. It fails on the first error.
     */
    private fun synchroniseApplications(nullablePairs: List<Pair<CachedListing?, ApplicationItem?>>): Completable = Completable.mergeArray(*nullablePairs.map { (first, second) -> applicationSynchronisationProxy.create(first, second).subscribeOn(rxFactory.getIoScheduler()) }.toTypedArray())

    companion object {
        // Compared exactly against applicationState; any other state string is filtered out.
        private const val APPLICATION_CONFIRMED = "APPLICATION_CONFIRMED"
    }
}
