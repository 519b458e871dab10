/*
 * Builds the string map of tracking headers from user, locale, push and location state. Each
 * getHeaders call makes a new map and runs every adder in a fixed order. Each adder writes its key
 * through putValue. Some adders skip their key entirely when a condition fails.
 */
package com.stepstone.installed.harmonizedappadapters.tracking

import android.annotation.SuppressLint
import android.app.Application
import common.R
import app.common.check.TrackingParamsProvider
import app.headers.HeaderProvider
import extensions.putIfNotNull as putValue
import com.stepstone.base.core.common.os.LocationAvailability
import java.util.Locale
import javax.inject.Inject

class CommonDataProviderImpl @Inject constructor(
  private val application: Application,
  private val trackingParamsProvider: TrackingParamsProvider,
  private val locationUtil: LocationAvailability,
) : HeaderProvider {

  /**
   * The map is built fresh on every call, so each call reflects the current tracking state.
   * Because mutableMapOf keeps insertion order, the headers iterate in the order of the calls
   * below.
   */
  override fun getHeaders(): Map<String, String> = mutableMapOf<String, String>().apply {
    addLocationEnabled()
    addLoginStatus()
    addAdobeSuiteId()
    addLegacyCandidateId()
    addPageLanguage()
    addPageCountry()
    addAbTestPrefix()
    addPushNotificationStatus()
  }

  private fun MutableMap<String, String>.addAbTestPrefix() {
    putValue("abTestPrefix", trackingParamsProvider.getAbTestPrefix())
  }

  private fun MutableMap<String, String>.addPageCountry() {
    // A fixed locale keeps the casing the same whatever the device language is, e.g. "de" becomes
    // "DE".
    putValue("pageCountry", trackingParamsProvider.getCountryCode().uppercase(Locale.UK))
  }

  private fun MutableMap<String, String>.addPageLanguage() {
    putValue("pageLanguage", trackingParamsProvider.getLanguage().lowercase(Locale.UK))
  }


  private fun MutableMap<String, String>.addLocationEnabled() {
    val isLocationEnabled = locationUtil.isLocationAvailable()
    // The Boolean is sent as the text "true" or "false".
    putValue("user.locationenabled", isLocationEnabled.toString())
  }

  private fun MutableMap<String, String>.addLoginStatus() {
    // Sends the login status's Adobe parameter value, not the enum's own name.
    putValue("loginStatus", trackingParamsProvider.getUserLoginStatus().adobeAnalyticsParameterValue)
  }

  private fun MutableMap<String, String>.addPushNotificationStatus() {
    putValue("pushNotificationStatus", trackingParamsProvider.getPushNotificationStatus())
  }

  /**
   * Fills the country code into the localized report-suite string, so each country gets its own
   * suite id.
   */
  @SuppressLint("StringFormatInvalid")
  private fun MutableMap<String, String>.addAdobeSuiteId() {
    val reportSuiteId = application.getString(
      R.string.sc_settings_adobe_analytics_report_suite_id,
      trackingParamsProvider.getCountryCode(),
    )

    // An empty resource value leaves the adobeSuiteId header out altogether.
    if (reportSuiteId.isNotEmpty()) {
      putValue("adobeSuiteId", reportSuiteId)
    }
  }

  private fun MutableMap<String, String>.addLegacyCandidateId() {
    // Non-legacy users get no legacyCandidateId key. The id is turned into text with toString.
    if (trackingParamsProvider.isLegacyCandidate()) {
      putValue("legacyCandidateId", trackingParamsProvider.getLegacyCandidateId().toString())
    }
  }
}
