/*
 * Shows one listing's header (title, company name and logo, date and location) and, after binding,
 * measures where the title and location sit so that callers can read those positions back. Text
 * and logo binding are handed to an injected configurator, and the position math to an injected
 * offset calculator. bindListing must run before getHeaderImportantViewsPositionsOnScreen returns
 * meaningful values, because the calculator is only reset and filled there. setJobTitleEmphasis
 * and setTextPropertiesLineLimit adjust the inflated views at any time afterwards.
 */
package com.stepstone.base.screen.listing.component.listingheader

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.android.volley.toolbox.NetworkImageView
import com.stepstone.base.screen.listing.component.ListingDetailsLabelsOffsetInToolbarCalculator
import com.stepstone.base.util.TextSanitizer

import dagger.hilt.android.internal.managers.f_2

import di.ScreenTrackingHelper

import extensions.findView

import listing.Listing

import toothpick.ktp.delegate.EagerDelegateProvider

import header.HeaderComponentConfiguration
import header.ListingHeaderComponent

import res.R

/**
 * A UI component for listings header for attractor listing.
 *
 * THIS VIEW IS STATEFUL.
 */
class SCAttractorBaitHeaderComponent : ConstraintLayout, ListingHeaderComponent {

    /**
     * Each view is resolved by id from the layout that the constructor inflates into this
     * component.
     */
    private val jobTitleTextView by findView<TextView>(R.id.sc_component_listing_header_title)
    private val companyNameTextView by findView<TextView>(R.id.sc_component_listing_header_company_name)
    private val dateTextView by findView<TextView>(R.id.sc_component_listing_header_date)
    private val locationComponent by findView<TextView>(R.id.sc_component_listing_header_location)
    private val companyLogoContainer by findView<FrameLayout>(R.id.sc_component_listing_header_company_logo_container)
    private val companyLogoSpace by findView<View>(R.id.sc_component_listing_header_company_logo_right_space)
    private val companyLogoImageView by findView<NetworkImageView>(R.id.sc_component_listing_header_company_logo)
    /**
     * Passed unchanged to bindLocation on every bind.
     */
    private var locationHighlighted: Boolean = false

    /**
     * Collaborators supplied through Toothpick delegates: bindListing uses both, while the
     * returned positions come only from the calculator.
     */
    private val listingViewDetailsConfigurator by EagerDelegateProvider(SCListingViewDetailsConfigurator::class.java)
    private val listingDetailsLabelsOffsetInToolbarCalculator by EagerDelegateProvider(ListingDetailsLabelsOffsetInToolbarCalculator::class.java)

    /**
     * Holds the configuration from the latest bindListing call for the logo binding; it is only
     * read inside bindListing, after being assigned there.
     */
    private lateinit var headerComponentMode: HeaderComponentConfiguration

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Inflates the header layout into this view itself, which is where the findView properties
        // look up their views.
        inflate(context, R.layout.sc_component_attractor_listing_header_content, this)
        // Edit mode is the layout editor preview, which has no real host activity, so tracking
        // registration is skipped there.
        if (!isInEditMode) {
            ScreenTrackingHelper.register(this, hostActivity)
        }
    }

    /**
     * The cast with as throws ClassCastException if the resolved object is not an Activity.
     */
    val hostActivity: Activity get() = f_2.d(context) as Activity

    /**
     * The order at the end matters: the view is made visible and the offset calculator is reset
     * before it measures the title and location views, so each bind's measurements start from a
     * cleared calculator.
     */
    override fun bindListing(listing: Listing, componentConfiguration: HeaderComponentConfiguration) {
        headerComponentMode = componentConfiguration
        jobTitleTextView.text = TextSanitizer.sanitize(listing.title)
        listingViewDetailsConfigurator.bindCompanyName(listing.companyName, companyNameTextView)
        val logoMode = listing.companyLogoUrl
        listingViewDetailsConfigurator.bindCompanyLogo(logoMode, companyLogoImageView, companyLogoContainer, companyLogoSpace, headerComponentMode)
        // The listing's highlighted flag decides the initial title emphasis, and
        // setJobTitleEmphasis can later override it.
        val isJobOpen = listing.isHighlighted
        listingViewDetailsConfigurator.applyJobTitleEmphasis(isJobOpen, jobTitleTextView, context)
        listingViewDetailsConfigurator.bindDate(listing.publishedAt.toString(), listing.updatedAt.toString(), listing.expiresAt.toString(), dateTextView)
        listingViewDetailsConfigurator.bindLocation(listing.locationName, listing.locationRegion, listing.locationCountry, locationComponent, locationHighlighted)
        visibility = View.VISIBLE
        listingDetailsLabelsOffsetInToolbarCalculator.reset()
        listingDetailsLabelsOffsetInToolbarCalculator.calculateOffsets(jobTitleTextView, locationComponent)
    }

    fun setJobTitleEmphasis(isExtended: Boolean) {
        listingViewDetailsConfigurator.applyJobTitleEmphasis(isExtended, jobTitleTextView, context)
    }

    /**
     * Hands this whole component to the caller's lambda so that it can change the view in place.
     */
    override fun applyModifier(modifier: (View) -> Unit) {
        modifier(this)
    }

    /**
     * The Y values come from the latest calculateOffsets run in bindListing. The height is
     * measuredHeight, which stays 0 until the view has been measured at least once.
     */
    override fun getHeaderImportantViewsPositionsOnScreen(): Bundle {
        val headerViewsPositions = Bundle().apply {
            putInt("titlePositionY", listingDetailsLabelsOffsetInToolbarCalculator.getTitlePositionY())
            putInt("descriptionPositionY", listingDetailsLabelsOffsetInToolbarCalculator.getDescriptionPositionY())
            putInt("offerHeaderComponentHeight", measuredHeight)
        }

        return headerViewsPositions
    }

    /**
     * The same limit applies to all four text views; the logo views are unaffected.
     */
    override fun setTextPropertiesLineLimit(lineLimit: Int) {
        jobTitleTextView.maxLines = lineLimit
        companyNameTextView.maxLines = lineLimit
        locationComponent.maxLines = lineLimit
        dateTextView.maxLines = lineLimit
    }

}
