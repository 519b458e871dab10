/*
 * Watches connectivity broadcasts and forwards changes to a set of listeners. The receiver
 * registers itself with the application when the listener set holds one entry after an add and
 * unregisters once the set is empty. Each broadcast is compared with the last stored network
 * snapshot so repeats are dropped; the first real change goes out through onEnabledChanged, later
 * ones through onShow on loss or onHide on recovery.
 */
package com.stepstone.base.core.common.os

import android.annotation.SuppressLint
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.theme2.ThemeChangeListener
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCConnectionChecker @Inject constructor(
    private val application: Application,
    private val androidObjectsFactory: SCAndroidObjectsFactory
) : BroadcastReceiver() {

    /**
     * Tracks registration so unregisterReceiver, which throws for a receiver that is not
     * registered, is called only after a matching registration.
     */
    private var registered = false
    private val connectivityManagerLazy = lazy { fetchConnectivityManager() }

    private val listeners = mutableSetOf<ThemeChangeListener>()
    /**
     * Starts true so the first distinct non-failover change uses onEnabledChanged; onReceive then
     * clears it until setNotifyImmediately sets it again.
     */
    private var notifyImmediately = true
    private var lastNetworkInfo: NetworkInfo? = null

    /**
     * Two snapshots count as the same network when both are null, or when type, subtype, state and
     * detailed state all match.
     */
    private fun isSameNetwork(old: NetworkInfo?, new: NetworkInfo?): Boolean {
        return if (old == null) {
            new == null
        } else if (new == null) {
            false
        } else {
            old.type == new.type && (old.subtype == new.subtype) && (old.state == new.state) && (old.detailedState == new.detailedState)
        }
    }

    private fun fetchConnectivityManager(): ConnectivityManager {
        return application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    private val connectivityManager: ConnectivityManager
        get() = connectivityManagerLazy.value

    fun isConnected(): Boolean {
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    @Synchronized
    private fun notifyConnectionLost() {
        listeners.forEach { it.onShow() }
    }

    @Synchronized
    private fun notifyConnected() {
        listeners.forEach { it.onHide() }
    }

    @Synchronized
    private fun notifyConnectivityChanged(isConnected: Boolean) {
        listeners.forEach { it.onEnabledChanged(isConnected) }
    }

    @SuppressLint("WrongConstant")
    @Synchronized
    fun addListener(listener: ThemeChangeListener) {
        listeners.add(listener)
        if (listeners.size == 1) {
            val iFilter: IntentFilter = androidObjectsFactory.createIntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            application.registerReceiver(this, iFilter, Context.RECEIVER_EXPORTED)
            registered = true
        }
    }

    fun setNotifyImmediately(notifyImmediately: Boolean) {
        this.notifyImmediately = notifyImmediately
    }

    fun setLastNetworkInfo(lastNetworkInfo: NetworkInfo?) {
        this.lastNetworkInfo = lastNetworkInfo
    }

    @Synchronized
    fun removeListener(listener: ThemeChangeListener) {
        listeners.remove(listener)
        // Checking the flag keeps a removal from an already empty set from calling
        // unregisterReceiver a second time.
        if (listeners.isEmpty() && registered) {
            application.unregisterReceiver(this)
            registered = false
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val networkInfo = connectivityManager.activeNetworkInfo
        // Broadcasts that leave the active network snapshot unchanged are ignored, so listeners
        // hear each change once.
        if (!isSameNetwork(lastNetworkInfo, networkInfo)) {
            setLastNetworkInfo(networkInfo)
            if (networkInfo == null) {
                notifyConnectionLost()
            } else {
                // Failover broadcasts still update the stored snapshot but notify nobody and leave
                // notifyImmediately as it was.
                val isFailover = intent.getBooleanExtra(ConnectivityManager.EXTRA_IS_FAILOVER, false)
                val noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)
                if (!isFailover) {
                    // Example: a first change with no-connectivity false calls
                    // onEnabledChanged(true); a later change with it true calls onShow.
                    if (notifyImmediately) {
                        notifyConnectivityChanged(!noConnectivity)
                    } else if (!noConnectivity) {
                        notifyConnected()
                    } else {
                        notifyConnectionLost()
                    }
                    setNotifyImmediately(false)
                }
            }
        }
    }
}
