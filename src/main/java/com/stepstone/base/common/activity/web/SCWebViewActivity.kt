/*
 * Shows the web page named by the launching intent's "url" extra in a WebView, titled with its
 * "pageTitle" extra, under a navigation bar whose back and forward buttons follow the WebView
 * history. The chrome and web clients report load progress and permission needs back to this
 * activity through its listener interfaces. Permission requests go to the injected presenter and
 * navigator. Their results, and activity results under request code 9, return to the chrome
 * client. Feature flags switch on screenshot blocking, web contents debugging, the partnership
 * stripe and whether SSL errors proceed.
 */
package com.stepstone.base.common.activity.web

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewStub
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import app.experiments.FeatureFlag
import permission.PermissionModel
import permission.PermissionRequestListener
import permission.PermissionResultListener
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.SCWebViewNavigationBarComponent
import com.stepstone.base.core.permissions.presentation.SCSystemPermissionsInteractionContract
import com.stepstone.base.core.permissions.presentation.SystemPermissionsView
import com.stepstone.base.core.permissions.presentation.navigator.SCSystemPermissionsNavigator
import com.stepstone.base.domain.service.SCFeatureResolver
import com.stepstone.base.util.SCRequestPermissionUtil
import com.stepstone.base.util.message.UserMessage
import extras.formatExtras
import app.labels.StringResources
import webchrome.SCWebChromeClient
import webclient.SCWebViewClient
import webclient.SslErrorInterceptor
import webclient.WebViewStateListener
import views.Layouts
import views.ViewIds
import viewbinding.bindView
import interceptor.DefaultWebViewInterceptor
import interceptor.WebViewInterceptor
import toothpick.ktp.delegate.EagerDelegateProvider
import logging.Logger

