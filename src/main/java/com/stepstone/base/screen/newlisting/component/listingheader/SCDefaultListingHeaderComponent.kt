/*
 * Shows a job listing's header (title, company and logo, dates, employment type, sector, salary,
 * location and a save star) inside a ConstraintLayout built from a layout resource. Construction
 * inflates the layout, binds the child views, injects collaborators and then reads the XML
 * attribute that decides whether the location reacts to clicks. bindListing pushes a JobListing
 * into the views, leaving most per-field rules to the injected configurator and handling the fuzzy
 * date label itself, while bindFlags later restyles only the title. Callers can also read the
 * on-screen Y of the title and location, cached after the first nonzero read, together with the
 * measured height.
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
import androidx.core.graphics.drawable.DrawableCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.android.volley.toolbox.NetworkImageView
import com.stepstone.base.R
import com.stepstone.base.common.component.star.SCStar
import com.stepstone.base.common.component.star.StarClickListener
import app.repository.ConfigRepository
import background.FeatureResolver
import com.stepstone.base.presentation.model.listing.JobListing
import com.stepstone.base.screen.newlisting.component.SCLocationComponent
import com.stepstone.base.screen.newlisting.fragment.listener.LocationClickListener
import com.stepstone.base.util.SCListingDateLabelProvider
import com.stepstone.base.util.SCViewUtil
import com.stepstone.base.util.dependencies.DependencyInjector
import com.stepstone.base.util.view.ViewClickBinder
import javax.inject.Inject

/**
 * Listing header component with callbacks
 */
