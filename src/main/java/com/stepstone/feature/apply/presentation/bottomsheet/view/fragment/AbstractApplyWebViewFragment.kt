/*
 * Hosts an apply form in a WebView inside a bottom-sheet layout and links it to native code.
 * attachWebView detaches the given view from any old parent and, unless the apply type is
 * web-based, places it in the layout. It then installs a URL-intercepting client, a file-chooser
 * chrome client, a JavaScript bridge and a download listener, asks the subclass to load content
 * and stores the view in webViewHolder. Permission results, file-chooser results and page-finished
 * events are routed back to those helpers, while bridge callbacks open URLs, start navigation on a
 * token or end the flow. onCreateView must run before attachWebView because binding is lateinit.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.fragment

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider

import chromeclient.FileChooserWebChromeClient

import com.stepstone.base.common.component.SCWebViewNavigationBarComponent
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCWebApplyTypeDetails
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.os.SCDeviceApiLevelUtil
import com.stepstone.base.core.common.os.permissions.PermissionModel
import com.stepstone.base.core.common.os.permissions.PermissionResultListener
import com.stepstone.base.core.common.os.permissions.SCSystemPermissionsMechanismProvider
import com.stepstone.base.core.ui.utils.webview.SCWebView
import com.stepstone.base.domain.service.SCFeatureResolver
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.apply.R
import com.stepstone.feature.apply.databinding.ApplyWebViewFragmentBinding
import com.stepstone.feature.apply.presentation.bottomsheet.ApplyEmbeddedPresenter
import com.stepstone.feature.apply.presentation.bottomsheet.ApplyEmbeddedView
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyFormsNavigator
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyNavigator
import com.stepstone.feature.apply.presentation.bottomsheet.view.ApplyActivity
import com.stepstone.feature.apply.presentation.bottomsheet.view.ApplyActivityInterface
import com.stepstone.feature.apply.presentation.bottomsheet.view.ApplyFragmentInterface
import com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplySharedViewModel
import com.stepstone.feature.apply.presentation.webview.ApplyWebAppInterface

import com.stepstone.base.util.dependencies.DependencyInjector

import download.DownloadRequestFactory
import download.WebViewDownloadListener

import holder.ReferenceHolder

import interceptor.DefaultUrlInterceptor
import interceptor.UrlInterceptor

import java.net.MalformedURLException
import java.net.URL

import app.model.ApplyStatusModel
import app.model.ListingModel

import toothpick.ktp.delegate.inject

import webapp.WebAppApplyListener
import webapp.WebAppNavigationListener

import webclient.InterceptingWebViewClient
import webclient.SslErrorCallback
import webclient.WebViewClientListener

/**
 * Subclasses supply setupViews, which runs in onActivityCreated, loadWebView, which runs on attach
 * and after every finished page, and finishFlow, which runs on a close request or a completed
 * apply.
 */
