/*
 * Turns local broadcasts about changed favourites into listing events. observeListing registers
 * the receiver on the favourite-change filter and returns a PublishSubject, so subscribers see
 * only events sent after they subscribe. resetListing unregisters the receiver, and no further
 * events arrive.
 */
package com.stepstone.base.data.service

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import background.ListingSource
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.util.SCFavouriteChangeEventUtil
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class SCUpdatedSavedJobsListenerImpl @Inject internal constructor(
    private val application: Application,
    private val androidObjectsFactory: SCAndroidObjectsFactory,
    private val favouriteChangeEventUtil: SCFavouriteChangeEventUtil,
) : ListingSource {

    private val subject: PublishSubject<ListingSource.Event> = PublishSubject.create()

    private val broadcastManager by lazy {
        createBroadcastManager()
    }

    private var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val listingId: String? =
                intent.extras?.getString("listingId")
            val serverListingId: String? =
                intent.extras?.getString("listingServerId")

            // An event is emitted only when both the local listing id and the server listing id
            // are present; a broadcast missing either one is dropped.
            if (listingId != null && serverListingId != null) {
                subject.onNext(ListingSource.Event(listingId, serverListingId))
            }
        }
    }

    private fun createBroadcastManager() = androidObjectsFactory.getLocalBroadcastManager(application)

    override fun resetListing() {
        broadcastManager.unregisterReceiver(receiver)
    }

    override fun observeListing(): Observable<ListingSource.Event> {
        broadcastManager.registerReceiver(receiver, favouriteChangeEventUtil.favouriteChangeFilter)
        return subject
    }

}
