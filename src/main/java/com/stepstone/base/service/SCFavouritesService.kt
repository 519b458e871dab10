/*
 * Runs favourite create and remove tasks one after another on a single background thread, fed
 * through the binder that onBind returns. FavouritesBinder wraps a listing in a task built with
 * this service and passes it to addTask. addTask appends the task to the shared tasks list under
 * the service's lock, and submits it only if the list was empty. onTaskSucceeded and onTaskFailed
 * both lead to finishTask, which drops the task and submits the new head or, once the list is
 * empty, stops the sync service. updateId, onRemoved and broadcastFavouritesCount let holders of
 * the service record the last favourite id and announce the new count.
 */
package com.stepstone.base.service

import android.content.Intent
import android.os.Binder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.stepstone.base.data.mapper.ListingMapper
import app.favourites.CreateFavouriteTask
import app.favourites.FavouriteTask
import app.favourites.RemoveFavouriteTask
import com.stepstone.base.db.model.CachedListing
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import logging.Logger

class SCFavouritesService : SCService() {

    @Inject
    lateinit var listingMapper: ListingMapper

    val binder by lazy {
        FavouritesBinder()
    }

    val localBroadcastManager by lazy {
        LocalBroadcastManager.getInstance(this)
    }

    /**
     * One worker thread, so two submitted tasks can never overlap; it is shut down in onDestroy.
     */
    private var executorService: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Tasks in arrival order, guarded by synchronized(this); the first entry is the one handed to
     * the executor, and later entries wait.
     */
    private val tasks = ArrayList<FavouriteTask<*>>()

    private fun enqueueTask(task: FavouriteTask<*>) {
        // Runs before every submit, not only the first, while stopSyncService runs only when the
        // list empties.
        startSyncService(this, Intent(this, SCFavouritesService::class.java), "synchronizeFavourites")
        executorService.submit {
            runTask(task)
        }
    }

    private fun runTask(task: FavouriteTask<*>) {
        task.execute()
    }

    /** Queues the task; the first one in an empty queue starts at once, the others when it finishes. */
    private fun addTask(task: FavouriteTask<*>) {
        synchronized(this) {
            tasks.add(task)
            if (tasks.size == 1) {
                enqueueTask(task)
            }
        }
    }

    override fun onBind(intent: Intent): FavouritesBinder {
        return binder
    }

    fun onTaskSucceeded(favouritesTask: FavouriteTask<*>) {
        finishTask(favouritesTask)
    }

    fun onTaskFailed(favouritesTask: FavouriteTask<*>) {
        finishTask(favouritesTask)
    }

    /** Row id of the favourite the running task last wrote or removed. */
    var lastFavouriteId: Long? = null
        private set

    fun updateId(favouriteId: Long) {
        lastFavouriteId = favouriteId
    }

    fun onRemoved(favouriteId: Long) {
        lastFavouriteId = favouriteId
    }

    fun broadcastFavouritesCount(favouritesCount: Long): Boolean {
        val intent = Intent("com.stepstone.base.FAVOURITES_CHANGED_EVENT")
        intent.putExtra("favouritesCount", favouritesCount)
        return localBroadcastManager.sendBroadcast(intent)
    }

    private fun finishTask(favouritesTask: FavouriteTask<*>) {
        synchronized(this) {
            tasks.remove(favouritesTask)
            Logger.log("Number of tasks currently in queue: %s. Task finished: %s", tasks.size, favouritesTask)
            if (tasks.isEmpty()) {
                stopSyncService()
            } else {
                // After A finishes in [A, B, C], B is submitted and C waits.
                val nextTask = tasks[0]
                enqueueTask(nextTask)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        executorService.shutdown()
    }

    inner class FavouritesBinder : Binder() {
        fun add(listing: CachedListing) = addTask(CreateFavouriteTask(this@SCFavouritesService, listing))

        fun remove(listing: CachedListing) = addTask(RemoveFavouriteTask(this@SCFavouritesService, listing))
    }

    /** A screen or view that hands out the bound service's binder (null while unbound). */
    interface FavouritesBinderProvider {
        fun getFavouritesBinder(): FavouritesBinder?
    }
}
