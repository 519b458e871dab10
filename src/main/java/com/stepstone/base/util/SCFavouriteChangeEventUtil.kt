/*
 * Builds the intent filters and broadcast intents that signal favourite changes. Each filter
 * getter calls SCAndroidObjectsFactory on every read. The changed intent carries the
 * FAVOURITE_STATE_MODIFIED_EVENT action that favouriteChangeFilter also listens for, so receivers
 * registered with that filter match it.
 */
package com.stepstone.base.util

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
public class SCFavouriteChangeEventUtil @Inject internal constructor(
    private val androidObjectsFactory: SCAndroidObjectsFactory
) {

    public val favouriteChangeFilter: IntentFilter
        get() {
            val intentFilter = androidObjectsFactory.createIntentFilter()
            intentFilter.addAction("com.stepstone.base.FAVOURITE_STATE_MODIFIED_EVENT")
            intentFilter.addAction("com.stepstone.base.FAVOURITES_MASS_CHANGE_EVENT")
            return intentFilter
        }

    public val newFavouritesSyncedFilter: IntentFilter
        get() {
            val intentFilter = androidObjectsFactory.createIntentFilter()
            intentFilter.addAction("com.stepstone.base.NEW_FAVOURITES_SYNCED_EVENT")
            return intentFilter
        }

    public fun createFavouriteChangedIntent(
        modifiedOfferId: String,
        modifiedOfferServerId: String,
        context: Context
    ): Intent {
        val intent = androidObjectsFactory.createIntent()
        intent.setAction("com.stepstone.base.FAVOURITE_STATE_MODIFIED_EVENT")
        // Setting the package limits delivery to receivers in the sending app's own package. The
        // extras carry the local and server listing ids.
        intent.setPackage(context.packageName)
        intent.putExtra("listingId", modifiedOfferId)
        intent.putExtra("listingServerId", modifiedOfferServerId)
        return intent
    }
}
