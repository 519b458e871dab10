/*
 * Writes remote application data into the local application table. It either inserts a new cached
 * listing mapped from the remote item, or updates an existing listing's title, company details and
 * apply status.
 */
package com.stepstone.base.data.repository.applications

import alerts.ApplicationItem
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.ApplyStatus
import com.stepstone.base.db.model.CachedListing
import com.stepstone.base.db.model.SearchVariant
import applications.ApplicationSynchronisationRepository
import app.repository.PreferencesRepository
import javax.inject.Inject

class SCApplicationSynchronisationRepositoryImpl @Inject constructor(
    databaseHelper: SCDatabaseHelper,
    private val listingMapper: ListingMapper,
    private val preferencesRepository: PreferencesRepository
) : ApplicationSynchronisationRepository {

    /**
     * Lazy, so the DAO is taken from the database helper on first use rather than at injection.
     */
    private val applicationDao by lazy { databaseHelper.applicationDao }

    /**
     * The currently stored country is passed to the mapper at insert time, and every listing
     * inserted here gets the DEFAULT search variant.
     */
    override fun onItemSelected(remoteApplication: ApplicationItem) {
        val listing: CachedListing =
            listingMapper.mapApplication(remoteApplication, preferencesRepository.getCountry())
        listing.type = SearchVariant.DEFAULT
        applicationDao.create(listing)
    }

    override fun onItemAction(listing: CachedListing, remoteApplication: ApplicationItem) {
        // Requires a non-null applyStatus; a null value makes !! throw NullPointerException.
        val currentStatus = listing.applyStatus!!
        val state = resolveStatus(currentStatus, remoteApplication)
        // dateApplied is stored as the Long's decimal text, so a remote value of 0 is written as
        // "0".
        val newStatus =
            currentStatus.copy(state = state, dateApplied = remoteApplication.dateApplied.toString())
        listing.title = remoteApplication.listingTitle
        listing.companyName = remoteApplication.companyName
        listing.companyLogoUrl = remoteApplication.companyLogoUrl
        applicationDao.update(listing, newStatus)
    }

    /**
     * Any nonzero remote dateApplied marks the application FINISHED; 0 keeps the local state,
     * which may be null. Example: local state X with dateApplied 0 stays X, and with dateApplied
     * 42 becomes FINISHED.
     */
    private fun resolveStatus(applyStatus: ApplyStatus, newItem: ApplicationItem): String? {
        return if (newItem.dateApplied != 0L)
            "FINISHED"
        else applyStatus.state
    }
}
