/*
 * Implements NavigationTracker by sending app-local broadcasts. Each method sends one Intent with
 * a fixed action string, and trackScreen also attaches the given category. The
 * LocalBroadcastManager comes from the objects factory on the first send and is reused after that.
 */
package com.stepstone.base.data.service

import android.app.Application
import android.content.Intent
import background.NavigationTracker
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCSendBroadcastServiceImpl @Inject constructor(application: Application, androidObjectsFactory: SCAndroidObjectsFactory) : NavigationTracker {

    /**
     * Kotlin's default lazy is synchronized, so the manager is created once even if the first
     * sends happen on different threads.
     */
    private val broadcastManager by lazy { createBroadcastManager(androidObjectsFactory, application) }

    override fun trackClose() {
        broadcastManager.sendBroadcast(Intent("com.stepstone.base.LANGUAGE_CHANGED_EVENT"))
    }

    override fun trackBack() {
        broadcastManager.sendBroadcast(Intent("com.stepstone.base.USER_LOGGED_IN_EVENT"))
    }

    override fun trackHome() {
        broadcastManager.sendBroadcast(Intent("com.stepstone.base.USER_LOGGED_OUT_EVENT"))
    }

    override fun trackScreen(category: String) {
        // This shares the ALERTS_UPDATED action with trackSearch; receivers tell the two apart
        // only by checking the intent's categories.
        broadcastManager.sendBroadcast(Intent("com.stepstone.base.ALERTS_UPDATED").apply {
            addCategory(category)
        })
    }

    override fun trackSearch() {
        broadcastManager.sendBroadcast(Intent("com.stepstone.base.ALERTS_UPDATED"))
    }

    /**
     * Kept separate so the factory, not this class, decides how the manager is obtained for the
     * application.
     */
    private fun createBroadcastManager(androidObjectsFactory: SCAndroidObjectsFactory, application: Application): LocalBroadcastManager = androidObjectsFactory.getLocalBroadcastManager(application)
}
