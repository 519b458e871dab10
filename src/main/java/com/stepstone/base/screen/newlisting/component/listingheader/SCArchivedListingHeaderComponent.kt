/*
 * Shows the header of an archived job listing as a custom ConstraintLayout. The constructor
 * inflates its layout, binds the child views with ButterKnife, then injects the view utility and
 * the details configurator unless running in a layout preview. bindListing hands listing data to
 * the configurator, which styles the title, company name, archived date, logo and divider, then
 * makes the header visible. Callers can then read the title's screen Y and the header height from
 * a Bundle, cap the title's lines, and attach the unarchive click handler.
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
import com.stepstone.base.core.ui.LayoutResources
import com.stepstone.base.R
import com.stepstone.base.presentation.listing.model.JobListing
import com.stepstone.base.screen.newlisting.fragment.listener.ArchivedActionListener
import com.stepstone.base.util.SCViewUtil
import com.stepstone.base.util.click.bindClick
import com.stepstone.base.util.dependencies.DependencyInjector
import javax.inject.Inject

class SCArchivedListingHeaderComponent(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs), HeaderView, UnArchivable {

    @Inject
    lateinit var viewUtil: SCViewUtil

    @Inject
    lateinit var listingViewDetailsConfigurator: SCListingViewDetailsConfigurator

    @BindView(R.id.sc_component_archived_listing_header_job_title)
    lateinit var jobTitleTextView: TextView

    @BindView(R.id.sc_component_archived_listing_header_company_logo_space)
    lateinit var companyLogoSpace: View

    @BindView(R.id.sc_component_archived_listing_header_company_logo_container)
    lateinit var companyLogoContainer: FrameLayout

    @BindView(R.id.sc_component_archived_listing_header_company_logo)
    lateinit var companyLogoImageView: NetworkImageView

    @BindView(R.id.sc_component_archived_listing_header_company_name)
    lateinit var companyNameTextView: TextView

    @BindView(R.id.sc_component_archived_listing_header_date_posted_icon)
    lateinit var archivedDateIcon: ImageView

    @BindView(R.id.sc_component_archived_listing_header_date_posted_status_label)
    lateinit var archivedDateTextView: TextView

    @BindView(R.id.sc_component_archived_listing_header_divider)
    lateinit var divider: View

    @BindView(R.id.sc_component_archived_listing_header_unarchive_button)
    lateinit var unArchiveIcon: ImageView

    /**
     * Casts the view's context, so creating this view with a non-Activity context throws
     * ClassCastException; init needs this Activity for injection.
     */
    override val activity: Activity
        get() = context as Activity

    // Measured once on first access; 0 means not yet measured.
    private var cachedTitlePositionY: Int = 0

    /**
     * Index 1 of the on-screen location is the Y coordinate; once cached, the value stays fixed
     * even if the header later moves, and a title that truly sits at Y 0 is measured again on
     * every read.
     */
    private val titlePositionY: Int
        get() {
            if (cachedTitlePositionY == 0) {
                cachedTitlePositionY = viewUtil.getLocationOnScreen(jobTitleTextView)[1]
            }
            return cachedTitlePositionY
        }

    init {
        // Inflating first puts the children with the bound ids into this layout, which
        // ButterKnife.bind needs.
        inflate(context, LayoutResources.sc_component_archived_listing_header_content, this)
        ButterKnife.bind(this)
        // In a layout preview injection is skipped, so viewUtil and the configurator stay
        // uninitialized and any method using them would throw.
        if (!isInEditMode) {
            DependencyInjector.inject(this, activity)
        }
    }

    override fun bindListing(
        listing: JobListing,
        listingHeaderMode: ListingHeaderType
    ) {
        jobTitleTextView.text = listing.title
        val companyName = listing.companyName
        listingViewDetailsConfigurator.setCompanyName(companyName, companyNameTextView, listingHeaderMode)
        listingViewDetailsConfigurator.setArchivedDate(listing, archivedDateIcon, archivedDateTextView)
        listingViewDetailsConfigurator.setCompanyLogo(listing.companyLogoUrl, companyLogoImageView, companyLogoContainer, companyLogoSpace, listingHeaderMode)
        // The title is styled here as not highlighted; configureJobTitle can be called again later
        // to change that.
        configureJobTitle(listing.isArchived, false)
        listingViewDetailsConfigurator.setDividerStyle(divider, listingHeaderMode)
        visibility = View.VISIBLE
    }

    override fun getHeaderImportantViewsPositionsOnScreen(): Bundle {
        return Bundle().apply {
            // Readers must use these exact string keys, and measuredHeight is 0 until the view has
            // been measured.
            putInt("titlePositionY", titlePositionY)
            putInt("offerHeaderComponentHeight", measuredHeight)
        }
    }

    override fun setHeaderTitleLineLimit(maxLines: Int) {
        jobTitleTextView.maxLines = maxLines
    }

    override fun configureJobTitle(isArchived: Boolean, isHighlighted: Boolean) {
        listingViewDetailsConfigurator.setJobTitleStyle(isArchived, isHighlighted, jobTitleTextView, context)
    }

    override fun setUnArchiveOnClickListener(
        unArchiveOnClickListener: ArchivedActionListener,
        applyStatusId: Int?
    ) {
        // applyStatusId is captured when the listener is set, and a null id is passed to the
        // listener unchanged.
        unArchiveIcon.bindClick {
            unArchiveOnClickListener.onUnArchiveClicked(applyStatusId)
        }
    }

}
