/*
 * Shows a web page for recovering a forgotten password and closes with RESULT_OK once the page
 * reports success. setUpWebView initialises the web view utility, runs the parent setup, clears
 * the cache and registers a JavaScript bridge. onCreate then loads the content. The page signals
 * success by sending one fixed text message through the bridge.
 */
package com.stepstone.feature.login.presentation.webview

import android.app.Activity
import android.os.Bundle
import android.webkit.JavascriptInterface
import com.stepstone.base.common.activity.web.SCWebViewActivity
import com.stepstone.base.core.common.os.SCWebViewUtil
import javax.inject.Inject
import webbridge.WebAppInterface

class SCRetrieveForgottenPasswordActivity : SCWebViewActivity() {

    @Inject
    lateinit var webViewUtil: SCWebViewUtil

    private val nativeBridge = NativeBridge()

    override fun setUpWebView() {
        webViewUtil.initialize()

        super.setUpWebView()

        getWebView().run {
            clearCache(true)
            // The page must use this exact object name to reach the bridge.
            addJavascriptInterface(nativeBridge, "PLNativeBridge_AndroidWebAppInterfaceDefault")
        }
    }

    /**
     * Page views are deliberately not tracked for this screen.
     */
    override fun trackPageView() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadContent()
    }

    private fun finishWithSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private inner class NativeBridge : WebAppInterface(this) {
        @JavascriptInterface
        override fun handleOneWayTextMessage(msg: String?) {
            // Any other message, including null, is ignored.
            if ("plNativeBridgeRetrievePasswordSuccess" == msg) {
                // JavascriptInterface calls arrive on a background thread, so finishing is posted
                // to the UI thread.
                runOnUiThread(this@SCRetrieveForgottenPasswordActivity::finishWithSuccess)
            }
        }

        @JavascriptInterface
        override fun handleOneWayTextMessage(p0: String?, p1: String?) {
            // The second argument is ignored, and the first goes through the same success check.
            handleOneWayTextMessage(p0)
        }
    }
}
