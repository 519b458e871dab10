/*
 * Builds the message shown when a search returns no jobs, and bolds the searched values inside it.
 * Empty inputs are replaced by generic "all jobs" and "all locations" labels before formatting.
 * Bold ranges are found from the unformatted pattern, not by searching the formatted text.
 */
package com.stepstone.base.screen.searchresult.fragment.list.component.provider

import android.annotation.SuppressLint
import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import com.stepstone.base.core.common.extension.applyBoldStyle
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import app.labels.StringResources

@ActivityScoped
class SCEmptyResultListViewComponentTextProvider @Inject constructor(private val activity: Activity) {

    @SuppressLint("StringFormatInvalid")
    fun buildNoResultsText(whatText: String, whereText: String): Spanned {
        // An empty value falls back to a string resource, so the message never shows an empty
        // slot.
        val whatParam = if (whatText.isNullOrEmpty()) {
            activity.getString(StringResources.search_all_jobs)
        } else {
            whatText
        }

        val whereParam = if (whereText.isNullOrEmpty()) {
            activity.getString(StringResources.search_all_locations)
        } else {
            whereText
        }

        val formatPattern = activity.getString(StringResources.search_no_results_description)
        val fullEmptyListText = activity.getString(StringResources.search_no_results_description, whatParam, whereParam)
        val emptyListText = SpannableString(fullEmptyListText)

        // Text before the first '%' is copied into the output unchanged, so this index is also
        // where whatParam starts.
        val firstParamPosition = formatPattern.indexOfFirst { it == '%' }
        emptyListText.applyBoldStyle(whatParam, firstParamPosition)
        // The pattern up to the second '%', formatted with whatParam, gives where whereParam starts.
        val secondParamPosition = formatPattern.indexOf('%', firstParamPosition + 1)
        // For example, with a pattern "A %1$s B %2$s" and whatParam "xy", the prefix "A %1$s B "
        // formats to "A xy B ", so whereParam starts at 7.
        val whereParamPosition = formatPattern.substring(0, secondParamPosition).format(whatParam).length
        emptyListText.applyBoldStyle(whereParam, whereParamPosition)

        return emptyListText
    }
}
