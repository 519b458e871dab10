/*
 * Turns one remote application, paired with its locally cached listing if there is one, into a
 * deferred Completable that reconciles the local database with it. When subscribed, the work logs
 * both sides, then hands them to ApplicationSynchronisationRepository, either to update the
 * existing listing or to create a new one from the remote item.
 */
package com.stepstone.base.data.repository.applications

import alerts.ApplicationItem
import com.stepstone.base.db.model.CachedListing
import io.reactivex.Completable
import app.listing.callbacks.ListingActionFactory
import applications.ApplicationSynchronisationRepository
import logging.Logger
import javax.inject.Inject

class SCApplicationSynchronisationProxyImpl @Inject constructor(
    private val applicationSynchronisationRepository: ApplicationSynchronisationRepository
) : ListingActionFactory {

    /**
     * Completable.fromAction defers the work until subscription and runs it on the subscribing
     * thread; an exception from the repository reaches subscribers as an error.
     */
    override fun create(currentListing: CachedListing?, newItem: ApplicationItem?): Completable =
        Completable.fromAction {
            synchroniseLocal(currentListing, newItem)
        }

    private fun synchroniseLocal(currentListing: CachedListing?, newItem: ApplicationItem?) {
        val id = currentListing?.localId
        val serverId = currentListing?.serverId
        val remoteServerId = newItem?.listingId
        val threadName = Thread.currentThread().name
        Logger.log("Synchronising localApplication: $currentListing (id: $id, serverId: $serverId  with remote application: $newItem (serverId: $remoteServerId on thread: $threadName")
        // A null remote item does nothing beyond the log line. A listing that is null or has no
        // applyStatus counts as not applied locally, so the remote item becomes a new listing;
        // this check also guarantees that onItemAction receives a non-null applyStatus.
        if (newItem != null) {
            if (currentListing?.applyStatus != null) {
                updateListing(currentListing, newItem)
            } else {
                createListingFromRemote(newItem)
            }
        }
    }

    private fun updateListing(currentListing: CachedListing, newItem: ApplicationItem) {
        applicationSynchronisationRepository.onItemAction(currentListing, newItem)
    }

    private fun createListingFromRemote(newItem: ApplicationItem) {
        applicationSynchronisationRepository.onItemSelected(newItem)
    }
}
