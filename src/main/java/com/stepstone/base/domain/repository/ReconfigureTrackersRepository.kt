package com.stepstone.base.domain.repository

/**
 * Brings the set of active trackers in line with the stored country.
 */
interface ReconfigureTrackersRepository {
    fun reconfigureTrackers()
}
