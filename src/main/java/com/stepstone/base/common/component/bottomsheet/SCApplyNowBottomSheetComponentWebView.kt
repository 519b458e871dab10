/*
 * A vertical bottom-sheet view that hosts a web view handed over by a bound details service, shows
 * the host of the page in a header and lets the user navigate, close the sheet or open a menu.
 * Construction inflates the layout, injects dependencies, binds the header views and, for External
 * details, shows the host of the starting URL. Attaching to a window connects to the service, and
 * BottomSheetServiceConnection receives the binder, builds the web view and calls attachWebView to
 * wire its clients and script bridge. Detaching unbinds and disconnects. The context must be an
 * Activity, and for attaching and closing an SCBottomSheetApplyActivity.
 */
package com.stepstone.base.common.component.bottomsheet

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.stepstone.base.R
import com.stepstone.base.common.component.SCWebViewNavigationBarComponent
import com.stepstone.base.common.entrypoint.SCWebApplyTypeDetails
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.core.common.os.permissions.PermissionModel
import com.stepstone.base.core.common.os.permissions.SCSystemPermissionsMechanismProvider
import com.stepstone.base.core.common.os.permissions.SystemPermissionsListener
import com.stepstone.base.core.ui.webview.SCWebView
import com.stepstone.base.core.ui.webview.chromeclient.FileChooserChromeClient
import com.stepstone.base.core.ui.webview.webclient.RedirectingWebViewClient
import com.stepstone.base.core.ui.webview.webclient.WebClientListener
import com.stepstone.base.core.ui.webview.webclient.redirection.AndroidObjectsRedirectionHandler
import com.stepstone.base.presentation.applynow.bottomsheet.view.SCBottomSheetApplyActivity
import com.stepstone.base.presentation.applynowinternal.webview.ApplyNowWebListener
import com.stepstone.base.presentation.applynowinternal.webview.SCApplyNowWebAppInterface
import com.stepstone.base.service.SCApplyDetailsService
import com.stepstone.base.service.ServiceConnectionCallback
import com.stepstone.base.service.connection.DetailsServiceConnector
import com.stepstone.base.util.SCAuthHeaderProvider
import com.stepstone.base.util.SCUriUtil
import com.stepstone.base.util.click.ViewClickBinder
import com.stepstone.base.util.dependencies.DependencyInjector
import com.stepstone.base.util.result.PermissionsRequester

import java.net.MalformedURLException
import java.net.URL

import javax.inject.Inject

