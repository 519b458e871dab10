/*
 * Displays a compact header for an applied listing: it inflates its layout in init and, through
 * the ListingHeaderView interface, binds the title, company name, application state, logo and
 * title colour using SCListingViewDetailsConfigurator. The configurator and the offset calculator
 * come lazily from the hosting activity's ListingDetailsProvider entry point. bindListing
 * registers only the title view with the calculator, and getHeaderImportantViewsPositionsOnScreen
 * later reports that calculator's offset together with this view's measured height.
 */
package com.stepstone.base.screen.listing.component.listingheader

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.listing.config.ListingDetailsProvider
import app.listing.config.StringChecker
import app.resources2.R
import app.state.ListingHeaderView
import app.view.lazyFindChildView
import com.android.volley.toolbox.NetworkImageView
import com.stepstone.base.screen.listing.component.ListingDetailsLabelsOffsetInToolbarCalculator
import com.stepstone.base.util.toPlainText
import dagger.hilt.android.EntryPointAccessors
import offer.OfferItem

class SCAppliedListingHeaderComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
    ) : ConstraintLayout(context, attrs), ListingHeaderView {
    private val jobTitleTextView: TextView by lazyFindChildView(R.id.sc_component_applied_listing_header_title)
    private val companyNameTextView: TextView by lazyFindChildView(R.id.sc_component_applied_listing_header_company_name)
    private val appliedDateTextView: TextView by lazyFindChildView(R.id.sc_component_applied_listing_header_application_state)
    private val companyLogoImageView: NetworkImageView by lazyFindChildView(R.id.sc_component_applied_listing_header_company_logo)
    private val companyLogoContainer: FrameLayout by lazyFindChildView(R.id.sc_component_applied_listing_header_company_logo_container)
    private val companyLogoSpace: View by lazyFindChildView(R.id.sc_component_applied_listing_header_company_logo_right_space)

    /**
     * Both lookups resolve on first use and need findActivity to succeed at that moment.
     */
    private val listingDetailsLabelsOffsetInToolbarCalculator: ListingDetailsLabelsOffsetInToolbarCalculator by lazy {
        EntryPointAccessors.fromActivity(context.findActivity(), ListingDetailsProvider::class.java)
            .toolbarCalculator
    }

    private val listingViewDetailsConfigurator: SCListingViewDetailsConfigurator by lazy {
        EntryPointAccessors.fromActivity(context.findActivity(), ListingDetailsProvider::class.java)
            .detailsConfigurator
    }

    /**
     * An Activity is itself a ContextWrapper, so the loop catches it before unwrapping further. If
     * the chain ends without an Activity, error throws IllegalStateException.
     */
    private fun Context.findActivity(): Activity {
        var currentContext: Context = this
        while (currentContext is ContextWrapper) {
            if (currentContext is Activity) {
                return currentContext
            }
            currentContext = currentContext.baseContext
        }
        error("Context is not an Activity: $this")
    }

    /**
     * Both values are 0 until the view has been measured, and titlePositionY is also 0 until
     * bindListing has registered the title view. Whoever reads the Bundle must use the same two
     * keys.
     */
    override fun getHeaderImportantViewsPositionsOnScreen(): Bundle {
        return Bundle().apply {
            putInt("titlePositionY", listingDetailsLabelsOffsetInToolbarCalculator.offsetInToolbar)
            putInt("offerHeaderComponentHeight", measuredHeight)
        }
    }

    /**
     * The same line limit is applied to all three text views.
     */
    override fun setTextPropertiesLineLimit(numOfLines: Int) {
        jobTitleTextView.run { maxLines = numOfLines }
        companyNameTextView.run { maxLines = numOfLines }
        appliedDateTextView.run { maxLines = numOfLines }
    }

    /**
     * The calculator is reset before setViews so the next offset read measures this listing's
     * title. No labels view is passed, so it stays null.
     */
    override fun bindListing(listing: OfferItem, componentConfiguration: StringChecker) {
        jobTitleTextView.text = toPlainText(listing.title.orEmpty())
        listingViewDetailsConfigurator.run {
            bindCompanyName(listing.companyName, companyNameTextView)
            bindAppliedDate(listing, appliedDateTextView)
            bindCompanyLogo(listing.description, companyLogoImageView, companyLogoContainer, companyLogoSpace)
            applyJobTitleColor(listing.isApplied, jobTitleTextView, context)
        }
        this.visibility = View.VISIBLE
        listingDetailsLabelsOffsetInToolbarCalculator.reset()
        listingDetailsLabelsOffsetInToolbarCalculator.setViews(jobTitleTextView)
    }

    /**
     * Uses the same colour mapping as binding: true gives brandTextColorPrimary and false gives
     * offerTitleHighlightedColor.
     */
    override fun applyTitleHighlight(isHighlighted: Boolean) {
        listingViewDetailsConfigurator.applyJobTitleColor(isHighlighted, jobTitleTextView, context)
    }

    /**
     * Passing this as the root attaches the inflated children immediately. The lazy lookups above
     * only run later, so declaring them before init is fine.
     */
    init {
        inflate(context, R.layout.sc_component_applied_listing_header_content, this)
    }
}
