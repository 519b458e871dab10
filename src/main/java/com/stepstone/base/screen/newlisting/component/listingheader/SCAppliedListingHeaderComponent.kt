/*
 * Renders the header for a listing the user has already applied to. Construction inflates the
 * layout, binds child views by id and, outside edit mode, injects helpers. bind then fills the
 * header from a JobListing. The title text and the call-to-action visibility, text and click
 * routing are set here; company name, applied date, logo, divider, stepper and detail visibility
 * go through the injected configurator. The title's screen Y is read lazily, cached, and exported
 * in a Bundle together with the measured height.
 */
package com.stepstone.base.screen.newlisting.component.listingheader

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.android.volley.toolbox.NetworkImageView
import com.stepstone.base.R
import com.stepstone.base.presentation.model.listing.JobListing
import com.stepstone.base.screen.newlisting.component.appstepper.AppStepperState
import com.stepstone.base.screen.newlisting.component.appstepper.AppStepperStateProvider
import com.stepstone.base.screen.newlisting.component.listingheader.applicationstepper.SCAppliedListingHeaderAppStepperUiComponent
import com.stepstone.base.screen.newlisting.fragment.listener.ListingActionListener
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCResultListRowCallToAction
import com.stepstone.base.util.SCViewUtil
import com.stepstone.base.util.dependencies.DependencyInjector
import com.stepstone.base.util.click.ViewClickBinder
import javax.inject.Inject

/**
 * Child views and injected helpers are ready by the time init finishes, so bind and the other
 * overrides may be called any time after construction.
 */
class SCAppliedListingHeaderComponent @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet) : ConstraintLayout(context, attrs), HeaderView, ListingHeaderView {

    // 0 until the title position has been read for the first time
    private var cachedTitlePositionY: Int = 0
    @BindView(R.id.sc_applied_listing_job_title)
    lateinit var jobTitleTextView: TextView
    @BindView(R.id.sc_applied_listing_company_name)
    lateinit var companyNameTextView: TextView
    @BindView(R.id.sc_applied_listing_header_content_logo)
    lateinit var companyLogoImageView: NetworkImageView
    @BindView(R.id.sc_applied_list_row_applied_date_icon)
    lateinit var appliedDateIcon: ImageView
    @BindView(R.id.sc_applied_list_row_applied_date_text)
    lateinit var appliedDateTextView: TextView

    @BindView(R.id.sc_component_applied_listing_call_to_action)
    lateinit var appStepperCallToAction: SCResultListRowCallToAction
    @BindView(R.id.sc_applied_listing_app_stepper)
    lateinit var appStepper: SCAppliedListingHeaderAppStepperUiComponent
    @BindView(R.id.sc_applied_listing_divider)
    lateinit var divider: View
    @BindView(R.id.sc_applied_listing_company_logo_container)
    lateinit var companyLogoContainer: FrameLayout
    @BindView(R.id.sc_applied_listing_header_static_back_button_space)
    lateinit var companyLogoSpace: View

    @Inject
    lateinit var viewUtil: SCViewUtil
    @Inject
    lateinit var listingViewDetailsConfigurator: SCListingViewDetailsConfigurator
    @Inject
    lateinit var appStepperStateProvider: AppStepperStateProvider

    init {
        // The layout must be inflated before ButterKnife.bind, or the @BindView ids would not
        // resolve.
        inflate(context, R.layout.sc_component_applied_listing_header_content, this)
        ButterKnife.bind(this)
        // In the layout editor nothing is injected, so the @Inject fields stay uninitialized and
        // any call that reaches them would throw.
        if (!isInEditMode) {
            // The activity getter casts context, so this view must be constructed with an Activity
            // context.
            DependencyInjector.inject(this, activity)
        }
    }

