/*
 * Stores one listing locally by checking whether it is already persisted, fetching it again from
 * the remote repository by its server id, mapping the response with the current user and sub-site
 * ids, enriching it and persisting the result. The whole pipeline is built as one chained
 * expression returned as b_2, and a null listing returns before any repository is used.
 */
package com.stepstone.base.data.repository

import com.stepstone.base.data.mapper.ListingMapper
import javax.inject.Inject
import jv.b_2
import app.model.ListingModel
import app.repository.ListingLocalRepository
import repository.ListingRemoteRepository
import app.repository.PreferencesRepository
import repository.SCListingRepository

class SCListingRepositoryImpl @Inject constructor(
                                                  private val listingRemoteRepository: ListingRemoteRepository,
                                                  private val listingLocalRepository: ListingLocalRepository,
                                                  private val listingMapper: ListingMapper,
                                                  private val preferencesRepository: PreferencesRepository
) : SCListingRepository {
    // Fetches and stores the listing only when it is not stored locally yet
    override fun persistList(listing: ListingModel?): b_2 {
        // A null listing returns b_2.h() at once, so no repository, mapper or preference is
        // touched.
        if (listing == null) {
            return b_2.h()
        }
        return listingLocalRepository.isListingPersisted(listing)
            .m(Boolean::not)
            .g {
                listingRemoteRepository.fetchListing(listing.serverId)
                    .O()
            }
            .l {
                // The user and sub-site ids are read from preferences when this step runs, not
                // when persistList is called.
                listingMapper.mapFromApi(it, preferencesRepository.getLoggedUserId(), preferencesRepository.getSubSiteId(), true)
            }
            .g {
                listingMapper.enrichListing(it)
            }
            .l {
                listingLocalRepository.persistListing(it)
            }
            .j()
    }

    /**
     * The retry policy for a given attempt count lives entirely in the local repository.
     */
    override fun shouldRetry(times: Int): Boolean = listingLocalRepository.shouldRetry(times)
}