open class SCWebViewActivity : SCActivity(), WebViewStateListener,
        SCWebViewNavigationBarComponent.OnNavigationBarIconClickListener, SystemPermissionsView,
        PermissionRequestListener, PermissionResultListener {
    private val featureResolver: SCFeatureResolver by EagerDelegateProvider(SCFeatureResolver::class.java)

    private val permissionsPresenter: SCSystemPermissionsInteractionContract.Presenter by EagerDelegateProvider(SCSystemPermissionsInteractionContract.Presenter::class.java)
    private val permissionsNavigator: SCSystemPermissionsNavigator by EagerDelegateProvider(SCSystemPermissionsNavigator::class.java)
    private val requestPermissionUtil: SCRequestPermissionUtil by EagerDelegateProvider(SCRequestPermissionUtil::class.java)

    private val navigationBar: SCWebViewNavigationBarComponent by bindView(ViewIds.sc_nb_webview_activity_navigation)
    val webView: WebView by bindView(ViewIds.sc_wv_webview_activity_webview)
    private val partnershipStripeStub: ViewStub by bindView(ViewIds.sc_activity_webview_stripe)
    /**
     * Both extras are read lazily, first in onCreate, and have no fallback, so a launch without
     * them throws from requireStringExtra.
     */
    private val url: String by lazy { requireStringExtra("url", null) }
    private val pageTitle: String by lazy { requireStringExtra("pageTitle", null) }

    /**
     * Assigned in configureWebView; the permission and activity-result callbacks below call it, so
     * they must not run before onCreate has configured the WebView.
     */
    private lateinit var webChromeClient: SCWebChromeClient

    // Reads a String extra from the launching intent, failing with details when it is missing
    private fun requireStringExtra(key: String, defaultValue: String?): String {
        // A value of another type under the key counts as missing; the message then shows whether
        // the key existed, telling a wrong type apart from an absent extra.
        val value = intent?.extras?.get(key) as? String ?: defaultValue
        return requireNotNull(value) {
            val keyPresent = intent?.extras?.containsKey(key)
            "Value for key '$key' was null. Key present: '$keyPresent'. Intent: $intent, intent extras: ${formatExtras(intent?.extras)}"
        }
    }

    /**
     * Runs the base back behaviour directly, skipping the WebView history check in onBackPressed.
     */
    override fun superOnBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (featureResolver.isEnabled(FeatureFlag.SCREENSHOT_PREVENTION)) {
            disableScreenshots()
        }
        // The bound views come from this layout, so it must be set before configureWebView and
        // updateNavigationBar touch them.
        setContentView(Layouts.sc_activity_webview)
        setTitle(pageTitle)
        configureWebView()
        updateNavigationBar()

        // An empty url shows a generic error and loads nothing; the progress bar is shown only
        // when a load starts, and onUrlLoaded hides it.
        if (url.isNotEmpty()) {
            showProgressBar()
            loadPage()
        } else {
            showMessage(UserMessage(StringResources.generic_error))
        }
        // Paired with detachView in onDestroy.
        permissionsPresenter.attachView(this)
    }

    private fun loadPage() {
        Logger.debug("Load URL in WebView: %s", url)
        webView.loadUrl(url)
    }

    override fun onBackPressed() {
        // Back steps through page history first and leaves the activity only when the WebView has
        // nowhere to go back to.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    private fun configureDebugging() {
        WebView.setWebContentsDebuggingEnabled(featureResolver.isEnabled(FeatureFlag.WEB_CONTENTS_DEBUGGING))
    }

    private fun isBypassHttpsCertificateEnabled(): Boolean {
        return featureResolver.isEnabled(FeatureFlag.BYPASS_HTTPS_CERTIFICATE)
    }

    /**
     * Called on create and after every finished load, so button enablement follows the WebView
     * history.
     */
    private fun updateNavigationBar() {
        navigationBar.run {
            visibility = View.VISIBLE
            refresh()
            isBackButtonEnabled = webView.canGoBack()
            isForwardButtonEnabled = webView.canGoForward()
            setOnNavigationBarIconClickListener(this@SCWebViewActivity)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected open fun configureWebView() {
        // Kept in a field because permission results and activity results are routed back to this
        // client.
        webChromeClient = SCWebChromeClient(this, this)
        webView.setWebChromeClient(webChromeClient)
        webView.webViewClient = SCWebViewClient(this, createWebViewClientInterceptors(), object : SslErrorInterceptor {
            override fun shouldProceed(view: WebView, handler: SslErrorHandler, error: SslError?): Boolean {
                return isBypassHttpsCertificateEnabled()
            }
        })
        webView.settings.apply {
            javaScriptEnabled = true
            allowFileAccess = true
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            // Cached responses are used even when stale, and the network only when nothing is
            // cached.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
        configureDebugging()
    }

    /**
     * Subclasses override this to replace or extend the single default interceptor.
     */
    protected open fun createWebViewClientInterceptors(): Array<WebViewInterceptor> = arrayOf(DefaultWebViewInterceptor())

    /**
     * Guarded so a tap with no history does nothing.
     */
    override fun goBack() {
        if (webView.canGoBack()) {
            webView.goBack()
        }
    }

    override fun goForward() {
        if (webView.canGoForward()) {
            webView.goForward()
        }
    }

    fun showPartnershipStripe() {
        if (featureResolver.isEnabled(FeatureFlag.SHOW_PARTNERSHIP_STRIPE_ON_WEB_VIEWS)) {
            // A ViewStub can be inflated only once, so a second call with the flag on throws.
            partnershipStripeStub.inflate()
        }
    }

    /**
     * Nothing is done when a load starts; the progress bar is already shown by onCreate.
     */
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
    }

    override fun onUrlLoaded(url: String) {
        hideProgressBar()
        updateNavigationBar()
    }

    override fun onPermissionRequest(permissionModel: PermissionModel) {
        permissionsNavigator.requestPermissions(permissionModel, this)
    }

    override fun requestPermission(permission: String) {
        permissionsPresenter.requestPermission(createPermissionModel(permission))
    }

    /**
     * Request code 9 ties this model to the checks in onPermissionRationale and onActivityResult,
     * which skip the chrome client for any other code.
     */
    private fun createPermissionModel(permission: String) =
            PermissionModel(listOf(permission), 9, StringResources.generic_grant_permission_files_message, this)

    /**
     * grantResults is not passed on, so the presenter works from the request code and permission
     * names alone.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        permissionsPresenter.onRequestPermissionsResult(requestCode, permissions)
    }

    override fun onPermissionRationale(permissionModel: PermissionModel) {
        if (permissionModel.requestCode == 9) {
            webChromeClient.onPermissionRationale(permissionModel)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For example, a result under code 9 goes to the chrome client and never reaches the base
        // class.
        if (requestCode == 9) {
            forwardActivityResult(resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun forwardActivityResult(resultCode: Int, data: Intent?) {
        webChromeClient.onActivityResult(resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        permissionsPresenter.detachView()
    }

    /**
     * The util learns of the granted permissions before the chrome client continues its pending
     * request.
     */
    override fun onPermissionGranted(permissionModel: PermissionModel) {
        requestPermissionUtil.onPermissionsGranted(permissionModel.permissions)
        webChromeClient.onPermissionGranted(permissionModel)
    }

    /**
     * A denial is ignored here, so the chrome client receives no callback for it.
     */
    override fun onPermissionsDenied() {
    }
}
