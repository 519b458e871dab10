/*
 * Turns a web view message into an event type paired with result list event data. map finds the
 * type by matching the message's event name and reads both job ad ids from the message data as
 * strings. It then hands off to one builder per event family, and any other name yields just the
 * ids. Each builder converts the loosely typed message data into a model class through the
 * injected Gson and copies the fields it needs into ResultListEventData. The only state is Gson,
 * so calls do not depend on each other.
 */
package com.stepstone.resultlist.usecase

import com.google.gson.Gson
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import com.stepstone.resultlist.model.DataForJobAd
import com.stepstone.resultlist.model.DataForJobAgent
import com.stepstone.resultlist.model.TrackingData
import tracking.ResultListEventData
import tracking.SavedJobAd
import tracking.WebViewEventType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResultListWebViewMessageMapper @Inject constructor(private val gson: Gson) {

    /**
     * Takes keyword, location and radius from the job agent categorization and passes the selected
     * filters through unchanged.
     */
    private fun createJobAgentEvent(message: WebViewMessage, harmonisedJobAdId: String?, jobAdId: String?): Pair<WebViewEventType?, ResultListEventData> {
        // Writing the data map back to JSON and parsing it again turns the untyped map into a
        // DataForJobAgent instance.
        val jobAgentData: DataForJobAgent = gson.fromJson(gson.toJson(message.data), DataForJobAgent::class.java)
        val eventType = WebViewEventType.CREATE_JOB_AGENT
        val data = ResultListEventData(
                jobAdId = jobAdId,
                harmonisedJobAdId = harmonisedJobAdId,
                keyword = jobAgentData.categorizationForJobAgent.what,
                location = jobAgentData.categorizationForJobAgent.where,
                radius = jobAgentData.categorizationForJobAgent.radius,
                filters = jobAgentData.selectedFilters
        )
        return Pair(eventType, data)
    }

    private fun saveJobAdEvent(message: WebViewMessage, harmonisedJobAdId: String?, jobAdId: String?): Pair<WebViewEventType?, ResultListEventData> {
        val jobAdData: DataForJobAd = gson.fromJson(gson.toJson(message.data), DataForJobAd::class.java)
        val eventType = WebViewEventType.SAVE_JOB_AD
        // No SavedJobAd is built when the message has no jobAdId; the event still goes out with
        // both ids and a null savedJobAd.
        val savedJobAd = jobAdId?.let {
            // Tags are the label types, and an absent label list gives an empty tag list.
            SavedJobAd(
                    jobAdId = it,
                    title = jobAdData.data.title,
                    companyName = jobAdData.data.companyName,
                    companyLogoUrl = jobAdData.data.companyLogoUrl,
                    location = jobAdData.data.location,
                    utcPostedDateTimestamp = jobAdData.data.utcPostedDateTimestamp,
                    utcExpiryDateTimestamp = jobAdData.data.utcExpiryDateTimestamp,
                    tags = jobAdData.data.labels.orEmpty().map { it.type }

            )
        }
        val data = ResultListEventData(
                jobAdId = jobAdId,
                harmonisedJobAdId = harmonisedJobAdId,
                savedJobAd = savedJobAd
        )
        return Pair(eventType, data)
    }

    /**
     * This builder and filterTrackingEvent take jobAdId before harmonisedJobAdId, unlike the job
     * agent and save builders; map passes the arguments in the matching order.
     */
    private fun searchTrackingEvent(message: WebViewMessage, jobAdId: String?, harmonisedJobAdId: String?): Pair<WebViewEventType?, ResultListEventData> {
        // The type is looked up again from the same event name, so it is the SEARCH_PERFORMED or
        // LOADED_MORE_DATA type that map matched.
        val eventType = WebViewEventType.values().firstOrNull { it.eventName == message.eventName }
        // Only the nested trackingData object is parsed, not the whole data map.
        val trackingData: TrackingData = gson.fromJson(gson.toJson(message.data?.get("trackingData")), TrackingData::class.java)

        val data = ResultListEventData(
                jobAdId = jobAdId,
                harmonisedJobAdId = harmonisedJobAdId,
                jobAdIdsReturned = trackingData.jobAdIds,
                sorting = trackingData.sorting,
                keyword = trackingData.keyword,
                location = trackingData.location,
                radius = trackingData.radius,
                filterTypeNumbersAvailable = trackingData.resultlistFacetNamesAbr,
                filterTypeNumbersActivated = trackingData.filterTypesActivated,
                resultsReturned = trackingData.resultsReturned
        )
        return Pair(eventType, data)
    }

    /**
     * Fills the same fields as searchTrackingEvent and adds a filters map built from the activated
     * filter string.
     */
    private fun filterTrackingEvent(message: WebViewMessage, jobAdId: String?, harmonisedJobAdId: String?): Pair<WebViewEventType?, ResultListEventData> {
        val eventType = WebViewEventType.values().firstOrNull { it.eventName == message.eventName }
        val trackingData: TrackingData = gson.fromJson(gson.toJson(message.data?.get("trackingData")), TrackingData::class.java)
        // Example: "city:Berlin,type:full,city:Hamburg" gives city to "Berlin,Hamburg" and type to
        // "full". Entries such as "remote" or "a:b:c" do not split into exactly two parts and are
        // dropped, and a null string leaves the map empty.
        val filters: MutableMap<String, String> = mutableMapOf()
        // Comma separated "name:value" entries; values of the same name are joined with commas
        trackingData.filterValuesActivated?.split(",")?.forEach { filter ->
            filter.split(":").takeIf { it.size == 2 }?.let { (filterName, filterValue) ->
                val value = filters[filterName].let { if (it != null) "$it,$filterValue" else filterValue }
                filters[filterName] = value
            }
        }

        val data = ResultListEventData(
                jobAdId = jobAdId,
                harmonisedJobAdId = harmonisedJobAdId,
                jobAdIdsReturned = trackingData.jobAdIds,
                sorting = trackingData.sorting,
                keyword = trackingData.keyword,
                location = trackingData.location,
                radius = trackingData.radius,
                filters = filters,
                filterTypeNumbersAvailable = trackingData.resultlistFacetNamesAbr,
                filterTypeNumbersActivated = trackingData.filterTypesActivated,
                resultsReturned = trackingData.resultsReturned
        )
        return Pair(eventType, data)
    }

    fun map(message: WebViewMessage): Pair<WebViewEventType?, ResultListEventData> {
        val eventType = WebViewEventType.values().firstOrNull { it.eventName == message.eventName }
        // Non-string values are turned into strings with toString, and a missing key or missing
        // data gives null.
        val harmonisedJobAdId = message.data?.get("harmonisedJobId")?.toString()
        val jobAdId = message.data?.get("jobAdId")?.toString()
        // A null event type or any type not listed falls to the else branch, which returns only
        // the ids.
        return when (eventType) {
            WebViewEventType.CREATE_JOB_AGENT -> createJobAgentEvent(message, harmonisedJobAdId, jobAdId)
            WebViewEventType.SAVE_JOB_AD -> saveJobAdEvent(message, harmonisedJobAdId, jobAdId)
            WebViewEventType.FILTER_SET,
            WebViewEventType.FILTER_REMOVED -> filterTrackingEvent(message, jobAdId, harmonisedJobAdId)
            WebViewEventType.SEARCH_PERFORMED,
            WebViewEventType.LOADED_MORE_DATA -> searchTrackingEvent(message, jobAdId, harmonisedJobAdId)
            else ->
                Pair(eventType, ResultListEventData(
                        jobAdId = jobAdId,
                        harmonisedJobAdId = harmonisedJobAdId
                ))
        }
    }
}