class SCDefaultListingHeaderComponent(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs),
    HeaderView, HeaderClickListeners, ListingBinder {

    // <editor-fold desc="Private variables">

    private var locationClickListener: LocationClickListener? = null
    /**
     * Zero means "not yet measured"; the getters below fill these on first read and never reset
     * them afterwards.
     */
    private var cachedTitlePositionY: Int = 0
    private var cachedDescPositionY: Int = 0

    // </editor-fold>

    // <editor-fold desc="Private settings">

    /**
     * Whether the location is clickable
     */
    private var locationClickable: Boolean = false

    /**
     * Header mode
     */
    private var headerMode: ListingHeaderType = ListingHeaderType.DETAILS

    // </editor-fold>

    // <editor-fold desc="Injected objects">

    @Inject
    lateinit var listingViewDetailsConfigurator: SCListingViewDetailsConfigurator
    /**
     * Used only by the lazy position getters; like the other injected fields it stays
     * uninitialised in edit mode, where injection is skipped.
     */
    @Inject
    lateinit var viewUtil: SCViewUtil
    @Inject
    lateinit var configRepository: ConfigRepository
    @Inject
    lateinit var featureResolver: FeatureResolver
    @Inject
    lateinit var listingDateLabelProvider: SCListingDateLabelProvider

    // </editor-fold>

    // <editor-fold desc="Binded views">
    @BindView(R.id.sc_component_job_listing_title_text_view)
    lateinit var jobTitleTextView: TextView

    @BindView(R.id.sc_component_job_listing_company_textView)
    lateinit var companyNameTextView: TextView

    @BindView(R.id.sc_component_job_listing_company_logo_netWorkImageView)
    lateinit var companyLogoImageView: NetworkImageView

    @BindView(R.id.sc_job_listing_company_logo_container)
    lateinit var companyLogoContainer: FrameLayout

    @BindView(R.id.sc_component_job_listing_company_logo_space)
    lateinit var companyLogoSpace: View

    @BindView(R.id.sc_component_job_listing_star)
    lateinit var star: SCStar

    @BindView(R.id.sc_component_job_listing_location_component_location)
    lateinit var locationComponent: SCLocationComponent

    @BindView(R.id.sc_component_job_listing_location_component_divider)
    lateinit var divider: View

    @BindView(R.id.sc_component_job_listing_location_component_date_text_view)
    lateinit var dateTextView: TextView

    @BindView(R.id.sc_component_job_listing_location_component_applied_time_text_view)
    lateinit var appliedDateTextView: TextView

    @BindView(R.id.sc_component_job_listing_location_component_applied_time_icon)
    lateinit var appliedDateIcon: ImageView

    @BindView(R.id.sc_component_job_listing_employment_type_text_view)
    lateinit var employmentTypeTextView: TextView

    @BindView(R.id.sc_component_job_listing_employment_type_icon)
    lateinit var employmentTypeIcon: ImageView

    @BindView(R.id.sc_component_job_listing_sector_text_view)
    lateinit var sectorTextView: TextView

    @BindView(R.id.sc_component_job_listing_sector_icon)
    lateinit var sectorIcon: ImageView

    @BindView(R.id.sc_component_job_listing_salary_text_view)
    lateinit var salaryTextView: TextView

    @BindView(R.id.sc_component_job_listing_salary_icon)
    lateinit var salaryIcon: ImageView

    @BindView(R.id.sc_component_job_listing_date_cta_text_view)
    lateinit var dateCtaTextView: TextView

    @BindView(R.id.sc_component_job_listing_date_cta_icon)
    lateinit var dateCtaIcon: ImageView

    // </editor-fold>

    // <editor-fold desc="Lazily computed positions">
    private val descPositionY: Int
        get() {
            // A real position of 0 looks the same as "not cached", so a view that truly sits at Y
            // 0 is queried again on every read.
            if (cachedDescPositionY == 0) {
                // Element 1 of the returned array is taken as the Y value; once nonzero it is
                // kept, so later scrolling or relayout does not change what is reported.
                cachedDescPositionY = viewUtil.getViewPositionOnScreen(locationComponent)[1]
            }
            return cachedDescPositionY
        }

    private val titlePositionY: Int
        get() {
            if (cachedTitlePositionY == 0) {
                cachedTitlePositionY = viewUtil.getViewPositionOnScreen(jobTitleTextView)[1]
            }
            return cachedTitlePositionY
        }

    // </editor-fold>

    // <editor-fold desc="Initializers">
    init {
        // Inflation and ButterKnife.bind must come first: applyAttributes below reaches
        // locationComponent, which is only assigned once binding has run.
        inflate(context, R.layout.sc_component_listing_header_content, this)
        ButterKnife.bind(this)
        // In the layout editor preview there is no real host Activity to inject from, so injection
        // is skipped there.
        if (!isInEditMode) {
            DependencyInjector.inject(this, hostActivity)
        }

        // Attributes are read last because setLocationClickable needs the bound location view.
        applyAttributes(attrs)
    }

    // </editor-fold>

    // <editor-fold desc="Setters">

    override fun setOnLocationClickListener(locationOnClickListener: LocationClickListener) {
        // Only stored; the click handler set up in setLocationClickable reads this field when the
        // click happens, so setting it after construction still takes effect.
        this.locationClickListener = locationOnClickListener
    }

    override fun setOnStarClickListener(listener: StarClickListener) {
        star.setOnStarClickListener(listener)
    }

    override fun setSavedIconState(isSaved: Boolean) {
        // Uses the activated state of the star to show saved versus not saved.
        star.isActivated = isSaved
    }

    /**
     * Set maximum title lines
     *
     * @param maxLines Max title lines
     */
    override fun setHeaderTitleLineLimit(maxLines: Int) {
        jobTitleTextView.maxLines = maxLines
    }

    private fun setLocationClickable(locationClickable: Boolean) {
        // Nothing is done for false, so an earlier click binding on the location view is not
        // removed here.
        if (locationClickable) {
            // The safe call means a click made before any listener is set does nothing.
            ViewClickBinder.setOnClick(locationComponent) { locationClickListener?.onLocationClicked() }
        }
    }

    // </editor-fold>

    // <editor-fold desc="Getters">

    /**
     * Returns bundle with important positions on screen
     *
     * @return Bundle with the title and description positions and the header height
     */
    override val headerImportantViewsPositionsOnScreen: Bundle
        get() {
            // Keys are plain strings that readers of this bundle must match exactly.
            val bundle = Bundle()
            bundle.putInt("titlePositionY", titlePositionY)
            bundle.putInt("descriptionPositionY", descPositionY)
            // measuredHeight comes from the last measure pass and is 0 if the view has not been
            // measured yet.
            bundle.putInt("offerHeaderComponentHeight", measuredHeight)
            return bundle
        }

    /**
     * The context must be an Activity; any other context makes this cast throw.
     */
    override val hostActivity: Activity
        get() = getContext() as Activity

    // </editor-fold>

    // <editor-fold desc="Private API">

    private fun setupFuzzyDateLabel(listing: JobListing) {
        // All three dates are needed to build the label; if any is missing the CTA views are left
        // in whatever state an earlier bind gave them.
        if (listing.postingDate == null || listing.onlineDate == null || listing.updateDate == null) {
            return
        }
        val fuzzyDateLabel = listingDateLabelProvider.getApplicantLabel(listing.postingDate!!, listing.onlineDate!!, listing.updateDate!!)
        // The label is hidden when there is none, in RESULT_LIST mode, or when the user has
        // already applied, and this is checked before the feature variant.
        if (fuzzyDateLabel == null || headerMode == ListingHeaderType.RESULT_LIST || listing.isApplied) {
            dateCtaTextView.visibility = View.GONE
            dateCtaIcon.visibility = View.GONE
            return
        }
        // For variant 0 the method returns without touching visibility, so the views keep their
        // layout or earlier state.
        if (featureResolver.resolveFuzzyDateLabelVariant() == 0) {
            return
        }
        dateCtaTextView.visibility = View.VISIBLE
        dateCtaIcon.visibility = View.VISIBLE
        dateCtaTextView.text = fuzzyDateLabel
        // The colour is asked for with the same three dates as the label; a null colour keeps the
        // current text and icon tint.
        val color = listingDateLabelProvider.getLabelColor(listing.postingDate!!, listing.onlineDate!!, listing.updateDate!!)
        if (color != null) {
            dateCtaTextView.setTextColor(color)
            DrawableCompat.b(dateCtaIcon.drawable, color)
        }
    }

    private fun applyAttributes(attrs: AttributeSet) {
        // Default style attributes and resources are both 0, so only values from the XML attribute
        // set and the theme apply.
        val typedArray = getContext().theme.obtainStyledAttributes(attrs, R.styleable.SCDefaultListingHeaderComponent, 0, 0)
        try {
            locationClickable =
                typedArray.getBoolean(R.styleable.SCDefaultListingHeaderComponent_locationClickable, true)
            setLocationClickable(locationClickable)
        } finally {
            // Recycling in finally returns the TypedArray even when reading the attribute throws.
            typedArray.recycle()
        }
    }

    // </editor-fold>

    override fun bindListing(listing: JobListing, listingHeaderMode: ListingHeaderType) {
        // The mode is stored before setupFuzzyDateLabel runs, because that method reads headerMode
        // to decide whether to hide the label.
        this.headerMode = listingHeaderMode
        jobTitleTextView.text = listing.title
        setupFuzzyDateLabel(listing)
        setSavedIconState(listing.isSaved)

        listingViewDetailsConfigurator.configureCompanyName(listing.companyName, companyNameTextView, listingHeaderMode)
        listingViewDetailsConfigurator.configureAppliedDate(listing, appliedDateIcon, appliedDateTextView)
        listingViewDetailsConfigurator.configureCompanyLogo(listing.logoUrl, companyLogoImageView, companyLogoContainer,
            companyLogoSpace, listingHeaderMode)
        // The apply flag is passed as false here; bindFlags can call configureTitle again later
        // with the real highlight and apply values.
        listingViewDetailsConfigurator.configureTitle(listing.isHighlighted, false, jobTitleTextView, context)
        listingViewDetailsConfigurator.configureDivider(divider, listingHeaderMode)

        // A missing date is passed as null, not as the text "null".
        listingViewDetailsConfigurator.configureDate(listing.postingDate?.toString(), listing.onlineDate?.toString(), listing.updateDate?.toString(),
            dateTextView)
        listingViewDetailsConfigurator.configureEmploymentType(listing.employmentType, employmentTypeTextView, employmentTypeIcon, listingHeaderMode)
        listingViewDetailsConfigurator.configureSector(listing.sector, sectorTextView, sectorIcon, listingHeaderMode)
        listingViewDetailsConfigurator.configureSalary(listing.salary, salaryTextView, salaryIcon, listingHeaderMode)
        // Uses the clickability read from XML at construction, so the location display matches
        // whether a click handler was bound.
        listingViewDetailsConfigurator.configureLocation(listing.location, listing.latitude, listing.longitude, locationComponent,
            locationClickable)
        // Visible only after every field is set, so a header that was hidden earlier shows up
        // fully bound.
        visibility = View.VISIBLE
    }

    override fun bindFlags(isHighlight: Boolean, isApply: Boolean) {
        // Changes only the title styling and leaves the other bound fields as they are.
        listingViewDetailsConfigurator.configureTitle(isHighlight, isApply, jobTitleTextView, context)
    }

}