abstract class AbstractApplyWebViewFragment : SCFragment(), ApplyEmbeddedView,
    ApplyFragmentInterface, WebViewClientListener, WebAppNavigationListener, WebAppApplyListener,
    PermissionResultListener {

    /**
     * Read from the shared view model on first access, so that access needs an attached activity;
     * the value then stays fixed for this fragment instance.
     */
    private val applyTypeDetails: SCApplyTypeDetails
            by lazy {
                sharedViewModel.getApplyTypeDetails()
            }

    /**
     * Null until onAttach stores the host activity here.
     */
    private var activityInterface: ApplyActivityInterface? = null

    private var webChromeClient: FileChooserWebChromeClient? = null

    /**
     * Null until onActivityCreated; while null, attachWebView casts the fragment's context to a
     * provider instead.
     */
    private var permissionsProvider: SCSystemPermissionsMechanismProvider? = null

    private var downloadListener: WebViewDownloadListener? = null

    /**
     * True only when attachWebView found the page still loading, so the next onPageFinished clears
     * history once and resets it.
     */
    private var pageLoading = false

    lateinit var binding: ApplyWebViewFragmentBinding

    lateinit var webApplyFormNavigationBar: SCWebViewNavigationBarComponent

    protected val embeddedPresenter: ApplyEmbeddedPresenter by inject()

    protected val navigator: ApplyNavigator by inject()

    protected val featureResolver: SCFeatureResolver by inject()

    protected val applyFormsNavigator: ApplyFormsNavigator by inject()

    private val applyWebAppInterface: ApplyWebAppInterface by inject()

    private val deviceApiLevelUtil: SCDeviceApiLevelUtil by inject()

    /**
     * Scoped to the activity, so fragments of the same activity share one instance built by the
     * injected factory.
     */
    private val sharedViewModel: ApplySharedViewModel
            by lazy {
                ViewModelProvider(
                    requireActivity(),
                    DependencyInjector.getInstance(ViewModelFactory::class.java)
                ).get(ApplySharedViewModel::class.java)
            }

    /**
     * Filled at the end of attachWebView; before that, get() calls on it return nothing to act on.
     */
    protected var webViewHolder: ReferenceHolder<SCWebView> = ReferenceHolder()
        private set

    abstract fun setupViews()

    abstract fun loadWebView()

    abstract fun finishFlow()

    override fun getLayoutResId() = R.layout.apply_web_view_fragment

    fun applyWithListing(listingModel: ListingModel, isExternal: Boolean, listingId: String?) {
        embeddedPresenter.startApply(listingModel, isExternal, listingId)
    }

    /**
     * A View can have only one parent, so it is removed from any old parent first; addView would
     * otherwise throw. Index 1 makes it the second child, and weight 1 gives it the space its
     * siblings leave.
     */
    fun attachWebView(webView: SCWebView) {
        if (webView.parent != null) {
            (webView.parent as ViewGroup).removeView(webView)
        }
        if (applyTypeDetails !is SCWebApplyTypeDetails) {
            binding.applyBottomSheetView.addView(webView, 1)
            val params = webView.layoutParams as LinearLayout.LayoutParams
            params.weight = 1f
            webView.layoutParams = params
        }
        val urlInterceptor = DefaultUrlInterceptor()
        // Answers false for every SSL error, whatever the error is.
        val errorCallback = object : SslErrorCallback {
            override fun shouldProceed(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError?
            ): Boolean = false
        }
        webView.webViewClient = InterceptingWebViewClient(
            this,
            arrayOf<UrlInterceptor>(urlInterceptor),
            errorCallback
        )
        val activity = requireActivity()

        // Uses the provider set in onActivityCreated, or else the fragment's context, which must
        // then implement the provider interface.
        webChromeClient = FileChooserWebChromeClient(activity, permissionsProvider ?: context as SCSystemPermissionsMechanismProvider)
        webView.setWebChromeClient(webChromeClient)
        // Inside run, this is the WebView, so the fragment is named by the qualified this and
        // context here is the WebView's own context.
        webView.run {
            applyWebAppInterface.setNavigationListener(this@AbstractApplyWebViewFragment)
            applyWebAppInterface.setApplyListener(this@AbstractApplyWebViewFragment)
            // The page reaches the bridge through a global JavaScript object with this name.
            addJavascriptInterface(
                applyWebAppInterface,
                "PLNativeBridge_AndroidWebAppInterfaceDefault"
            )
            downloadListener = WebViewDownloadListener(
                context.applicationContext as Application,
                permissionsProvider
                    ?: this@AbstractApplyWebViewFragment.context as SCSystemPermissionsMechanismProvider,
                DownloadRequestFactory(),
                deviceApiLevelUtil
            )
            setDownloadListener(downloadListener)

            loadWebView()

            // Progress below 100 means the page started by loadWebView is still loading, so its
            // history is cleared later.
            if (progress < 100) pageLoading = true
        }

        webViewHolder.set(webView)
    }

    /**
     * loadWebView runs after every finished page, not just the first, so subclasses must cope with
     * repeated calls.
     */
    override fun onPageFinished(url: String) {
        // History is cleared once the page that was loading on attach has finished
        if (pageLoading) {
            webViewHolder.get()?.clearHistory()
            pageLoading = false
        }
        loadWebView()
    }

    protected fun getActivityInterface(): ApplyActivityInterface? = activityInterface

    /**
     * A null or invalid URL fails isValidUrl and leaves the header unchanged; otherwise only the
     * host part is shown.
     */
    open fun updateHost(applyUrl: String?) {
        if (URLUtil.isValidUrl(applyUrl)) {
            try {
                binding.applyHeader.showHost(URL(applyUrl).host)
            } catch (e: MalformedURLException) {
                // scheme not handled by java.net.URL; keep the current host
            }
        }
    }

    /**************************************************************
     **************************************************************
     ****************** NESTED CLASSES*****************************
     **************************************************************
     **************************************************************
     */

    companion object {

        /**
         * Request code that onActivityResult matches to hand file-chooser results to the chrome
         * client.
         */
        private const val REQUEST_FILE_CHOOSER = 9
    }

    /**
     * Views are set up before the presenter receives this view. The cast requires the host
     * activity to be an ApplyActivity.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
        embeddedPresenter.attachView(this)
        setPermissionsProvider(requireActivity() as ApplyActivity)
    }

    private fun setPermissionsProvider(provider: SCSystemPermissionsMechanismProvider) {
        permissionsProvider = provider
    }

    /**
     * Each helper is null-safe, so results arriving before attachWebView are dropped.
     */
    override fun onPermissionGranted(permissionModel: PermissionModel) {
        webChromeClient?.onPermissionGranted(permissionModel)
        downloadListener?.onPermissionGranted(permissionModel)
    }

    override fun onPermissionDenied(permissionModel: PermissionModel) {
        webChromeClient?.onPermissionDenied(permissionModel)
        downloadListener?.onPermissionDenied(permissionModel)
    }

    /**
     * Runs only when the apply details allow it; the token becomes webExternalUrl, with listingId
     * fixed at "0".
     */
    override fun onTokenReceived(stepStoneToken: String?) {
        if (applyTypeDetails.shouldOpenApply()) {
            navigator.navigateToApply(
                applyTypeDetails.getListingModel(),
                binding.applyBottomSheetView,
                listingId = "0",
                webExternalUrl = stepStoneToken,
                saveJobId = applyTypeDetails.getSaveJobId()
            )
        }
    }

    /**
     * Other request codes are ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_FILE_CHOOSER) {
            webChromeClient?.onFileChooserResult(resultCode, data)
        }
    }

    /**
     * The host activity must implement ApplyActivityInterface or this cast throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityInterface = requireActivity() as ApplyActivityInterface
    }

    /**
     * Assigns binding, which attachWebView and updateHost later use, and finds the navigation bar
     * inside the inflated root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        t40.a_2.a.a("onCreateView: $this")
        trackerManager.logMessage("Creating view for fragment: ${this.javaClass.simpleName}")
        binding = ApplyWebViewFragmentBinding.inflate(inflater, container, false)
        webApplyFormNavigationBar = binding.root
            .findViewById(R.id.webApplyFormNavigationBar)
        return binding.root
    }

    /**
     * Pairs with attachView in onActivityCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        embeddedPresenter.detachView()
    }

    /**
     * Sends a cancelled result so a pending file-chooser request still gets an answer when the
     * fragment leaves.
     */
    override fun onDetach() {
        super.onDetach()
        webChromeClient?.onFileChooserResult(Activity.RESULT_CANCELED, null)
    }

    override fun onCloseRequested() {
        finishFlow()
    }

    /**
     * Posting queues the load on the view's UI thread, which matters when the caller runs on
     * another thread, as JavaScript bridge calls do.
     */
    override fun openUrl(url: String) {
        webViewHolder.get()?.post {
            loadUrlOnView(url)
        }
    }

    /**
     * Marks the activity result as OK and notifies the activity before the subclass ends the flow.
     */
    override fun onApplyCompleted(applyStatusModel: ApplyStatusModel, url: String?) {
        getBaseActivity()?.setResult(Activity.RESULT_OK)
        activityInterface?.onApplyFinished(applyStatusModel)
        finishFlow()
    }

    /**
     * The header shows the host of the URL just requested, not of any later redirect.
     */
    private fun loadUrlOnView(url: String) {
        webViewHolder.get()?.loadUrl(url)
        updateHost(url)
    }
}
