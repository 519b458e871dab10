package tasks

import app.task.DatabaseTask
import app.task.ResultCallback
import com.stepstone.base.db.model.CachedListing
import com.stepstone.base.db.model.Favourite

// The favourite tasks SCFavouriteDatabaseTaskFactory builds; both answer the favourite row id.

/** Stores the listing's favourite row, then the listing pointing at it. */
class FavouriteTask(callback: ResultCallback<Long>, private val listing: CachedListing, private val serverId: String) :
    DatabaseTask<Long>(callback) {
    override fun doInBackground(): Long {
        databaseHelper.listingDao.saveFavouriteListing(listing, serverId)
        return listing.favourite.id.toLong()
    }
}

/** Deletes the favourite row (the listing is no longer saved). */
class FavouriteEntityTask(callback: ResultCallback<Long>, private val favourite: Favourite, private val localId: String?) :
    DatabaseTask<Long>(callback) {
    override fun doInBackground(): Long {
        databaseHelper.savedListingDao.delete(favourite)
        return favourite.id.toLong()
    }
}
