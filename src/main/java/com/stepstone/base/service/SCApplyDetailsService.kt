/*
 * Bound Android service that hands clients a single lazily created binder and, on unbind, destroys
 * and clears its optional web view.
 */
package com.stepstone.base.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.stepstone.base.core.ui.utils.webview.SCWebView

class SCApplyDetailsService : Service() {

    private var webView: SCWebView? = null

    /**
     * The binder is created on first access, so onBind and getBinder return the same instance for
     * the service's lifetime.
     */
    private val binder = lazy { ApplyDetailsBinder() }

    fun getBinder(): ApplyDetailsBinder {
        return binder.value
    }

    override fun onBind(intent: Intent): IBinder = getBinder()

    /**
     * Destroys the web view before dropping the reference so its resources are released; the
     * superclass result decides whether onRebind is called later.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        webView?.destroy()
        webView = null

        return super.onUnbind(intent)
    }

    inner class ApplyDetailsBinder : Binder()
}
