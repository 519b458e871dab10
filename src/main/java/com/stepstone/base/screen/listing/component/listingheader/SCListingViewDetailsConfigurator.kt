/*
 * Fills the header's text views and logo from listing values and decides whether each view is
 * shown, for both header components. One instance exists per activity. It holds no state of its
 * own and relies on injected helpers for application-state labels, date labels, URL space encoding
 * and image loading.
 */
package com.stepstone.base.screen.listing.component.listingheader

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.listing.config.StringChecker
import app.theme2.R
import app.theme2.resolveColor
import com.android.volley.toolbox.NetworkImageView
import com.stepstone.base.util.ListingDateLabelProvider
import com.stepstone.base.util.SCJobApplicationStateDataProvider
import com.stepstone.base.util.SCUriUtil
import com.stepstone.base.util.toPlainText
import com.stepstone.base.util.volley.SCVolleyUtil
import dagger.hilt.android.scopes.ActivityScoped
import offer.OfferItem
import javax.inject.Inject

@ActivityScoped
class SCListingViewDetailsConfigurator @Inject constructor(
    private val jobApplicationStateDataProvider: SCJobApplicationStateDataProvider,
    private val uriUtils: SCUriUtil,
    private val volleyUtil: SCVolleyUtil,
    private val listingDateLabelProvider: ListingDateLabelProvider
) {

    // true only when every value converts to a number and none of them is "0"
    private fun isAllEmptyOrZero(vararg strings: String?): Boolean {
        // A value counts as unusable when it is null, when toLongOrNull returns null for it, or when it
        // equals "0".
        val emptyOrNullValues = strings.map { it?.let { value -> value.toLongOrNull() } == null || it == "0" }

        // Traces: ("100","200","50") gives true; ("100","0","50") and (null,"200","50") give
        // false. "00" parses but is not equal to "0", so it counts as usable. An empty argument
        // list gives true.
        return !emptyOrNullValues.contains(true)
    }

    /**
     * The text is set even when the view is hidden, and a null becomes "null". The caller decides
     * the visibility.
     */
    private fun setTextOrHide(text: String?, field: TextView, visibility: Boolean) {
        field.text = toPlainText(text.toString())
        field.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * A null or blank URL gives a null image URL, and spaces are encoded before loading. The
     * container and separator are made visible in every case.
     */
    fun bindCompanyLogo(employerImg: String?, logo: NetworkImageView, container: FrameLayout, separator: View) {
        val logoUrl = employerImg
            ?.takeUnless { it.isBlank() }
            ?.let { uriUtils.encodeSpaces(it) }

        logo.setImageUrl(logoUrl, volleyUtil.imageLoader)
        container.visibility = View.VISIBLE
        separator.visibility = View.VISIBLE
    }

    /**
     * The view is shown only when the icon resource is non-zero and the label is non-null. The
     * icon is drawn on the left.
     */
    fun bindAppliedDate(listingItem: OfferItem, view: TextView) {
        val stateIcon = jobApplicationStateDataProvider.getStateIcon(listingItem)
        val stateLabel = jobApplicationStateDataProvider.getStateLabel(listingItem)
        if (stateIcon != 0 && stateLabel != null) {
            view.text = stateLabel
            view.setCompoundDrawablesWithIntrinsicBounds(stateIcon, 0, 0, 0)
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    fun bindCompanyName(companyName: String?, companyNameTextView: TextView) {
        setTextOrHide(companyName, companyNameTextView, !companyName.isNullOrEmpty())
    }

    /**
     * The !! calls are reached only after isAllEmptyOrZero has confirmed that all three values
     * parse, so they cannot throw there. createdAt only takes part in that check. An empty label
     * hides the view.
     */
    fun bindDate(updatedAt: String?, expiresAt: String?, createdAt: String?, dateTextView: TextView) {
        val expirationDate = if (isAllEmptyOrZero(updatedAt, expiresAt, createdAt)) {
            listingDateLabelProvider.getListingDateLabel(
                updatedAt!!.toLong(),
                expiresAt!!.toLong()
            )
        } else ""

        dateTextView.text = expirationDate
        dateTextView.visibility = if (expirationDate.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Visibility comes from rejects, which for OfferHeaderComponentConfiguration requires
     * non-empty text and the employment-type config flag.
     */
    fun bindEmploymentType(location: String?, employmentTypeTextView: TextView, headerComponentConfigurator: StringChecker) {
        setTextOrHide(location, employmentTypeTextView, headerComponentConfigurator.rejects(location))
    }

    /**
     * The view is enabled only when clickableLocation is true and at least one value differs from
     * 0.0. A null counts as different. Example: ids = null and rating = 0.0 give true for the
     * value check.
     */
    fun bindLocation(location: String?, ids: Double?, rating: Double?, locationComponent: TextView, clickableLocation: Boolean) {
        setTextOrHide(location, locationComponent, !location.isNullOrBlank())
        locationComponent.isEnabled = (ids != 0.0 || rating != 0.0)
                && clickableLocation
    }

    /**
     * Visibility comes from accepts, so with OfferHeaderComponentConfiguration this field is
     * always hidden.
     */
    fun bindSector(sectors: String?, sectorTextView: TextView, headerComponentConfigurator: StringChecker) {
        setTextOrHide(sectors, sectorTextView, headerComponentConfigurator.accepts(sectors))
    }

    /**
     * Both colours are theme attributes resolved against the given context, so the result follows
     * that context's theme.
     */
    fun applyJobTitleColor(isListingApplied: Boolean, jobTitleTextView: TextView, context: Context) {
        val color = if (isListingApplied) R.attr.brandTextColorPrimary else R.attr.offerTitleHighlightedColor
        jobTitleTextView.setTextColor(context.resolveColor(color))
    }
}