    /**
     * The second element of the location array is taken as Y. A reading of 0, such as before
     * layout, is not cached, so the next access reads again. Once a value such as 240 is stored,
     * it is returned for good, even if the view later moves.
     */
    private val titlePositionY: Int
        get() {
            if (cachedTitlePositionY == 0) {
                cachedTitlePositionY = viewUtil.getViewLocationOnScreen(jobTitleTextView)[1]
            }
            return cachedTitlePositionY
        }

    override fun bind(listing: JobListing, listingHeaderMode: ListingHeaderType) {
        jobTitleTextView.text = listing.title
        setAppStepperCTAState(listing)

        listingViewDetailsConfigurator.setCompanyName(listing.companyName, companyNameTextView, listingHeaderMode)
        listingViewDetailsConfigurator.setAppliedDate(listing, appliedDateIcon, appliedDateTextView)
        listingViewDetailsConfigurator.setCompanyLogo(listing.companyLogoUrl, companyLogoImageView, companyLogoContainer, companyLogoSpace, listingHeaderMode)
        // animate is false here, so binding a listing shows or hides details immediately;
        // updateDetailVisibility passes the caller's flag instead.
        listingViewDetailsConfigurator.updateDetailVisibility(listing.isDetailVisible, false, jobTitleTextView, context)
        listingViewDetailsConfigurator.configureDivider(divider, listingHeaderMode)
        listingViewDetailsConfigurator.configureAppStepper(listing.applyStatus, appStepper)
        // The header becomes visible only after every field has been filled.
        visibility = View.VISIBLE
    }

    override val activity: Activity
        get() = context as Activity

    /**
     * A new Bundle is built on each access. The measured height is 0 until the view has been
     * measured.
     */
    override val headerImportantViewsPositionsOnScreen: Bundle
        get() = Bundle().apply {
            val titleY = titlePositionY
            putInt("titlePositionY", titleY)
            val componentHeight =
                    getMeasuredHeight()
            putInt("offerHeaderComponentHeight", componentHeight)
        }

    /**
     * A null applyStatus passes a null status id to the provider.
     */
    override fun setAppStepperCTAState(listing: JobListing) {
        val appStepperState = appStepperStateProvider.getState(listing.applyStatus?.statusId)
        // apply returns the non-null state, so the elvis fallback runs only when getState returns
        // null. The CTA is therefore visible only when both a state exists and the stepper is
        // enabled; otherwise it is GONE.
        appStepperState?.apply {
            if (appStepperStateProvider.isAppStepperEnabled()) {
                appStepperCallToAction.visibility = View.VISIBLE
                appStepperCallToAction.setIcon(false)
                appStepperCallToAction.setText(ctaText)
            } else {
                appStepperCallToAction.visibility = View.GONE
            }
        } ?: apply { appStepperCallToAction.visibility = View.GONE }
    }

    override fun updateDetailVisibility(isVisible: Boolean, animate: Boolean) {
        listingViewDetailsConfigurator.updateDetailVisibility(isVisible, animate, jobTitleTextView, context)
    }

    /**
     * The state is looked up once, when binding. If it is null, this call sets no listener.
     */
    override fun bindAppStepperCtaClick(appStepperCTAOnClickListener: ListingActionListener, statusId: String?) {
        appStepperStateProvider.getState(statusId)?.let { appStepperState ->
            ViewClickBinder.setOnSingleClickListener(appStepperCallToAction) { v ->
                // Skip clicks the binder does not allow
                if (!ViewClickBinder.isClickAllowed(v)) return@setOnSingleClickListener
                // Only PrimaryAction reaches the primary callback; every other state goes to the
                // secondary one.
                when (appStepperState) {
                    is AppStepperState.PrimaryAction -> appStepperCTAOnClickListener.onAppStepperPrimaryActionClick()
                    else -> appStepperCTAOnClickListener.onAppStepperSecondaryActionClick()
                }
            }
        }
    }

    override fun setHeaderTitleLineLimit(lineLimit: Int) {
        // The title is cut to this many lines.
        jobTitleTextView.maxLines = lineLimit
    }
}
