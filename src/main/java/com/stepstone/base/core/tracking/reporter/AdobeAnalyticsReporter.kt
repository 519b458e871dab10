/*
 * Sends page views and actions to Adobe Analytics through a wrapper, after adding common
 * parameters to each data map. initialize sets the data sharing and log levels. It can clear a
 * stored Adobe ID, then starts the SDK with the environment file ID. It stores the visitor ID and
 * applies consent from the app statistics setting. trackAction and trackPage modify the map they
 * are given. The trackState overloads pass a copy instead.
 */
package com.stepstone.base.core.tracking.reporter

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application

import trackingconfig.AdobeAppIdProvider
import app.common.check.Checkable
import trackingconfig.R
import app.common.check.TrackingParamsProvider
import maputils.getOrPutValue

import com.adobe.marketing.mobile.services.ServiceProvider
import com.adobe.marketing.mobile.LoggingMode
import com.stepstone.base.core.common.os.LocationAvailability
import com.stepstone.base.core.tracking.AdobeTrackCodeAdjustments
import com.stepstone.base.core.tracking.wrapper.AdobeAnalyticsApiWrapper

import events.EventDispatcherProvider
import referrer.ReferrerDetails
import logging.Logger

import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdobeAnalyticsReporter @Inject constructor(
  private val application: Application,
  private val adobeAnalyticsApiWrapper: AdobeAnalyticsApiWrapper,
  private val trackingParamsProvider: TrackingParamsProvider,
  private val adobeAppIdProvider: AdobeAppIdProvider,
  private val trackingServiceSwitcher: EventDispatcherProvider,
  private val locationUtil: LocationAvailability,
  private val adobeTrackCodeAdjustments: AdobeTrackCodeAdjustments,
  private val adobeIdentifierRemovalConfigurationProvider: Checkable,
  private val serviceProvider: ServiceProvider
) {

  private fun applyTrackCodeAdjustments(data: MutableMap<String, String>) {
    adobeTrackCodeAdjustments.addTrackCode(data)
  }

  private fun getLogLevel(): LoggingMode = LoggingMode.ERROR

  private fun addAbTestPrefix(data: MutableMap<String, String>) {
    data.getOrPutValue(
      "abTestPrefix",
      trackingParamsProvider.getAbTestPrefix()
    )
  }

  /**
   * Example: a country code of de becomes DE. Locale.UK keeps the case mapping independent of the
   * device locale.
   */
  private fun addPageCountry(data: MutableMap<String, String>) {
    data.getOrPutValue(
      "pageCountry",
      trackingParamsProvider.countryCode.uppercase(Locale.UK)
    )
  }

  /**
   * Used by both trackAction and trackPage. trackPage also adds site.section before these and the
   * track code after them.
   */
  private fun addCommonParams(trackData: MutableMap<String, String>) {
    addLoginStatus(trackData)
    addReportSuiteId(trackData)
    addPushNotificationStatus(trackData)
    addLocationEnabled(trackData)
    addPageLanguage(trackData)
    addPageCountry(trackData)
    addLegacyCandidateId(trackData)
    addAbTestPrefix(trackData)
  }

  /**
   * Example: a language of EN is stored as en.
   */
  private fun addPageLanguage(trackData: MutableMap<String, String>) {
    trackData.getOrPutValue(
      "pageLanguage",
      trackingParamsProvider.language.lowercase(Locale.UK)
    )
  }

  /**
   * Stored as the text true or false.
   */
  private fun addLocationEnabled(trackData: MutableMap<String, String>) {
    trackData.getOrPutValue(
      "user.locationenabled",
      locationUtil.isLocationAvailable().toString()
    )
  }

  private fun addLoginStatus(trackData: MutableMap<String, String>) {
    trackData.getOrPutValue(
      "loginStatus",
      trackingParamsProvider.getUserLoginStatus().adobeAnalyticsParameterValue
    )
  }

  private fun addPushNotificationStatus(trackData: MutableMap<String, String>) {
    trackData.getOrPutValue(
      "pushNotificationStatus",
      trackingParamsProvider.getPushNotificationStatus()
    )
  }

  /**
   * The resource is a format string filled in with the country code. The lint suppression covers
   * that format argument.
   */
  @SuppressLint("StringFormatInvalid")
  private fun addReportSuiteId(trackData: MutableMap<String, String>) {
    val reportSuiteId = application.getString(
      R.string.sc_settings_adobe_analytics_report_suite_id,
      trackingParamsProvider.countryCode
    )

    // An empty result leaves adobeSuiteId out of the map.
    if (reportSuiteId.isEmpty()) return

    trackData.getOrPutValue(
      "adobeSuiteId",
      reportSuiteId
    )
  }

  /**
   * An empty site section adds nothing; the two-argument trackState always passes an empty one.
   */
  private fun addSiteSection(siteSection: String, trackData: MutableMap<String, String>) {
    if (siteSection.isNotEmpty())
      trackData.getOrPutValue(
        "site.section",
        siteSection
      )
  }

  /**
   * The legacy candidate ID is added only when the provider reports one, and its value is
   * converted with toString.
   */
  private fun addLegacyCandidateId(trackData: MutableMap<String, String>) {
    if (trackingParamsProvider.hasLegacyCandidateId())
      trackData.getOrPutValue(
        "legacyCandidateId",
        trackingParamsProvider.getLegacyCandidateId().toString()
      )
  }

  /**
   * Acts only when the removal configuration is enabled. It removes the stored Adobe ID key from
   * the SDK's named data store, or logs an error when that collection is null.
   */
  private fun clearStoredAdobeId() {
    if (!adobeIdentifierRemovalConfigurationProvider.isEnabled)
      return

    val dataStorage = serviceProvider.getDataStoreService().getNamedCollection("AnalyticsDataStorage")

    if (dataStorage == null) {
      Logger.error("Adobe DataStore is null!")
    } else {
      dataStorage.remove("ADOBEMOBILE_STOREDDEFAULTS_AID")
    }
  }

  fun attachActivity(activity: Activity) {
    adobeAnalyticsApiWrapper.attachToActivity(activity)
  }

  fun optOut() {
    adobeAnalyticsApiWrapper.setConsent(false)
  }

  fun optIn() {
    adobeAnalyticsApiWrapper.setConsent(true)
  }

  fun initialize() {
    adobeAnalyticsApiWrapper.run {
      setDataSharingLevel(trackingParamsProvider.getDataSharingLevel())
      setLogLevel(getLogLevel())
      // Called before initializeSdk, so the stored ID is removed before the SDK starts.
      clearStoredAdobeId()
      initializeSdk(application, adobeAppIdProvider.getAdobeEnvironmentFileId())
      // The visitor ID reaches the provider only when the wrapper invokes this callback.
      fetchVisitorId { trackingParamsProvider.setVisitorId(it) }
      // Consent is applied last, from the app statistics switch; optIn and optOut override it
      // later.
      setConsent(trackingServiceSwitcher.isAppStatisticsEnabled())
    }
  }

  fun flush() {
    adobeAnalyticsApiWrapper.pauseLifecycle()
  }

  fun trackInstallReferrer(referrerDetailsModel: ReferrerDetails) {
    adobeAnalyticsApiWrapper.processInstallReferrer(referrerDetailsModel.referrerDetails.installReferrer)
  }

  fun trackAction(actionName: String, trackData: MutableMap<String, String>) {
    addCommonParams(trackData)
    adobeAnalyticsApiWrapper.trackAction(actionName, trackData)
  }

  fun trackPage(pageName: String, siteSection: String, trackData: MutableMap<String, String>) {
    // An empty page name ends the call before the map is changed or anything is sent.
    if (pageName.isEmpty())
      return

    addSiteSection(siteSection, trackData)
    addCommonParams(trackData)
    // Runs after the common parameters are added, and reads the app.entrysource key that the
    // caller supplied.
    applyTrackCodeAdjustments(trackData)

    adobeAnalyticsApiWrapper.trackState(pageName, trackData)
  }

  /**
   * Copies the input so the caller's map stays unchanged, and uses an empty site section.
   */
  fun trackState(stateName: String, trackData: Map<String, String> = emptyMap()) =
    trackPage(stateName, "", trackData.toMutableMap())

  fun trackState(stateName: String, siteSection: String, trackData: Map<String, String> = emptyMap()) =
    trackPage(stateName, siteSection, trackData.toMutableMap())
}
