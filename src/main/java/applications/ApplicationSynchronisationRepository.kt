package applications

import alerts.ApplicationItem
import com.stepstone.base.db.model.CachedListing

/**
 * Writes one remote application into the local listing table.
 */
interface ApplicationSynchronisationRepository {
    /** Creates the local listing of an application that has none yet. */
    fun onItemSelected(remoteApplication: ApplicationItem)

    /** Updates a local listing (and its apply status) from the remote application. */
    fun onItemAction(listing: CachedListing, remoteApplication: ApplicationItem)
}
