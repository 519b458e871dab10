/*
 * Shows a job-application web page inside a bottom sheet, using internal or external apply details
 * read from an activity-scoped shared view model. After the view is created it either loads the
 * external URL at once or resets the navigation bar, then runs an enter animation whose callback
 * waits for the next layout pass before inserting the web view and notifying the host activity.
 * Separately, setupViews binds a service connector whose listener builds request headers and asks
 * the service binder to create the web view; the binder is kept so onDetach can release it. A
 * system back press runs finishFlow, which animates out and then either finishes the activity or
 * closes the bottom sheet, depending on a feature flag.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.fragment

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import applydetails.ApplyDetailsServiceConnector
import com.stepstone.base.common.component.SCWebViewNavigationBarComponent
import com.stepstone.base.common.entrypoint.SCWebApplyTypeDetails
import com.stepstone.base.domain.repository.SCConfigRepository
import com.stepstone.base.service.SCApplyDetailsService
import com.stepstone.base.util.AuthHeaderProvider
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.apply.presentation.bottomsheet.animator.ApplyFormsAnimatorProvider
import com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplySharedViewModel
import extensions.putEntry
import app.experiments.FeatureFlag
import formanimation.ApplyFormType
import injection.Injector
import app.model.ApplyStatusModel
import serviceconnection.ServiceConnectionListener
import toothpick.ktp.delegate.EagerDelegateProvider
import views.enableLayoutChangeAnimation

class ApplyWebViewFragment : AbstractApplyWebViewFragment(),
    SCWebViewNavigationBarComponent.OnNavigationBarIconClickListener {

    private val authHeaderProvider by EagerDelegateProvider(AuthHeaderProvider::class.java)
    private val configRepository by EagerDelegateProvider(SCConfigRepository::class.java)

    /**
     * Binder from the service connection, assigned by the listener even when null; released and
     * cleared in onDetach.
     */
    private var detailsCallback: SCApplyDetailsService.ApplyDetailsBinder? = null
    private var applyController: ApplyDetailsServiceConnector? = null

    private val sharedViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            Injector.getInstance(ViewModelFactory::class.java)
        )[ApplySharedViewModel::class.java]
    }

    private val applyFormsAnimatorProvider by EagerDelegateProvider(ApplyFormsAnimatorProvider::class.java)

    /**
     * Assumes the shared view model holds web apply details; any other type fails the cast on
     * first access, which must come after the fragment is attached to an activity.
     */
    private val applyTypeDetails by lazy { sharedViewModel.applyTypeDetails as SCWebApplyTypeDetails }

    private val applyType by lazy {
        // Every subtype other than Internal, not just External, maps to EXTERNAL.
        if (applyTypeDetails is SCWebApplyTypeDetails.Internal) ApplyFormType.INTERNAL else ApplyFormType.EXTERNAL
    }

    /**
     * Built once and reused for the enter, restore and exit animations.
     */
    private val formAnimator by lazy { applyFormsAnimatorProvider.createFormAnimator(applyTypeDetails, applyType) }

    /**
     * Enabled from construction, but it only receives back presses between onStart, which adds it,
     * and onStop, which removes it.
     */
    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishFlow()
            }
        }

    override fun onCloseClicked() {
        presenter.onClose(applyTypeDetails.listing, applyTypeDetails.applySource)
    }

    override fun onOpenInBrowserClicked() {
        presenter.onOpenInBrowser()
        // The presenter is told first, so it is notified even when no URL comes back and no
        // browser is opened.
        applyTypeDetails.getApplyUrl(true)?.let { url ->
            navigator.openInBrowser(url)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupNavigationBar()

        // Runs after the navigation bar setup, so the URL load or reset has already been requested
        // before any animation starts.
        observeState(savedInstanceState)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        if (applyTypeDetails is SCWebApplyTypeDetails.External) {
            binding.applyHeader.setTitleVisible(false)
        }
    }

    private fun setupNavigationBar() {
        if (applyTypeDetails is SCWebApplyTypeDetails.External) {
            loadUrl(applyTypeDetails.getApplyUrl(false))
        }
        if (applyTypeDetails is SCWebApplyTypeDetails.Internal) {
            resetNavigationBar()
        }
        navigationBar.setOnNavigationBarIconClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Holds back the fragment's enter transition until something resumes it.
        postponeEnterTransition()
    }

    override fun onDetach() {
        super.onDetach()
        // Releases the binder and clears the field before disconnecting the connector.
        detailsCallback?.release(requireActivity())
        detailsCallback = null
        applyController?.disconnect()
    }

    override fun onStart() {
        super.onStart()
        registerBackPressedCallback()
    }

    override fun onStop() {
        unregisterBackPressedCallback()
        super.onStop()
    }

    private fun observeState(savedInstanceState: Bundle?) {
        // Branch order matters: the feature flag wins even on a restored instance; otherwise a
        // null bundle means first creation and animates, and a restored state shows the sheet
        // without animation. Every branch ends by expanding the sheet.
        when {
            featureResolver.isEnabled(FeatureFlag.HARMONIZED_JOB_AD) -> {
                binding.dragHandle.isVisible = false
                formAnimator.animateHarmonizedEnter(this) { expandBottomSheet() }
            }

            isFirstCreation(savedInstanceState) -> {
                formAnimator.animateEnter(this) { expandBottomSheet() }
            }

            else -> {
                formAnimator.showWithoutAnimation(this) { expandBottomSheet() }
            }
        }
    }

    private fun isFirstCreation(savedInstanceState: Bundle?) = savedInstanceState == null

    private fun registerBackPressedCallback() {
        activityOrNull?.onBackPressedDispatcher?.addCallback(backPressedCallback)
    }

    private fun unregisterBackPressedCallback() {
        backPressedCallback.remove()
    }

    private fun resetNavigationBar() {
        navigationBar.reset()
    }

    private fun expandBottomSheet() {
        with(binding) {
            // Attaches the web view as the second child, index 1, with weight 1 so it takes the
            // remaining height of the linear layout.
            fun addWebViewToBottomSheet() {
                webViewHolder.withWebView { webView ->
                    applyBottomSheetView.layoutTransition = LayoutTransition()
                    applyBottomSheetView.enableLayoutChangeAnimation()
                    applyBottomSheetView.addView(webView, 1)
                    webView.updateLayoutParams<LinearLayout.LayoutParams> {
                        weight = 1f
                    }
                    applyBottomSheetView.layoutTransition = null
                }
            }

            fun onReady() { activityInterface?.onBottomSheetExpanded() }

            // Runs once, on the next layout pass of the bottom sheet
            applyBottomSheetView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    l: Int,
                    t: Int,
                    r: Int,
                    b: Int,
                    oL: Int,
                    oT: Int,
                    oR: Int,
                    oB: Int
                ) {
                    // Removed first so the web view is added and the host notified only once, even
                    // if the sheet lays out again.
                    v.removeOnLayoutChangeListener(this)
                    addWebViewToBottomSheet()
                    onReady()
                }
            })
            applyBottomSheetView.addTransitionViews(applyBottomSheetView, navigationBar)
        }
    }

    private fun updateNavigationButtons(
        canGoBack: Boolean,
        canGoForward: Boolean
    ) {
        // Button state is only pushed while the fragment is visible.
        if (isVisible) {
            navigationBar.setBackButtonEnabled(canGoBack)
            navigationBar.setForwardButtonEnabled(canGoForward)
        }
    }

    override fun setupViews() {
        // A new connector is made on each call and stored so onDetach can disconnect it.
        val connector = ApplyDetailsServiceConnector(requireActivity())
        applyController = connector
        connector.connect(
            ApplyDetailsServiceListener(
                this,
                authHeaderProvider,
                featureResolver.isEnabled(FeatureFlag.OVERRIDE_APPLY_URL),
                configRepository.getApiKey()
            )
        )
    }

    override fun loadWebView() {
        // Refreshes the back and forward buttons from the web view's history after each navigation
        // change.
        webViewHolder.doOnNavigationChanged { webView ->
            updateNavigationButtons(
                canGoBack = webView.canGoBack(),
                canGoForward = webView.canGoForward()
            )
        }
    }

    override fun onForwardClicked() {
        webViewHolder.withWebView { webView ->
            if (webView.canGoForward()) webView.goForward()
        }
    }

    override fun finishFlow() {
        // The flag is read once, before the animation, so its value at the start of the exit
        // decides how the flow ends.
        featureResolver.isEnabled(FeatureFlag.HARMONIZED_JOB_AD).let { isHJAEnabled ->
            formAnimator.animateExit(this) {
                if (isHJAEnabled) {
                    activityOrNull?.finish()
                } else {
                    bottomSheetNavigator.close()
                }
            }
        }
    }

    override fun onBackClicked() {
        webViewHolder.withWebView { webView ->
            if (webView.canGoBack()) webView.goBack()
        }
    }

    override fun onApplicationSent(
        status: ApplyStatusModel?,
        applicationId: String?
    ) {
        // The host is told the new status before the success screen opens.
        activityInterface?.onApplyStatusChanged(status)
        navigator.openApplySuccess(
            listingModel = applyTypeDetails.listing,
            bottomSheetComponent = binding.applyBottomSheetView,
            applicationId = applicationId ?: "0",
            externalPartnerId = null,
            applyTriggerLocation = applyTypeDetails.applyTriggerLocation
        )
    }

    /**
     * Holds a reference to the fragment so a successful connection can attach a web view and store
     * the binder on it.
     */
    class ApplyDetailsServiceListener(
        private val webViewFragment: ApplyWebViewFragment,
        private val authHeaderProvider: AuthHeaderProvider,
        private val shouldOverrideApplyUrl: Boolean,
        private val apiKey: String
    ) : ServiceConnectionListener<SCApplyDetailsService.ApplyDetailsBinder> {
        override fun onServiceConnected(callback: SCApplyDetailsService.ApplyDetailsBinder?) {
            // With no apply URL the listener returns early, leaving detailsCallback unchanged and
            // creating no web view.
            val url = webViewFragment.applyTypeDetails.getApplyUrl(shouldOverrideApplyUrl) ?: return
            if (callback != null) {
                val activity = webViewFragment.requireActivity()
                // LinkedHashMap keeps insertion order: auth headers first, then the ApiKey entry.
                val headers = LinkedHashMap<String, String>().apply {
                    authHeaderProvider.getHeaders().forEach { (key, value) ->
                        putEntry(key, value)
                    }
                    putEntry("ApiKey", apiKey)
                }
                // When createWebView returns null, nothing is attached to the fragment.
                callback.createWebView(activity, url, headers)?.let(webViewFragment::attachWebView)
            }
            // Stored even when null, so onDetach only releases a binder that actually arrived.
            webViewFragment.detailsCallback = callback
        }
    }
}
