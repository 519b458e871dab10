/*
 * Builds the "no results" message for a search. The query text and location are put into a
 * formatted string resource, empty values are replaced by the all-jobs and all-locations strings,
 * and both inserted values are highlighted in the returned spannable.
 */
package com.stepstone.feature.resultlist.presentation

import android.text.SpannableString
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.common.extension.highlight
import common.R.string as StringR
import criteria.SearchCriteria
import resultlist.R
import toothpick.InjectConstructor

@InjectConstructor
class ProvideEmptyListMessageDelegate(private val resources: SCResourcesRepository) {

    fun provideEmptyListMessage(params: SearchCriteria): SpannableString {
        return buildEmptyMessage(
            whatText = params.query().text(),
            whereText = params.location(),
        )
    }

    private fun buildEmptyMessage(
        whatText: String,
        whereText: String,
    ): SpannableString {
        var what = whatText
        var where = whereText
        // Only an empty string is replaced here; a value that is just spaces is inserted
        // unchanged.
        if (what.isEmpty()) what = resources.getString(StringR.search_all_jobs)
        if (where.isEmpty()) where = resources.getString(StringR.search_all_locations)
        val message = resources.getFormattedString(R.string.search_no_results_description, what, where)
        val spannable = SpannableString(message)
        // The substituted values are highlighted, so an empty query highlights the all-jobs text
        // instead of highlighting nothing.
        spannable.highlight(what)
        spannable.highlight(where)
        return spannable
    }
}
