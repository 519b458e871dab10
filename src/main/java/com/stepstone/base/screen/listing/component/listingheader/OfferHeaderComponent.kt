/*
 * Displays one job offer in a header view: inflates its layout during construction, then fills its
 * child views from an OfferItem when setListing is called. Formatting and visibility decisions are
 * delegated to SCListingViewDetailsConfigurator and OfferHeaderComponentConfiguration, which are
 * fetched lazily, together with the toolbar offset calculator, from the hosting activity's
 * ListingHeaderProvider entry point. setListing binds the data, shows the view, and resets the
 * calculator before it registers the title and labels views, so any offset read afterwards uses
 * the new content. The salary area has two paths: setSalary switches between legacy text and a
 * tappable button, while setupSalaryLegacy only sets the text. Save-button calls pass straight
 * through to SaveButton.
 */
package com.stepstone.base.screen.listing.component.listingheader

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.listing.config.ListingHeaderProvider
import app.resources2.R
import listener.SaveClickListener
import app.view.lazyFindChildView
import app.view.setOnClickAction
import com.android.volley.toolbox.NetworkImageView
import com.stepstone.base.common.component.heart.SaveButton
import com.stepstone.base.screen.listing.component.ListingDetailsLabelsOffsetInToolbarCalculator
import com.stepstone.base.screen.listing.component.listingheader.label.ResultListLabelsContainer
import com.stepstone.base.util.toPlainText
import dagger.hilt.android.EntryPointAccessors
import offer.OfferItem
import pulse.PulseMode

