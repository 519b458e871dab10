/*
 * Runs a web-based apply flow inside the apply bottom sheet. The layout is set up on construction,
 * but the web view arrives only after a window attach starts an ApplyDetailsLoader. That loader's
 * callback creates a web view carrying the auth header and binds it. Binding installs the web view
 * client, a WebChromeHandler and a JavaScript bridge, and the navigation bar's back and forward
 * buttons then follow the web view's history. Permission events are forwarded to the chrome
 * handler, and detaching releases the apply details and unbinds the loader.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.component.bottomsheet

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.LinearLayout
import butterknife.ButterKnife
import com.stepstone.base.common.component.SCWebViewNavigationBarComponent
import com.stepstone.base.common.entrypoint.SCWebApplyTypeDetails
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.core.common.os.permissions.PermissionListener
import com.stepstone.base.core.common.os.permissions.PermissionModel
import com.stepstone.base.core.common.os.permissions.SCSystemPermissionsMechanismProvider
import com.stepstone.base.core.ui.webview.SCWebView
import com.stepstone.base.core.ui.webview.chromeclient.WebChromeHandler
import com.stepstone.base.core.ui.webview.webclient.SCWebViewClient
import com.stepstone.base.core.ui.webview.webclient.WebPageListener
import com.stepstone.base.core.ui.webview.webclient.redirection.LinkBehaviourDelegate
import com.stepstone.base.core.ui.webview.webclient.redirection.RedirectionBehaviour
import com.stepstone.base.service.SCApplyDetailsService
import com.stepstone.base.service.ServiceCallback
import com.stepstone.base.service.connection.ApplyDetailsLoader
import com.stepstone.base.util.SCAuthHeaderProvider
import com.stepstone.base.util.SCUriUtil
import com.stepstone.base.util.dependencies.DependencyInjector
import com.stepstone.base.util.callbacks.ActivityResultListener
import com.stepstone.feature.apply.presentation.bottomsheet.view.SCBottomSheetApplyActivity
import com.stepstone.feature.apply.presentation.internal.webview.ApplyWebViewListener
import com.stepstone.feature.apply.presentation.internal.webview.SCApplyNowWebAppInterface
import java.net.URL
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class SCApplyNowBottomSheetComponentWebView(
        context: Context,
        private val bottomSheetHeader: SCApplyNowBottomSheetHeader,
        private val webViewNavigationBar: SCWebViewNavigationBarComponent,
        private val applyTypeDetails: SCWebApplyTypeDetails) : LinearLayout(context), SCWebViewNavigationBarComponent.NavigationBarListener, WebPageListener, ActivityResultListener, ApplyWebViewListener, PermissionListener {

    @Inject
    internal lateinit var applyNowWebAppInterface: SCApplyNowWebAppInterface

    @Inject
    internal lateinit var uriUtil: SCUriUtil

    @Inject
    internal lateinit var authHeaderProvider: SCAuthHeaderProvider

    @Inject
    internal lateinit var androidObjectsFactory: SCAndroidObjectsFactory

    /**
     * This stays null until ApplyDetailsCallback binds a web view, so each use checks for null
     * first.
     */
    private var webView: SCWebView? = null

    private var webChromeHandler: WebChromeHandler? = null

    /**
     * This provider is optional. If it is still null when the web view is bound, the hosting
     * context is cast and used in its place.
     */
    private var permissionsProvider: SCSystemPermissionsMechanismProvider? = null

    /**
     * This is kept from the loader callback and is released and cleared in onDetachedFromWindow.
     */
    private var applyDetails: SCApplyDetailsService.ApplyDetailsRequest? = null

    private var applyDetailsLoader: ApplyDetailsLoader? = null

    init {
        orientation = LinearLayout.VERTICAL
        val activity = context as Activity
        DependencyInjector.inject(this, activity)
        ButterKnife.bind(this)
        // For external apply, the header shows the host of the target URL; internal apply hides
        // the open-in-browser icon instead.
        if (applyTypeDetails is SCWebApplyTypeDetails.External) {
            setUrlAddress((applyTypeDetails as SCWebApplyTypeDetails.External).url)
        }
        if (applyTypeDetails is SCWebApplyTypeDetails.Internal) {
            webViewNavigationBar.openInBrowserImageView.visibility = View.GONE
        }
        webViewNavigationBar.setOnNavigationBarIconClickListener(this)
    }

    override fun onForwardClick() {
        // This does nothing until a web view is bound or when there is no forward history.
        val webView = this.webView ?: return
        if (webView.canGoForward()) {
            webView.goForward()
        }
    }

    override fun onOpenInBrowserClick() {
        super.onOpenInBrowserClick()
    }

    override fun onBackClick() {
        val webView = this.webView ?: return
        if (webView.canGoBack()) {
            webView.goBack()
        }
    }

    /**
     * Each URL change refreshes whether the back and forward buttons are enabled.
     */
    override fun onUrlChanged(url: String) {
        updateNavigationButtons()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Only request code 15 is claimed: its result goes to the chrome handler and true is
        // returned, while any other code returns false.
        return if (requestCode == 15) {
            webChromeHandler?.handleActivityResult(resultCode, data)
            true
        } else {
            false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new loader is created and bound on every attach, and the matching detach unbinds it.
        initApplyDetailsLoader()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The chrome handler gets an empty result, code 0 with no data, before the apply details
        // are released.
        webChromeHandler?.handleActivityResult(0, null)
        applyDetails?.release(context)
        applyDetails = null
        applyDetailsLoader?.unbind()
    }

    /**
     * This must be called before the web view is bound; otherwise the context is already cast and
     * used as the provider.
     */
    fun setSystemPermissionsMechanismProvider(provider: SCSystemPermissionsMechanismProvider) {
        permissionsProvider = provider
    }

    private fun setUrlAddress(applyUrl: String) {
        // An invalid URL leaves the title unchanged, and a valid one shows only its host.
        if (URLUtil.isValidUrl(applyUrl)) {
            val uri = URL(applyUrl)
            bottomSheetHeader.setTitle(uri.host)
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun onPermissionRequested(permissionModel: PermissionModel) {
        webChromeHandler?.onPermissionRequested(permissionModel)
    }

    override fun onPermissionResult(permissionModel: PermissionModel) {
        webChromeHandler?.onPermissionResult(permissionModel)
    }

    override fun loadUrl(url: String) {
        // Loading and the title update are posted together to run on the web view's thread. If no
        // web view is bound yet, the request is dropped.
        webView?.post {
            webView?.loadUrl(url)
            setUrlAddress(url)
        }
    }

    private fun bindWebView(webView: SCWebView) {
        this.webView = webView
        val parent = webView.parent
        // A web view that still has a parent is removed from it first, since a view can only have
        // one parent and addView would otherwise throw.
        if (parent != null) {
            val viewGroup = parent as ViewGroup
            viewGroup.removeView(webView)
        }
        addView(webView)
        // This sets up a single link delegate, RedirectionBehaviour, for the client that reports
        // page events back to this component.
        val delegates = arrayOf<LinkBehaviourDelegate>(RedirectionBehaviour(androidObjectsFactory))
        webView.webViewClient = SCWebViewClient(this, delegates)

        val activity = context as Activity
        val permissionsProvider: SCSystemPermissionsMechanismProvider? = permissionsProvider
        // When no provider was set, the context must implement
        // SCSystemPermissionsMechanismProvider or this cast fails.
        if (permissionsProvider == null) {
            webChromeHandler = WebChromeHandler(activity, context as SCSystemPermissionsMechanismProvider)
        } else {
            webChromeHandler = WebChromeHandler(activity, permissionsProvider)
        }

        webView.webChromeClient = webChromeHandler

        // This cast requires the hosting context to be an SCBottomSheetApplyActivity.
        applyNowWebAppInterface.setListener(context as SCBottomSheetApplyActivity)
        applyNowWebAppInterface.setFallbackHandler(this)
        // The bridge is exposed to page scripts under this fixed name, so the page must use the
        // same name to reach it.
        webView.addJavascriptInterface(applyNowWebAppInterface, "PLNativeBridge_AndroidWebAppInterfaceDefault")
        // This sets the initial enabled state of the buttons for the web view that was just bound.
        updateNavigationButtons()
    }

    private fun updateNavigationButtons() {
        val webView = this.webView ?: return
        webViewNavigationBar.setBackButtonEnabled(webView.canGoBack())
        webViewNavigationBar.setForwardButtonEnabled(webView.canGoForward())
    }

    /**
     * Creates the loader and binds it with a callback that holds this component and the auth
     * header provider.
     */
    private fun initApplyDetailsLoader() {
        applyDetailsLoader = ApplyDetailsLoader(context).also {
            it.bind(ApplyDetailsCallback(this, authHeaderProvider))
        }
    }

    /**
     * When the details arrive, this builds a web view for the apply URL with one header that maps
     * the provider's name to its value. It binds that web view to the component and stores the
     * details for later release.
     */
    class ApplyDetailsCallback(
            private val bottomSheetComponentWebView: SCApplyNowBottomSheetComponentWebView,
            private val authHeaderProvider: SCAuthHeaderProvider
    ) : ServiceCallback<SCApplyDetailsService.ApplyDetailsRequest> {
        override fun onApplyDetailsLoaded(applyDetails: SCApplyDetailsService.ApplyDetailsRequest?) {
            bottomSheetComponentWebView.bindWebView(
                applyDetails!!.createWebView(bottomSheetComponentWebView.context, bottomSheetComponentWebView.applyTypeDetails.url,
                    mapOf(authHeaderProvider.headerName to authHeaderProvider.headerValue)))
            // The details are stored after binding so that onDetachedFromWindow can release them.
            bottomSheetComponentWebView.applyDetails = applyDetails
        }
    }
}