@SuppressLint("ViewConstructor")
class SCApplyNowBottomSheetComponentWebView(
    context: Context,
    private val applyTypeDetails: SCWebApplyTypeDetails,
) : LinearLayout(context), SCWebViewNavigationBarComponent.NavigationBarListener,
    SystemPermissionsListener, WebClientListener, ApplyNowWebListener, PermissionsRequester {

    /**
     * Stays null until the service connection delivers a web view, so goBack, goForward, loadUrl
     * and updateNavigationButtons do nothing before then.
     */
    private var webView: SCWebView? = null

    @BindView(R.id.arrow)
    lateinit var arrowButton: View

    @BindView(R.id.menu)
    lateinit var menuButton: View

    @BindView(R.id.url_address)
    lateinit var urlAddress: TextView

    /**
     * Assigned only after the web view is attached, and cleared on detach so that a second detach
     * does not unbind again.
     */
    private var detailsBinder: SCApplyDetailsService.DetailsBinder? = null

    private var navigationBar: SCWebViewNavigationBarComponent? = null
    private var webChromeClient: FileChooserChromeClient? = null

    private var serviceConnector: DetailsServiceConnector? = null

    @Inject
    internal lateinit var androidObjectsFactory: SCAndroidObjectsFactory

    @Inject
    internal lateinit var applyNowWebAppInterface: SCApplyNowWebAppInterface

    @Inject
    internal lateinit var uriUtil: SCUriUtil

    @Inject
    internal lateinit var authHeaderProvider: SCAuthHeaderProvider

    /**
     * When set before the service connects, attachWebView uses it instead of casting the context
     * to a permissions provider.
     */
    private var permissionsProvider: SCSystemPermissionsMechanismProvider? = null

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.sc_component_apply_now_bottom_sheet_web_view, this, true)

        this.orientation = VERTICAL

        // Fills the @Inject fields, which connectToService and attachWebView read later.
        DependencyInjector.inject(this, context as Activity)

        ButterKnife.bind(this)

        // Other detail types leave the address text as inflated until loadUrl sets it.
        if (applyTypeDetails is SCWebApplyTypeDetails.External) {
            setUrlAddress(applyTypeDetails.url)
        }

        ViewClickBinder.bind(arrowButton, ::onCloseArrowClicked)
        ViewClickBinder.bind(menuButton, ::onMenuButtonClicked)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach makes a new connector, and the web view appears only once it reports the
        // binder.
        connectToService()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        detailsBinder?.unbind(context)
        detailsBinder = null
        serviceConnector?.disconnect()
    }

    /**
     * Returns true only for the request code it consumes, so the caller can pass other results
     * elsewhere.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, result: Intent?): Boolean {
        return when (requestCode) {
            // result of an activity started by the chrome client
            15 -> {
                webChromeClient?.onActivityResult(resultCode, result)
                true
            }
            else -> false
        }
    }

    fun setWebViewNavigationBar(webViewNavigationBar: SCWebViewNavigationBarComponent) {
        navigationBar = webViewNavigationBar
    }

    private fun connectToService() {
        serviceConnector = DetailsServiceConnector(context).apply {
            connect(BottomSheetServiceConnection(this@SCApplyNowBottomSheetComponentWebView,
                authHeaderProvider))
        }
    }

    private fun attachWebView(sheetWebView: SCWebView) {
        webView = sheetWebView

        // A view can have only one parent, and addView throws IllegalStateException for a view
        // that still has one, so the web view is first removed from any earlier container.
        if (sheetWebView.parent != null) {
            (sheetWebView.parent as ViewGroup).let {
                it.removeView(sheetWebView)
            }
        }
        addView(sheetWebView)
        val androidObjectsRedirectionHandler = AndroidObjectsRedirectionHandler(
            androidObjectsFactory
        )

        sheetWebView.webViewClient = RedirectingWebViewClient(
            this, androidObjectsRedirectionHandler)

        val activity = context as Activity
        // An explicitly set provider wins; otherwise the context must itself implement
        // SCSystemPermissionsMechanismProvider or the cast fails.
        val permissionsProvider = this.permissionsProvider ?: context as SCSystemPermissionsMechanismProvider

        // Kept in a field so that activity results and permission callbacks can be forwarded to
        // it.
        webChromeClient = FileChooserChromeClient(activity, permissionsProvider)
        sheetWebView.webChromeClient = webChromeClient

        // Script events go to the hosting activity, with this view as the fallback listener; the
        // cast throws ClassCastException if the context is another activity type.
        applyNowWebAppInterface.setApplyNowListener(context as SCBottomSheetApplyActivity)
        applyNowWebAppInterface.setFallbackListener(this)

        // Page scripts reach applyNowWebAppInterface through this name.
        sheetWebView.addJavascriptInterface(applyNowWebAppInterface, "PLNativeBridge_AndroidWebAppInterfaceDefault")
        updateNavigationButtons()
    }

    /**
     * Runs after attaching and after every finished page, so the bar's buttons follow the web
     * view's history.
     */
    private fun updateNavigationButtons() {
        webView?.let { sheetWebView ->
            navigationBar?.setBackButtonEnabled(sheetWebView.canGoBack())
            navigationBar?.setForwardButtonEnabled(sheetWebView.canGoForward())
        }
    }

    override fun onPageFinished(url: String) {
        updateNavigationButtons()
    }

    private fun setUrlAddress(url: String) {
        // Only the host is shown, without scheme or path; invalid URLs leave the text unchanged.
        if (URLUtil.isValidUrl(url)) {
            try {
                val host = URL(url).host
                urlAddress.text = host
            } catch (e: MalformedURLException) {
                // scheme not handled by java.net.URL; keep the current address
            }
        }
    }

    private fun onCloseArrowClicked() {
        (context as SCBottomSheetApplyActivity).closeBottomSheet()
    }

    private fun onMenuButtonClicked(view: View) {
        val popupMenu = PopupMenu(context, view)
        val menuResId = getPopupMenuResourceId()
        popupMenu.inflate(menuResId)
        // Each item is routed to the activity's options handler, and returning true marks it as
        // handled.
        popupMenu.setOnMenuItemClickListener { item ->
            (context as Activity).onOptionsItemSelected(item)
            true
        }
        popupMenu.show()
        (context as Activity).openContextMenu(view)
    }

    private fun getPopupMenuResourceId(): Int {
        return R.menu.sc_activity_apply
    }

    override fun goBack() {
        webView?.run {
            // Both navigation methods check the history first, so they do nothing at either end of
            // it.
            if (canGoBack()) {
                goBack()
            }
        }
    }

    override fun goForward() {
        webView?.run {
            if (canGoForward()) {
                goForward()
            }
        }
    }

    override fun loadUrl(url: String) {
        webView?.run {
            // The load is posted to the web view's queue, and the field is read again when the
            // task runs.
            this.post {
                webView?.loadUrl(url)
                setUrlAddress(url)
            }
        }
    }

    fun setSystemPermissionsMechanismProvider(provider: SCSystemPermissionsMechanismProvider) {
        permissionsProvider = provider
    }

    /**
     * Both permission results go to the chrome client, which waits on them; before attach there is
     * no client and they are dropped.
     */
    override fun onPermissionGranted(permissionModel: PermissionModel) {
        webChromeClient?.onPermissionGranted(permissionModel)
    }

    override fun onPermissionDenied(permissionModel: PermissionModel) {
        webChromeClient?.onPermissionDenied(permissionModel)
    }

    /**
     * Links the service callback to the view: it creates the web view from the binder and hands
     * both back to the view.
     */
    class BottomSheetServiceConnection(
        private val bottomSheetComponentWebView: SCApplyNowBottomSheetComponentWebView,
        private val authHeaderProvider: SCAuthHeaderProvider,
    ) : ServiceConnectionCallback {

        override fun onServiceConnected(binder: Binder?) {
            // The binder is cast to DetailsBinder, which the rest of the connection needs.
            onDetailsBinderConnected(binder as SCApplyDetailsService.DetailsBinder?)
        }

        fun onDetailsBinderConnected(binder: SCApplyDetailsService.DetailsBinder?) {
            val context = bottomSheetComponentWebView.context
            // The web view starts at applyTypeDetails.url and carries a single request header
            // built from the name and value given by authHeaderProvider.
            val sheetWebView = binder!!.createWebView(context, bottomSheetComponentWebView.applyTypeDetails.url,
                mapOf(authHeaderProvider.headerName to authHeaderProvider.headerValue))
            bottomSheetComponentWebView.attachWebView(sheetWebView)
            // Stored after attaching so that onDetachedFromWindow can unbind it.
            bottomSheetComponentWebView.detailsBinder = binder
        }
    }
}
