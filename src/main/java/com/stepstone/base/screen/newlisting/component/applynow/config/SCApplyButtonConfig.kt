/*
 * Works out what a listing's apply button shows: a label, an optional drawable resource id and an
 * enabled flag, taken from the listing's application status and from feature switches. A listing
 * counts as applied only when its status is exactly "FINISHED" and it has an applied timestamp.
 * isApplyNowVisible needs both isApplyTypeEnabled and the feature resolver's icon switch to be
 * true.
 */
package com.stepstone.base.screen.newlisting.component.applynow.config

import android.app.Application
import com.stepstone.base.DrawableResources
import app.labels.StringResources
import app.model.ApplyType
import com.stepstone.base.core.model.Listing
import background.FeatureResolver
import com.stepstone.base.util.SCDateFormatter
import java.util.Locale
import javax.inject.Inject

open class SCApplyButtonConfig @Inject constructor(
        private val application: Application,
        private val featureResolver: FeatureResolver,
        private val dateFormatter: SCDateFormatter) {

    // An applied listing shows its applied date and a tick; the third value is only passed on in that case.
    fun getApplyButtonState(listing: Listing?, defaultText: String, showApplyNow: Boolean): Triple<String, Int?, Boolean> {

        // Defaults are the caller's text, no icon and disabled; they are kept when neither branch
        // below changes them.
        var applyButtonIcon: Int? = null
        var text = defaultText
        var enabled = false

        val model = listing?.applicationStatus()

        if (model != null && model.status() == "FINISHED") {
            val appliedTimestamp = model.appliedTimestamp()
            // A "FINISHED" status with no timestamp keeps the defaults and also skips the
            // apply-now icon check in the else branch.
            if (appliedTimestamp != null) {
                text = dateFormatter.formatAppliedDate(appliedTimestamp.toLong())
                applyButtonIcon = DrawableResources.ic_tick_success_24dp
                enabled = showApplyNow
            }
        } else if (isApplyNowVisible(listing?.applyType())) {
            // Only the icon changes here; text stays the default and enabled stays false.
            applyButtonIcon = DrawableResources.ic_stone_24dp
        }

        return Triple(text, applyButtonIcon, enabled)
    }

    fun getAppliedButtonLabel(listing: Listing?, defaultText: String): Pair<String, Int?> {
        var text = defaultText
        val applyButtonIcon: Int?
        val model = listing?.applicationStatus()
        if (model != null && model.status() == "FINISHED" && model.appliedTimestamp() != null) {
            // The applied label is upper-cased with the device's default locale.
            text = application.getString(StringResources.sc_lbl_activity_bottom_sheet_applied).toUpperCase(Locale.getDefault())
            applyButtonIcon = DrawableResources.ic_tick_success_24dp
        } else {
            applyButtonIcon = null
        }
        return Pair(text, applyButtonIcon)
    }

    fun isFeatureEnabled(showApplyNow: Boolean): Boolean {
        return featureResolver.isApplyEnabled(showApplyNow)
    }

    fun isApplyNowVisible(applyType: ApplyType?): Boolean {
        return isApplyTypeEnabled(applyType) && featureResolver.isApplyIconEnabled()
    }

    /**
     * Returns false here, so isApplyNowVisible is false for every apply type unless a subclass
     * overrides this.
     */
    protected open fun isApplyTypeEnabled(applyType: ApplyType?): Boolean = false
}
