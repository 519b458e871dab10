package com.stepstone.base.service

import android.content.Intent
import android.os.Binder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.stepstone.base.data.mapper.ListingMapper
import app.favourites.FavouriteTask
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import logging.Logger

class SCFavouritesService : SCService() {

    @Inject
    lateinit var listingMapper: ListingMapper

    val binder by lazy {
        LocalBinder()
    }

    val localBroadcastManager by lazy {
        LocalBroadcastManager.getInstance(this)
    }

    private var executorService: ExecutorService = Executors.newSingleThreadExecutor()
    private val tasks = ArrayList<FavouriteTask<*>>()

    /**
     * Starts the sync service before each submission. The single-thread executor then runs tasks
     * one at a time, in submission order.
     */
    private fun enqueueTask(task: FavouriteTask<*>) {
        startSyncService(this, Intent(this, SCFavouritesService::class.java), "synchronizeFavourites")
        executorService.submit {
            runTask(task)
        }
    }

    private fun runTask(task: FavouriteTask<*>) {
        task.execute()
    }

    override fun onBind(intent: Intent): LocalBinder {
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

    /**
     * Synchronized on the service so the list change and the follow-up scheduling happen as one
     * step. An empty list stops the sync service; otherwise the head of the list is scheduled
     * next.
     */
    private fun finishTask(favouritesTask: FavouriteTask<*>) {
        synchronized(this) {
            tasks.remove(favouritesTask)
            Logger.log("Number of tasks currently in queue: %s. Task finished: %s", tasks.size, favouritesTask)
            if (tasks.isEmpty()) {
                stopSyncService()
            } else {
                val nextTask = tasks[0]
                enqueueTask(nextTask)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown lets already submitted tasks finish, but any later submit throws
        // RejectedExecutionException.
        executorService.shutdown()
    }

    inner class LocalBinder : Binder()
}
