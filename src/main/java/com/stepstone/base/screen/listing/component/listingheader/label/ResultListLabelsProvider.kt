/*
 * Turns a label code into a styled TextView, or returns null when the code is unknown or its
 * feature flag is off. Each flag check is delegated to ResultListLabelsConfigProvider.
 */
package com.stepstone.base.screen.listing.component.listingheader.label

import android.content.Context
import android.view.View
import android.widget.TextView
import app.labels.StringResources
import app.resources2.StyleResourceIds
import javax.inject.Inject

class ResultListLabelsProvider @Inject constructor(private val labelsConfigProvider: ResultListLabelsConfigProvider) {

    /**
     * Codes must match exactly. The Easy Apply label uses the highlighted style and the other two
     * use the plain result-list style.
     */
    fun createLabelView(context: Context, label: String): TextView? = when {
        label == "EASY_APPLY" && labelsConfigProvider.shouldShowEasyApplyLabel() ->
            TextView(context, null, 0, StyleResourceIds.StepstoneCore_ResultListLabel_Highlighted)
                .apply {
                    setText(StringResources.listing_header_label_easy_apply)
                    // A fresh id per view, needed because ResultListLabelsContainer registers
                    // views with its Flow by id.
                    id = View.generateViewId()
                }
        label == "NO_COVER_LETTER" && labelsConfigProvider.shouldShowNoCoverLetterLabel() ->
            TextView(context, null, 0, StyleResourceIds.StepstoneCore_ResultListLabel)
                .apply {
                    setText(StringResources.listing_header_label_no_cover_letter)
                    id = View.generateViewId()
                }
        label == "REMOTE" && labelsConfigProvider.shouldShowRemoteBadge() ->
            TextView(context, null, 0, StyleResourceIds.StepstoneCore_ResultListLabel)
                .apply {
                    setText(StringResources.badge_remote)
                    id = View.generateViewId()
                }

        else -> null
    }
}
