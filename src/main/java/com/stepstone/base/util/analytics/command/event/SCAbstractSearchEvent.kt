/*
 * Builds and sends the tracking for a completed search to Adjust, Adobe Analytics and the SSA
 * reporter, reading everything from a SearchEventTrackingInfo. Subclasses supply the event name
 * and specific data, and may add leading, optional and trailing data. buildTrackData calls these
 * hooks between the shared put steps in a fixed order. Adjust only receives the search when the
 * tracking info has top items, while SSA chooses between a faceting call and a plain search call.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.SCSessionUtil
import extensions.putValue
import searchtracking.SearchEventTrackingInfo
import app.repository.ConfigRepository
import app.repository.PreferencesRepository
import java.util.Locale
import javax.inject.Inject
import eventsreporter.EventType
import tracking.AdjustEventValuesProvider
import analytics.AdjustEvent
import eventbus.EventBus

abstract class SCAbstractSearchEvent(application: Application, private val trackingInfo: SearchEventTrackingInfo) : AdjustEvent(application) {

    @Inject
    lateinit var sessionUtil: SCSessionUtil
    @Inject
    lateinit var adjustEventValuesProvider: AdjustEventValuesProvider
    @Inject
    lateinit var configRepository: ConfigRepository
    @Inject
    lateinit var localeUtil: SCLocaleUtil
    @Inject
    lateinit var preferencesRepository: PreferencesRepository
    /**
     * Holds at most three top item ids, read from trackingInfo only on first access and then
     * reused for every later report.
     */
    private val lazyTopItems: Lazy<List<String>>

    init {
        EventBus.register(this)
        lazyTopItems = lazyTopItems()
    }

    protected open fun putOptionalData(trackData: MutableMap<String, String>) {}
    protected abstract fun putSpecificData(trackData: MutableMap<String, String>)
    protected open fun putTrailingData(trackData: MutableMap<String, String>) {}
    protected open fun putLeadingData(trackData: MutableMap<String, String>) {}
    protected abstract fun getEventName(): String

    private fun topItems() = trackingInfo.getTopItemIds().take(3)

    private fun getTopItems() = lazyTopItems.value

    private fun putKeyword(trackData: MutableMap<String, String>) {
        // An empty keyword is reported as the fixed value none_keyword_what, so the keyword key is
        // always present.
        if (trackingInfo.getKeyword().isEmpty()) {
            trackData["search.keyword"] = "none_keyword_what"
        } else {
            trackData["search.keyword"] = trackingInfo.getKeyword().toString()
        }
    }

    private fun lazyTopItems(): Lazy<List<String>> = lazy { topItems() }

    private fun putLocation(trackData: MutableMap<String, String>) {
        // Radius is only written when a location is present and the radius is not -1; with an
        // empty location no radius key appears at all.
        if (trackingInfo.getLocation().isEmpty()) {
            trackData["search.location"] = "none_keyword_where"
        } else {
            trackData["search.location"] = trackingInfo.getLocation().toString()
            val radius = trackingInfo.getRadius()
            if (radius != -1) {
                trackData["search.radius"] = radius.toString()
            }
        }
    }

    private fun putJobLanguage(trackData: MutableMap<String, String>) {
        if (configRepository.isJobLanguageEnabled()) {
            // Upper-casing with a fixed locale keeps the code independent of the device locale.
            // With job language enabled the stored language is sent, otherwise the code of the
            // locale mapped from the stored country.
            val language = preferencesRepository.language.toUpperCase(Locale.UK)
            trackData["job.language"] = language
        } else {
            val countryCode = localeUtil.getLocale(preferencesRepository.country).code.toUpperCase(Locale.UK)
            trackData["job.language"] = countryCode
        }
    }

    private fun putListPosition(trackData: MutableMap<String, String>) {
        // Every search event reports the fixed position 1_resultList.
        trackData["search.listposition"] = "1_resultList"
    }

    private fun putResponseSummary(trackData: MutableMap<String, String>) {
        if (trackingInfo.isSpecialMps()) {
            trackData["search.responsesummary"] = "special_mps"
        } else {
            trackData["search.responsesummary"] = "normal"
        }
    }

    private fun putResultsReturned(trackData: MutableMap<String, String>) {
        trackData["search.resultsreturned"] = trackingInfo.getResultsReturned().toString()
    }

    private fun putFilters(trackData: MutableMap<String, String>) {
        val filters = trackingInfo.getFilters()
        trackData.putValue("search.filters", filters.summary)
        // Filter values and titles are added under the given key prefixes.
        trackData.putAll(filters.getValues("search.filters.values."))
        trackData.putAll(filters.getTitles("search.filters.titles."))
    }

    private fun putSearchType(trackData: MutableMap<String, String>) {
        // Segments are appended in keyword, location, category order; e.g. keyword type skill with
        // a location and a category gives jobsearch_keyword(skill)_location_category, and an
        // unknown keyword type gives _keyword().
        val searchType = StringBuilder("jobsearch")
        val keywordNotEmpty = trackingInfo.getKeyword().isNotEmpty()
        if (keywordNotEmpty) {
            when (trackingInfo.getKeywordType()) {
                "jobTitle" -> searchType.append("_keyword(jobtitle)")
                "skill" -> searchType.append("_keyword(skill)")
                "company" -> searchType.append("_keyword(company)")
                else -> searchType.append("_keyword()")
            }
        }
        val locationNotEmpty = trackingInfo.getLocation().isNotEmpty()
        if (locationNotEmpty) {
            searchType.append("_location")
        }
        val hasCategory = trackingInfo.hasCategory()
        if (hasCategory) {
            searchType.append("_category")
        }
        trackData["search.type"] = searchType.toString()
    }

    override fun reportToAdjust(adjustReporter: SCAdjustReporter) {
        with(adjustReporter) {
            // With no top items, neither Adjust call is made.
            if (getTopItems().isNotEmpty()) {
                trackSearch()
                trackSearchEvent(adjustEventValuesProvider.getSearchEventToken())
            }
        }
    }

    override fun reportToAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val trackData: Map<String, String> = buildTrackData()
        adobeAnalyticsReporter.trackAction(getEventName(), trackData)
    }

    override fun reportToSsa(eventReporter: SCSSAReporter) {
        // Both branches pass results returned minus the offset as the count, e.g. 45 returned with
        // offset 20 reports 25, and they pass the full top item list rather than the first three.
        if (trackingInfo.hasFaceting()) {
            eventReporter.reportSearchFacetingEvent(
                    EventType.NONE,
                    trackingInfo.getKeyword(),
                    trackingInfo.getLocation(),
                    trackingInfo.getRadius(),
                    trackingInfo.getResultsReturned() - trackingInfo.getResultsOffset(),
                    trackingInfo.getTopItemIds().toTypedArray(),
                    emptyMap()
            )
        } else {
            eventReporter.reportSearchEvent(
                    EventType.NONE,
                    trackingInfo.getKeyword(),
                    trackingInfo.getLocation(),
                    trackingInfo.getRadius(),
                    trackingInfo.getResultsReturned() - trackingInfo.getResultsOffset(),
                    trackingInfo.getTopItemIds().toTypedArray(),
                    emptyMap()
            )
        }
    }

    protected fun buildTrackData(): Map<String, String> {
        // Later puts overwrite earlier ones with the same key. Subclass hooks can therefore
        // replace the keyword, location, type or language entries, while list position, filters
        // and response summary, written after the hooks, win over hook values for their keys.
        val trackData = mutableMapOf<String, String>()
        putResultsReturned(trackData)
        putKeyword(trackData)
        putLocation(trackData)
        putSearchType(trackData)
        putJobLanguage(trackData)
        putOptionalData(trackData)
        putLeadingData(trackData)
        putSpecificData(trackData)
        putListPosition(trackData)
        putFilters(trackData)
        putTrailingData(trackData)
        putResponseSummary(trackData)
        return trackData
    }

}
