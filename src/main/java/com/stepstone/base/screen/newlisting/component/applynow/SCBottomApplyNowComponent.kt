/*
 * Shows a listing's apply button in a bottom bar and starts the apply flow from it. bind() gets
 * the view model from the fragment, gives it the listing, subscribes to its authUrl and sets up
 * the button and fling gestures. While the view is attached and visible, an ApplyDetailsLoader
 * runs, and its callback stores the resulting request in DetailsHolder. When authUrl emits, that
 * stored request is initialized and loaded with the URL and form data, and further apply clicks
 * are blocked until openApply or resetApplyState. bind() must run before trackApply,
 * showApplyView, openApply or openApplyWithActivity, because those use viewModel without checking
 * that it is set.
 */
package com.stepstone.base.screen.newlisting.component.applynow

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.stepstone.base.R
import com.stepstone.base.common.entrypoint.EntryPoint
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import app.model.ApplyStatusModel
import com.stepstone.base.data.model.Listing
import com.stepstone.base.screen.newlisting.ListingContainer
import com.stepstone.base.screen.newlisting.component.applynow.helper.SCBottomSheetFlingGestureDetector
import com.stepstone.base.screen.newlisting.component.applynow.navigator.SCBottomApplyNowNavigator
import com.stepstone.base.screen.newlisting.component.applynow.viewmodel.SCApplyNowComponentViewModel
import com.stepstone.base.service.SCApplyDetailsService
import com.stepstone.base.service.ServiceCallback
import com.stepstone.base.service.loader.ApplyDetailsLoader
import com.stepstone.base.util.dependencies.DependencyInjector
import com.stepstone.base.util.dependencies.provider.SCViewModelFactory
import com.stepstone.base.util.hints.SCContextualHintsUtil

class SCBottomApplyNowComponent @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyle: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyle) {

    /**
     * Lazy, so the lookup happens on first use, after init has inflated the layout that holds the
     * button.
     */
    private val applyButton: Button by lazy { findViewById<Button>(R.id.sc_component_bottom_apply_now_button) }
    private lateinit var viewModel: SCApplyNowComponentViewModel
    private val detailsHolder = DetailsHolder()
    private val gestureHolder = GestureHolder()
    private val lifecycleObserver = LifecycleObserver()
    /**
     * Set to false when authUrl emits and back to true by openApply and resetApplyState;
     * onApplyClick checks it.
     */
    private var applyAllowed = true
    /**
     * Cleared by openApplyWithActivity and restored by resetApplyState; passed to the view model
     * when tracking and showing the apply view.
     */
    private var shouldTrackApply = true

    init {
        LayoutInflater.from(context).inflate(R.layout.sc_component_bottom_apply_now, this, true)
    }

    private fun startLoading() {
        // A hidden bar does not load; setVisibility calls this again, so loading starts once the
        // bar is shown.
        if (visibility != View.VISIBLE) {
            return
        }

        // Both attaching and setVisibility can get here, so any earlier loader is cancelled to
        // keep only one load running.
        detailsHolder.loader?.cancel()
        detailsHolder.loader = ApplyDetailsLoader(context)
        // The callback is created with the holder, set to null in onDetachedFromWindow and recreated here.
        if (detailsHolder.callback == null) {
            detailsHolder.callback = DetailsCallback(this)
        }
        // The callback is non-null at this point because the lines above set it when it was
        // missing.
        detailsHolder.loader?.loadWith(detailsHolder.callback!!)
    }

    fun onApplyClick() {
        // Clicks before bind, or after authUrl has emitted and before the state is reset, do
        // nothing.
        if (::viewModel.isInitialized && applyAllowed) {
            viewModel.onApplyClicked()
        }
    }

    fun trackApply() {
        viewModel.trackApply(shouldTrackApply)
        showApplyView()
    }

    override fun isEnabled(): Boolean {
        // The layout counts as disabled whenever the button is disabled, even if the layout itself
        // is enabled.
        return super.isEnabled() && applyButton.isEnabled
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startLoading()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The observer was added with observeForever, which has no lifecycle owner, so it has to
        // be removed by hand.
        if (::viewModel.isInitialized) {
            viewModel.authUrl.removeObserver(lifecycleObserver)
        }
        // Dropping the request means a later authUrl emission loads nothing until a new load
        // returns.
        detailsHolder.request = null
        detailsHolder.loader?.cancel()
        detailsHolder.callback = null
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When the detector is null (disabled listing) or reports the event as unhandled, the
        // comparison is false and normal handling runs.
        return if (gestureHolder.gestureDetector?.onTouchEvent(event) == true) {
            true
        } else {
            super.onTouchEvent(event)
        }
    }

    fun setButtonDetails(applyStatusModel: ApplyStatusModel?) {
        if (!::viewModel.isInitialized) {
            return
        }
        // The view model returns a triple of title, optional icon resource and a flag that
        // disables the button.
        val buttonState = viewModel.updateApplicationStatus(applyStatusModel)
        updateButton(buttonState.first, buttonState.second, buttonState.third)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        startLoading()
    }

