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
import g00.b_2
import g00.o_2
import g00.v_2
import java.time.LocalDateTime
import java.time.ZoneId
import javax.inject.Inject
import javax.inject.Singleton
import app.model.ListingModel
import app.model.OfferModel
import app.repository.AppliedJobsRepository
import app.repository.PreferencesRepository
import app.util2.NullablePair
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
     * loadAppliedJobs and synchroniseAppliedJobs push application lists into this. Both observe
     * methods map each list it emits.
     */
    private val applicationsSubject = f10.b_2.j0<List<CachedListing>>()

    override fun loadAppliedJobs(): b_2 =
        v_2
            .q { queryLocalApplications() }
            .i { applicationsSubject.d(it) }
            .r()

    override fun getPendingApplicationsCount(): v_2<Long> =
        v_2.q { countPendingApplications() }

    /**
     * Only applications with a non-empty applicationId count here, and a null id counts as absent.
     * observeAppliedListingIds does not apply this filter.
     */
    override fun getAppliedListingIds(): List<String> = databaseHelper.getListingDao()
        .queryForApplicationsInProgress(preferencesRepository.getUserId())
        .filter { it.applicationData.applicationId?.isNotEmpty() ?: false }
        .map { it.listingId }

    override fun observeAppliedListingIds(): o_2<List<String>> = applicationsSubject.K { it.map { it.listingId } }

    override fun observeAppliedJobs(): o_2<List<OfferModel>> = applicationsSubject.K { it.map { listingModelMapper.mapToListingItem(listingMapper.mapDbListing(it)) } }

    override fun getPendingJobs(): v_2<List<ListingModel>> = v_2.q { queryPendingJobs() }

    /**
     * Local rows and confirmed remote applications are both read on the IO scheduler, paired by
     * listing id, and each pair is synchronised. The list published at the end comes from
     * queryLocalApplicationsFallback, a fresh read of the local query, not from the remote data.
     */
    override fun synchroniseAppliedJobs(): b_2 = zipApplications(
        v_2.q { queryLocalApplications() }
            .F(rxFactory.getIoScheduler()),
        v_2.q { fetchConfirmedRemoteApplications() }
            .F(rxFactory.getIoScheduler())
    )
        .n { synchroniseMatchedApplications(it) }
        .D { queryLocalApplicationsFallback() }
        .i { publishApplications(it) }
        .r()

    override fun clearAppliedJobs(): b_2 = b_2.n { clearApplications() }

    private fun publishApplications(list: List<CachedListing>) = applicationsSubject.d(list)

    private fun queryLocalApplications() = getApplicationsInProgress()

    private fun queryLocalApplicationsFallback() = getApplicationsInProgress()

    /**
     * toMutableList copies the DAO result into a new list.
     */
    private fun getApplicationsInProgress(): List<CachedListing> =
        databaseHelper.getListingDao().queryForApplicationsInProgress(preferencesRepository.getUserId())
            .toMutableList()

    private fun countPendingApplications(): Long =
        databaseHelper.getListingDao().queryForPendingApplicationsCount(preferencesRepository.getUserId())

    private fun queryPendingJobs(): List<ListingModel> =
        databaseHelper.getListingDao().queryForPendingJobs(preferencesRepository.getUserId()).map { listingMapper.mapDbListing(it) }

    private fun clearApplications() = databaseHelper.getListingDao().deleteApplications(preferencesRepository.getUserId())

    /**
     * This is a blocking network call. Only items whose state is APPLICATION_CONFIRMED are kept,
     * so other remote states never take part in matching.
     */
    private fun fetchConfirmedRemoteApplications(): List<ApplicationStatusItem> = requestManager
        .executeSync(requestFactory.createHarmonisedRequest())
        .applications
        .filter { it.applicationState == APPLICATION_CONFIRMED }

    // Pairs local applications with confirmed remote ones by listing id
    private fun zipApplications(
        localApplications: v_2<List<CachedListing>>,
        confirmedRemoteApplications: v_2<List<ApplicationStatusItem>>
    ): v_2<List<NullablePair<CachedListing, ApplicationItem>>> = v_2.M(
        localApplications,
        confirmedRemoteApplications
    ) { localApplicationsList: List<CachedListing>, remoteApplicationsList: List<ApplicationStatusItem> ->

        localApplicationsList.matchWith(remoteApplicationsList.map { ApplicationItem(it.listingId, it.dateApplied.parseDateToMillis(), it.listingTitle, it.companyName, it.companyLogoUrl) }) { applicationItem, cachedListing -> applicationItem?.listingId == cachedListing?.listingId }
    }

    private fun synchroniseMatchedApplications(list: List<NullablePair<CachedListing, ApplicationItem>>) = synchroniseApplications(list)

    /**
     * The trailing "Z" is dropped and the time is read as local to the device zone. In a UTC+1
     * zone, a 10:00Z value becomes 09:00Z, which is 3,600,000 ms less than the true instant. A
     * string that is not ISO local date-time throws DateTimeParseException.
     */
    private fun String.parseDateToMillis(): Long {
        return LocalDateTime
            .parse(this.removeSuffix("Z"))
            .atZone(ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli()
    }

    /**
     * ListingActionFactory.create builds one action for each local/remote pair, and each action is
     * given the IO scheduler. An empty list produces no actions.
     */
    private fun synchroniseApplications(nullablePairs: List<NullablePair<CachedListing, ApplicationItem>>): b_2 = b_2.q(*nullablePairs.map { (first, second) -> applicationSynchronisationProxy.create(first, second).y(rxFactory.getIoScheduler()) }.toTypedArray())

    companion object {
        private const val APPLICATION_CONFIRMED = "APPLICATION_CONFIRMED"
    }
}
