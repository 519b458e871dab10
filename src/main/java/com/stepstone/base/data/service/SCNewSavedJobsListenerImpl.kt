package com.stepstone.base.data.service

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import background.NewSavedJobsListener
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.util.SCFavouriteChangeEventUtil
import f10.b_2
import g00.o_2
import javax.inject.Inject

class SCNewSavedJobsListenerImpl @Inject internal constructor(
        private val application: Application,
        private val androidObjectsFactory: SCAndroidObjectsFactory,
        private val favouriteChangeEventUtil: SCFavouriteChangeEventUtil
) : NewSavedJobsListener {

    /**
     * A single subject is created per instance. Every caller of observeChanges receives this same
     * one.
     */
    private val subject: b_2<NewSavedJobsListener.ListingEvent> = b_2.j0()

    private val broadcastManager by lazy {
        createBroadcastManager()
    }

    private var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts without a "listingsServerIds" string array are ignored. The array is
            // copied into a list for the event.
            intent.extras?.getStringArray("listingsServerIds")
                    ?.let { subject.d(NewSavedJobsListener.ListingEvent(it.toList())) }
        }
    }

    private fun createBroadcastManager() = androidObjectsFactory.getLocalBroadcastManager(application)

    override fun registerReceiver() {
        broadcastManager.e(receiver)
    }

    override fun observeChanges(): o_2<NewSavedJobsListener.ListingEvent> {
        // The receiver is passed with the new-favourites-synced filter on every call before the
        // shared subject is returned.
        broadcastManager.c(receiver, favouriteChangeEventUtil.getNewFavouritesSyncedFilter())
        return subject
    }

}