    fun openApply(navigator: SCBottomApplyNowNavigator, applyTypeDetails: SCApplyTypeDetails) {
        navigator.openApply(viewModel.getListingContainer(), applyTypeDetails)
        // Clicks are allowed again once navigation to apply has been requested.
        applyAllowed = true
    }

    private fun setupTouchHandling(listingDisabled: Boolean) {
        // For a disabled listing no detector is created and the button's enabled state is left to
        // updateButton.
        if (!listingDisabled) {
            gestureHolder.gestureDetector = GestureDetector(context, gestureHolder.gestureDetectorListener)
            applyButton.isEnabled = true
            // Touches on the button go to the gesture detector, falling back to this layout's own handling
            applyButton.setOnTouchListener { _, event -> gestureHolder.gestureDetector?.onTouchEvent(event)
                    ?: super.onTouchEvent(event) }
        } else {
            gestureHolder.gestureDetector = null
        }
    }

    fun resetApplyState() {
        shouldTrackApply = true
        applyAllowed = true
    }

    private fun updateButton(title: String, iconRes: Int?, disableApplyButton: Boolean) {
        // A null iconRes gives a null drawable, which clears the start icon.
        val iconDrawable = iconRes?.let { res -> AppCompatResources.getDrawable(context, res) }
        applyButton.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null)
        applyButton.text = title
        applyButton.isEnabled = !disableApplyButton
    }

    fun showApplyView() {
        viewModel.showApplyView(shouldTrackApply, this)
    }

    fun openApplyWithActivity(navigator: SCBottomApplyNowNavigator, applyTypeDetails: SCApplyTypeDetails) {
        navigator.openApplyWithActivity(context as Activity, viewModel.getListingContainer(), this, applyTypeDetails)
        // Tracking stays off after this until resetApplyState turns it back on.
        shouldTrackApply = false
    }

    fun showHints(activity: Activity, contextualHintsUtil: SCContextualHintsUtil) {
        if (::viewModel.isInitialized && viewModel.isApplyEnabled(applyButton.isEnabled)) {
            // The fling listener is started through post, so it runs on a later message loop pass
            // after the hint callback returns.
            contextualHintsUtil.show(activity, applyButton) { post { gestureHolder.gestureDetectorListener.start() } }
        }
    }

    fun bind(fragment: SCFragment, listing: Listing, entryPoint: EntryPoint?, screenEntryPoint: SCScreenEntryPoint?, listingContainer: ListingContainer) {
        val viewModelFactory = DependencyInjector.getInstance(SCViewModelFactory::class.java)
        viewModel = ViewModelProviders.of(fragment, viewModelFactory).get(SCApplyNowComponentViewModel::class.java)
        viewModel.setListing(listing, entryPoint, screenEntryPoint, listingContainer)
        viewModel.authUrl.observeForever(lifecycleObserver)
        val buttonState = viewModel.applyButtonState
        // The third element is used both as the disabled-listing flag here and as the
        // button-disable flag below, e.g. true gives no gestures and a disabled button.
        setupTouchHandling(buttonState.third)
        updateButton(buttonState.first, buttonState.second, buttonState.third)
    }

    /**
     * A nested class rather than an inner one, so it reaches the component through the reference
     * passed to it.
     */
    class DetailsCallback(private val bottomApplyComponent: SCBottomApplyNowComponent) :
            ServiceCallback<SCApplyDetailsService.ApplyDetailsRequest> {

        override fun onResult(result: SCApplyDetailsService.ApplyDetailsRequest?) {
            bottomApplyComponent.detailsHolder.request = result
        }
    }

    inner class DetailsHolder {
        var request: SCApplyDetailsService.ApplyDetailsRequest? = null
        var loader: ApplyDetailsLoader? = null
        /**
         * Created eagerly so the first startLoading has a callback; onDetachedFromWindow clears
         * it.
         */
        var callback: DetailsCallback? = DetailsCallback(this@SCBottomApplyNowComponent)
    }

    inner class GestureHolder {
        var gestureDetector: GestureDetector? = null
        val gestureDetectorListener: SCBottomSheetFlingGestureDetector by lazy { SCBottomSheetFlingGestureDetector(this@SCBottomApplyNowComponent) }
    }

    inner class LifecycleObserver : Observer<Pair<String, Map<String, String>>> {
        override fun onChanged(result: Pair<String, Map<String, String>>?) {
            val (applyAllowedAuthUrl, formData) = result!!
            // If no request has arrived yet, nothing is loaded, but apply is still blocked below.
            detailsHolder.request?.run {
                initialize(this@SCBottomApplyNowComponent.context)
                load(applyAllowedAuthUrl, formData)
            }

            applyAllowed = false
        }

    }
}
