/*
 * Builds analytics events for the search result list and hands each one to the EventDispatcher
 * inside withContext on dispatcher.primaryAction. trackSearchResultPageView sends an Adobe page
 * view. It adds a campaign ID taken first from the URI's tracking parameter, and otherwise from
 * resolveMobilePushCampaign. trackSaveClickAction and trackUnSaveClickAction send link events for
 * the attribution SDKs that differ only in names, event list and component state, and both build
 * their link name through prefixCapitalized. Each public method dispatches exactly one event per
 * call.
 */
package com.stepstone.base.domain.interactor

import app.tracking6.EventDispatcher
import app.tracking6.TrackingProvider
import android.net.Uri
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import tealium3.linkEvent
import tealium3.viewEvent
import tealium3.withComponentId
import tealium3.withComponentState
import tealium3.withData
import tealium3.withDatalayerUpdate
import tealium3.withElementAction
import tealium3.withEventNames
import kotlinx.coroutines.withContext
import savedjobs.attributionSdks
import savedjobs.jobAlertNotificationNames
import savedjobs.notificationNames
import savedjobs.withPageHierarchy
import app.screen.ScreenComponents
import app.tracking.getTrackingParameter
import java.util.Locale
import javax.inject.Inject

class ResultListTrackingUseCase @Inject constructor(
  private val trackingEnvironment: EventDispatcher,
  private val dispatcher: ScreenComponents
) {

  suspend fun trackSearchResultPageView(
    searchResultsScreenEntryPoint: SCSearchResultsScreenEntryPoint,
    uri: Uri?
  ) = withContext(dispatcher.primaryAction) {

    // Declared var because the campaign branches below assign the result of withData back to it;
    // without that assignment the event would go out without campaignId.
    var resultListParams =
      viewEvent(
        pageName = "resultlist",
        supportedTrackers = setOf(TrackingProvider.adobe),
      ).withPageHierarchy()
        .withDatalayerUpdate(true)
    // A null uri skips the parameter lookup and leads straight to the entry-point fallback.
    val customCamp = uri?.getTrackingParameter()
    // The URI's parameter wins over the push campaign, so at most one campaignId is ever added.
    if (customCamp != null) {

      // Tracking parameter is available

      resultListParams = resultListParams.withData(
        key = "campaignId",
        value = customCamp
      )
    } else {

      // Tracking parameter is NOT available -> check for special clc or job alert names

      val resultListCampaignId = resolveMobilePushCampaign(searchResultsScreenEntryPoint)

      // When no campaign resolves, the page view is still sent, just without campaignId.
      resultListCampaignId?.let { campaign ->
        resultListParams = resultListParams.withData(
          key = "campaignId",
          value = campaign
        )
      }
    }

    trackingEnvironment.dispatch(resultListParams)
  }

  /**
   * Maps the entry point's tracking name to a fixed push campaign. Names in
   * jobAlertNotificationNames give the job match campaign, names in notificationNames give the
   * tips campaign, and any other name gives null.
   */
  private fun resolveMobilePushCampaign(searchResultsScreenEntryPoint: SCSearchResultsScreenEntryPoint): String? {
    val searchResultsEntryPoint = searchResultsScreenEntryPoint.getTrackingName()

    val pushCampaign =
      when {
        // Checked first, so a name listed in both sets resolves to the job match campaign.
        jobAlertNotificationNames.contains(searchResultsEntryPoint) -> {
          "mobilepush_jobmatch_zenbevex"
        }

        notificationNames.contains(searchResultsEntryPoint) -> {
          "mobilepush_tips_clc"
        }

        else -> {
          null
        }
      }

    return pushCampaign
  }

  suspend fun trackSaveClickAction(
    jobId: String,
    position: Int? = null,
    jobIds: List<String>? = null
  ) = withContext(dispatcher.primaryAction) {

    // The link name comes out as "jobcardSaveClick". Position is zero-based, so 0 becomes
    // "Position_1 job clicked" and a null position gives "noValue". A null jobIds list is sent as
    // an empty list.
    val saveClickJobParams = linkEvent(
      linkName = prefixCapitalized("click", "jobcardSave"),
      supportedTrackers = attributionSdks
    )
      .withPageHierarchy()
      .withData(
        key = "pageName",
        value = "resultlist"
      )
      .withDatalayerUpdate(true)
      .withComponentId("searchResults")
      .withComponentState(
        "jobSaved",
        "noValue"
      )
      .withEventNames(
        listOf(
          "saveClick",
          "applyIntention"
        )
      )
      .withElementAction(
        actioned = "jobcardSave",
        action = "click",
        actionValue = position?.let { "Position_${it + 1} job clicked" } ?: "noValue"
      )
      .withData(
        key = "componentDisplayedJobIds",
        value = jobIds.orEmpty()
      )
      .withData(
        key = "jobSaveSource",
        value = "resultlist_searchResults_jobcardSave"
      )
      .withData(
        key = "jobId",
        value = jobId
      )

    trackingEnvironment.dispatch(saveClickJobParams)
  }

  suspend fun trackUnSaveClickAction(
    jobId: String,
    position: Int? = null,
    jobIds: List<String>? = null
  ) = withContext(dispatcher.primaryAction) {

    // Same shape as the save event, but it sends only the unsaveClick event name, the state
    // jobUnsaved and the link name "jobcardUnsaveClick".
    val unSaveClickJobParams = linkEvent(
      linkName = prefixCapitalized("click", "jobcardUnsave"),
      supportedTrackers = attributionSdks
    )
      .withPageHierarchy()
      .withData(
        key = "pageName",
        value = "resultlist"
      )
      .withDatalayerUpdate(true)
      .withComponentId("searchResults")
      .withComponentState(
        "jobUnsaved",
        "noValue"
      )
      .withEventNames(
        listOf("unsaveClick")
      )
      .withElementAction(
        actioned = "jobcardUnsave",
        action = "click",
        actionValue = position?.let { "Position_${it + 1} job clicked" } ?: "noValue"
      )
      .withData(
        key = "componentDisplayedJobIds",
        value = jobIds.orEmpty()
      )
      .withData(
        key = "jobSaveSource",
        value = "resultlist_searchResults_jobcardUnsave"
      )
      .withData(
        key = "jobId",
        value = jobId
      )

    trackingEnvironment.dispatch(unSaveClickJobParams)
  }

  // Returns the prefix followed by the text with its first letter upper-cased
  private fun prefixCapitalized(text: String, prefix: String): String {
    // Locale.ROOT keeps the upper-casing independent of the device locale; an empty text leaves
    // just the prefix.
    val outputString = text.replaceFirstChar {
      it.uppercase(Locale.ROOT)
    }
    return prefix + outputString
  }
}