internal class OfferHeaderComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Each child lookup runs on first access. This works because init has already inflated the
     * layout into this view by the time any bind method runs.
     */
    private val jobTitleTextView: TextView by lazyFindChildView(R.id.sc_component_listing_header_title)
    private val employmentTypeTextView: TextView by lazyFindChildView(R.id.sc_component_listing_header_employment_type)
    private val sectorTextView: TextView by lazyFindChildView(R.id.sc_component_listing_header_sectors)
    private val salaryTextView: TextView by lazyFindChildView(R.id.sc_component_listing_header_salary)
    private val showSalaryButtonTextView: TextView by lazyFindChildView(R.id.component_offer_header_show_salary_button)
    private val companyNameTextView: TextView by lazyFindChildView(R.id.sc_component_listing_header_company_name)
    private val dateTextView: TextView by lazyFindChildView(R.id.sc_component_listing_header_date)
    private val locationTextView: TextView by lazyFindChildView(R.id.sc_component_listing_header_location)
    private val companyLogoContainer: FrameLayout by lazyFindChildView(R.id.sc_component_listing_header_company_logo_container)
    private val companyLogoSpace: View by lazyFindChildView(R.id.sc_component_listing_header_company_logo_right_space)
    private val appliedDateTextView: TextView by lazyFindChildView(R.id.sc_component_listing_header_application_state)
    private val companyLogoImageView: NetworkImageView by lazyFindChildView(R.id.sc_component_listing_header_company_logo)
    private val saveButton: SaveButton by lazyFindChildView(R.id.sc_component_favourite_star)
    private val labelsContainer: ResultListLabelsContainer by lazyFindChildView(R.id.labels_container)

    private val showSalaryButtonClickableDummy: View by lazyFindChildView(R.id.show_salary_button_clickable_dummy)
    /**
     * This flag is not assigned anywhere in this class, so bindLocation always receives false and
     * leaves the location view disabled.
     */
    private var clickableLocation: Boolean = false

    /**
     * Each of the three lazy properties calls the entry point separately, on first use. The view's
     * context must therefore lead to an Activity before binding, or getActivityFromContext throws.
     */
    private val listingViewDetailsConfigurator: SCListingViewDetailsConfigurator by lazy {
        EntryPointAccessors.fromActivity(getActivityFromContext(), ListingHeaderProvider::class.java).detailsConfigurator
    }

    private val listingDetailsLabelsOffsetInToolbarCalculator: ListingDetailsLabelsOffsetInToolbarCalculator by lazy {
        EntryPointAccessors.fromActivity(getActivityFromContext(), ListingHeaderProvider::class.java).toolbarCalculator
    }

    private val headerComponentMode: OfferHeaderComponentConfiguration by lazy {
        EntryPointAccessors.fromActivity(getActivityFromContext(), ListingHeaderProvider::class.java).headerConfiguration
    }

    // Unwraps context wrappers until the hosting activity is reached
    private fun getActivityFromContext(): Activity {
        var currentContext = context
        while (currentContext !is Activity && currentContext is ContextWrapper) {
            currentContext = currentContext.baseContext
        }
        // If the wrapper chain ends at a context that is neither an Activity nor a ContextWrapper,
        // this cast throws ClassCastException.
        return currentContext as Activity
    }

    /**
     * Inflation runs during construction, so the child views exist before any public setter is
     * called.
     */
    init {
        setup(context)
    }

    /**
     * Sets the title and the save state, then lets the configurator decide the text and visibility
     * of each detail view. Tags are added last, with a null list treated as empty.
     */
    private fun bindListing(listing: OfferItem) {
        setupJobTitle(listing.title)
        setSavedIconState(listing.isRemote)

        listingViewDetailsConfigurator.run {
            bindCompanyName(listing.companyName, companyNameTextView)
            bindAppliedDate(listing, appliedDateTextView)
            bindCompanyLogo(listing.description, companyLogoImageView, companyLogoContainer, companyLogoSpace)
            applyJobTitleColor(listing.isApplied, jobTitleTextView, context)
            // toString turns each value into text that bindDate has to parse back to Long. Any
            // value that does not parse, such as the "null" produced for a null value, hides the
            // date view.
            bindDate(listing.updatedAt.toString(), listing.expiresAt.toString(), listing.createdAt.toString(), dateTextView)
            bindEmploymentType(listing.location, employmentTypeTextView, headerComponentMode)
            bindSector(listing.imageUrl, sectorTextView, headerComponentMode)
            bindLocation(listing.id,listing.rating,listing.distance, locationTextView,clickableLocation)
        }
        labelsContainer.addLabels(listing.tags.orEmpty(), this)
    }

    /**
     * Hides all three salary views, so every setSalary call starts from the same fully hidden
     * state.
     */
    private fun hideSalary() {
        salaryTextView.visibility = GONE
        showSalaryButtonTextView.visibility = GONE
        showSalaryButtonClickableDummy.visibility = GONE
    }

    /**
     * Only the button and its clickable overlay become visible. The salary text view stays as
     * hideSalary left it.
     */
    private fun showSalary() {
        showSalaryButtonTextView.visibility = VISIBLE
        showSalaryButtonClickableDummy.visibility = VISIBLE
    }

    private fun setSalaryText(salaryText: String) {
        salaryTextView.run {
            text = salaryText
            visibility = VISIBLE
        }
    }

    private fun setup(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.sc_component_offer_header, this, true)
    }

    private fun setupJobTitle(title: String?) {
        jobTitleTextView.text = toPlainText(title.orEmpty())
    }

    /**
     * Only calls animateEasyApplyLabel on the labels container. What happens to the labels is
     * decided inside that container.
     */
    fun clearLabels() {
        labelsContainer.animateEasyApplyLabel()
    }

    /**
     * Trace: a null label leaves everything hidden. With useLegacyMode true, "40k" is shown as
     * text and the button stays hidden. With it false, the button and overlay appear and the text
     * stays hidden.
     */
    fun setSalary(salaryLabel: String?, useLegacyMode: Boolean) {
        hideSalary()
        if (salaryLabel == null) {
            return
        }

        if (useLegacyMode) {
            setSalaryText(salaryLabel)
        } else {
            showSalary()
        }
    }

    /**
     * The key "EASY_APPLY" must match the key ResultListLabelsContainer uses when it adds that
     * label.
     */
    fun hasEasyApplyLabel(): Boolean {
        return labelsContainer.hasLabel("EASY_APPLY")
    }

    fun setAnimationMode(mode: PulseMode) {
        saveButton.setAnimationMode(mode)
    }

    /**
     * The calculator is reset before it gets the new views, so it cannot return an offset cached
     * for the previous listing.
     */
    fun setListing(offer: OfferItem) {
        bindListing(listing = offer)
        visibility = VISIBLE
        listingDetailsLabelsOffsetInToolbarCalculator.reset()
        // The labels container is passed as the labels view.
        listingDetailsLabelsOffsetInToolbarCalculator.setViews(jobTitleTextView, labelsContainer)
    }

    fun setOnSaveClickListener(listener: SaveClickListener) {
        saveButton.setOnSaveClickListener(listener)
    }

    /**
     * The click action is attached to the overlay view, so it only fires while showSalary has made
     * the overlay visible.
     */
    fun setSalaryClickListener(clickAction: () -> Unit) {
        showSalaryButtonClickableDummy.setOnClickAction(clickAction)
    }

    fun setSavedIconCheckable(isChecked: Boolean) {
        saveButton.setSaveIconCheckable(isChecked)
    }

    /**
     * The activated state is what marks the save icon as saved.
     */
    fun setSavedIconState(isFavourite: Boolean) {
        saveButton.isActivated = isFavourite
    }

    fun setSavedIconVisibility(visible: Boolean) {
        saveButton.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * Unlike setSalary, this method leaves the button and overlay unchanged. Trace: "" gives GONE
     * and "40k" gives VISIBLE. This may be the first use of headerComponentMode, which triggers
     * its lazy lookup.
     */
    fun setupSalaryLegacy(salaryText: String) {
        salaryTextView.run {
            text = salaryText
            val visibility = if (headerComponentMode.hasText(salaryText)) VISIBLE else GONE
            setVisibility(visibility)
        }
    }
}
