/*
 * Turns local broadcasts about newly synced saved jobs into a stream of listing events.
 * observeChanges registers the receiver on the favourites-synced filter and returns a
 * BehaviorSubject, so each new subscriber first gets the latest event already received.
 */
package com.stepstone.base.data.service

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import background.NewSavedJobsListener
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.util.SCFavouriteChangeEventUtil
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable
import javax.inject.Inject

class SCNewSavedJobsListenerImpl @Inject internal constructor(
        private val application: Application,
        private val androidObjectsFactory: SCAndroidObjectsFactory,
        private val favouriteChangeEventUtil: SCFavouriteChangeEventUtil
) : NewSavedJobsListener {

    private val subject: BehaviorSubject<NewSavedJobsListener.ListingEvent> = BehaviorSubject.create()

    private val broadcastManager by lazy {
        createBroadcastManager()
    }

    private var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts without the listingsServerIds string array are ignored; an empty array
            // still emits an event with an empty list.
            intent.extras?.getStringArray("listingsServerIds")
                    ?.let { subject.onNext(NewSavedJobsListener.ListingEvent(it.toList())) }
        }
    }

    private fun createBroadcastManager() = androidObjectsFactory.getLocalBroadcastManager(application)

    override fun registerReceiver() {
        broadcastManager.unregisterReceiver(receiver)
    }

    override fun observeChanges(): Observable<NewSavedJobsListener.ListingEvent> {
        // Unregistering first keeps repeated calls from registering the same receiver twice.
        broadcastManager.unregisterReceiver(receiver)
        broadcastManager.registerReceiver(receiver, favouriteChangeEventUtil.newFavouritesSyncedFilter)
        return subject
    }

}
