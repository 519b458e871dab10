/*
 * Builds user-facing labels for searches, alerts and search results. Each job or location label
 * uses the model's description or where text, and falls back to a string resource (all jobs or all
 * locations) when that text is null or empty. The count variants pass the label and a
 * locale-formatted number into one pattern resource. getSearchLabel joins the job and location
 * labels.
 */
package com.stepstone.base.util

import android.app.Application
import android.content.res.Resources
import app.jobalert3.isNullOrEmpty
import app.labels.StringResources
import app.model.AutoSuggestModel
import app.model.SearchResultsModel
import com.stepstone.base.db.model.AlertCriteria
import com.stepstone.base.db.model.SCAbstractSearch
import com.stepstone.base.domain.model.SearchCriteriaModel
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
public class SCCriteriaLabelUtil @Inject internal constructor(
    application: Application
) {

    private val resources: Resources = application.getResources()

    public fun joinSectorNames(sectors: Collection<AlertCriteria>): String {
        val builder = StringBuilder()
        for (sector in sectors) {
            builder.append(sector.criterion.name)
            builder.append(',')
            builder.append(' ')
        }
        val length = builder.length
        // A length of at least 1 means at least one sector was appended, so the builder ends with
        // ", " and length - 2 is not negative. Two sectors A and B give "A, B".
        if (length >= 1) {
            // drop the trailing ", "
            builder.delete(length - 2, length)
        }
        return builder.toString()
    }

    public fun getJobLabel(search: SCAbstractSearch): String {
        return getOrDefaultString(search.getWhat().description, StringResources.search_all_jobs)
    }

    public fun getCriteriaJobLabel(searchCriteria: SearchCriteriaModel): String {
        return getOrDefaultString(searchCriteria.what.description, StringResources.search_all_jobs)
    }

    public fun getSearchResultJobLabel(searchResults: SearchResultsModel): String {
        return getOrDefaultString(searchResults.what.description, StringResources.search_all_jobs)
    }

    public fun getWhatLabel(whatAutoSuggest: AutoSuggestModel, size: Int?): String {
        // Zero and null both mean no count: a size of 0 yields the plain job label, while 5 yields
        // the numbered pattern.
        val matchedSize = if (size == null || size == 0) null else size.toLong()
        return getWhatLabelWithCount(whatAutoSuggest, matchedSize)
    }

    public fun getWhatLabelWithCount(whatAutoSuggest: AutoSuggestModel, size: Long?): String {
        val jobLabel = getOrDefaultString(whatAutoSuggest.description, StringResources.search_all_jobs)
        return if (size != null) formatJobNameWithNumber(jobLabel, size) else jobLabel
    }

    public fun getSearchResultLabel(searchResults: SearchResultsModel): String {
        val jobLabel = getSearchResultJobLabel(searchResults)
        val data = searchResults.data
        // The count is added only when the result sizes are known; otherwise the bare job label is
        // returned.
        return if (data.sizesKnown) formatJobNameWithNumber(jobLabel, data.allMainOffersSize) else jobLabel
    }

    public fun getLocationLabel(search: SCAbstractSearch): String {
        return getOrDefaultString(search.getLocationText(), StringResources.search_all_locations)
    }

    public fun getCriteriaLocationLabel(searchCriteria: SearchCriteriaModel): String {
        return getOrDefaultString(searchCriteria.displayWhere, StringResources.search_all_locations)
    }

    public fun getSearchResultLocationLabel(searchResults: SearchResultsModel): String {
        return getOrDefaultString(searchResults.where, StringResources.search_all_locations)
    }

    public fun getSearchLabel(search: SCAbstractSearch): String {
        return buildSearchLabel(search, ",")
    }

    private fun getOrDefaultString(text: String?, defaultResId: Int): String {
        return if (text.isNullOrEmpty()) resources.getString(defaultResId) else text!!
    }

    private fun formatJobNameWithNumber(jobName: String, number: Long): String {
        // The spread array supplies the job name and the formatted count as the pattern's two
        // format arguments, in that order.
        return resources.getString(
            StringResources.job_name_with_number_pattern, *arrayOf(
                jobName, NumberUtil.formatNumber(
                    Locale.getDefault(), number.toInt()
                )
            )
        )
    }

    private fun buildSearchLabel(search: SCAbstractSearch, joiner: String): String {
        // With the "," joiner from getSearchLabel, a job label "Nurse" and a location "Leeds" give
        // "Nurse, Leeds".
        return getJobLabel(search).toString() + joiner + " " + getLocationLabel(search)
    }
}
