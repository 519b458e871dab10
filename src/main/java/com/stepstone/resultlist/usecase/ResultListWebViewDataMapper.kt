/*
 * Turns web bridge events from the result list page into app models. Each mapper reads named
 * string fields from the event, decodes the JSON objects with Gson, and builds a ResultListData or
 * JobAdDetails. Both search mappers get their filter maps from parseFilters, which uses
 * kotlinx.serialization. When a piece is missing or does not decode, the mapper returns an empty
 * or default model instead of failing.
 */
package com.stepstone.resultlist.usecase

import com.google.gson.Gson
import com.stepstone.capability.webviewkit.bridge.data.WebBridgeEvent
import com.stepstone.resultlist.model.JobAdData
import com.stepstone.resultlist.model.DataForJobAgent
import com.stepstone.resultlist.model.TrackingData
import jobad.model.JobAdDetails
import jobad.model.ResultListData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

@Singleton
class ResultListWebViewDataMapper @Inject constructor(private val gson: Gson) {
	/**
	 * Builds a search from the job agent categorization. If that field is absent, what, where and
	 * radius stay null, but the filters are still parsed.
	 */
	fun mapJobAgentSearch(event: WebBridgeEvent): ResultListData {
		val jobAgentRaw = event.getData("categorizationForJobAgent")
		val filtersRaw = event.getData("selectedFilters")
		val jobAgent = gson.fromJson(jobAgentRaw, DataForJobAgent.CategorizationForJobAgent::class.java)
		val filters = parseFilters(filtersRaw)
		return ResultListData(
			whatText = jobAgent?.what,
			whereText = jobAgent?.where,
			radius = jobAgent?.radius,
			selectedFilters = filters,
		)
	}

	fun mapTrackingSearch(event: WebBridgeEvent): ResultListData {
		val filtersRaw = event.getData("selectedFilters")
		val trackingDataRaw = event.getData("trackingData")
		val trackingData = trackingDataRaw?.let {
			gson.fromJson(it, TrackingData::class.java)
		}
		val filters = parseFilters(filtersRaw)
		// Without tracking data, only the filters are kept. Search terms, sorting and ids fall
		// back to ResultListData defaults.
		return trackingData?.let {
			ResultListData(
				whatText = it.keyword,
				whereText = it.location,
				radius = it.radius,
				sorting = it.sorting,
				jobAdIds = it.jobAdIds,
				selectedFilters = filters,
				searchType = it.resultlistFacetNamesAbr,
				searchFilters = it.filterTypesActivated,
				resultsReturned = it.resultsReturned,
			)
		} ?: ResultListData(selectedFilters = filters)
	}

	fun mapJobAd(event: WebBridgeEvent): JobAdDetails {
		val jobAdId = event.getData("jobAdId")
		val jobAdData = gson.fromJson(event.getData("data"), JobAdData::class.java)
		// A missing jobAdId becomes an empty id. If the data payload does not decode, only the id
		// is kept.
		return jobAdData?.let {
			JobAdDetails(
				id = jobAdId ?: "",
				title = it.title,
				companyName = it.companyName,
				companyLogoUrl = it.companyLogoUrl,
				location = it.location,
				postedDate = it.utcPostedDateTimestamp,
				expiryDate = it.utcExpiryDateTimestamp,
				labels = it.labels.orEmpty().map { label -> label.type },
			)
		} ?: JobAdDetails(id = jobAdId ?: "")
	}

	/**
	 * Uses the same field mapping as mapTrackingSearch, but leaves out selected filters and
	 * returns an empty ResultListData when there is no tracking data.
	 */
	fun mapTrackingData(event: WebBridgeEvent): ResultListData {
		val trackingDataRaw = event.getData("trackingData")
		val trackingData = trackingDataRaw?.let {
			gson.fromJson(it, TrackingData::class.java)
		}

		return trackingData?.let {
			ResultListData(
				whatText = it.keyword,
				whereText = it.location,
				radius = it.radius,
				sorting = it.sorting,
				jobAdIds = it.jobAdIds,
				searchType = it.resultlistFacetNamesAbr,
				searchFilters = it.filterTypesActivated,
				resultsReturned = it.resultsReturned,
			)
		} ?: ResultListData()
	}

	/**
	 * Only a JSON object yields entries. Each value is reduced to its primitive content, with JSON
	 * null turned into an empty string, so {"a":"1","b":null} gives a=1, b="". Null, blank, array
	 * or other input gives an empty map. A parse error or a nested value (which makes
	 * jsonPrimitive throw) discards the whole map through runCatching.
	 */
	@Suppress("TooGenericExceptionCaught")
	fun parseFilters(raw: String?): Map<String, String> =
		runCatching {
			raw?.takeIf { it.isNotBlank() }?.let { jsonRaw ->
				when (val element = Json.parseToJsonElement(jsonRaw)) {
					is JsonObject ->
						element.mapValues { (_, value) ->
							value.jsonPrimitive.contentOrNull.orEmpty()
						}
					is JsonArray -> emptyMap()
					else -> emptyMap()
				}
			} ?: emptyMap()
		}.getOrDefault(emptyMap())
}
