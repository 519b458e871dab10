/*
 * Sends Sitecatalyst page-view and action events through SCSitecatalystApiWrapper, and forwards
 * session, activity and intent calls to it. configure() gives the wrapper the application context,
 * the provider's config and settings, and turns debug logging off. Before each page or action is
 * sent, the caller's map is filled in place with shared user and site fields. Those values come
 * from TrackingParamsProvider, the location-services checker and the permission checker, and they
 * are read again on every call.
 */
package com.stepstone.base.core.tracking.reporter

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import com.stepstone.base.core.common.collections.MapUtils
import com.stepstone.base.core.common.os.SCLocationServicesChecker
import com.stepstone.base.core.common.os.permissions.SCPermissionChecker
import com.stepstone.base.core.tracking.R
import com.stepstone.base.core.tracking.TrackingParamsProvider
import com.stepstone.base.core.tracking.wrapper.SCSitecatalystApiWrapper
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCSitecatalystReporter @Inject constructor(
    private val application: Application,
    private val sitecatalystApiWrapper: SCSitecatalystApiWrapper,
    private val trackingParamsProvider: TrackingParamsProvider,
    private val locationServicesUtil: SCLocationServicesChecker,
    private val permissionChecker: SCPermissionChecker
) {
    /**
     * Not cached: it calls the provider on every access, so a language change shows up in the next
     * event.
     */
    private val language: String
        get() = trackingParamsProvider.languageCode()

    /**
     * The context is set before the config and settings are applied, and debug logging is forced
     * off whatever the config says.
     */
    fun configure() {
        sitecatalystApiWrapper.setContext(application)
        sitecatalystApiWrapper.applyConfig(trackingParamsProvider.sitecatalystConfig())
        sitecatalystApiWrapper.setDebugLogging(false)
        sitecatalystApiWrapper.applySettings(trackingParamsProvider.trackingSettings())
    }

    fun startSession() = sitecatalystApiWrapper.startSession()

    fun attachActivity(activity: Activity) = sitecatalystApiWrapper.attachActivity(activity)

    fun handleIntent(intent: Intent) = sitecatalystApiWrapper.handleIntent(application, intent)

    /**
     * It passes an empty section, which addSiteSection skips, so plain page views never get a
     * "site.section" key.
     */
    fun trackPage(pageName: String, trackData: MutableMap<String, Any> = mutableMapOf()) =
        trackPageInSection(pageName, "", trackData)

    fun trackPageInSection(pageName: String, siteSection: String, trackData: MutableMap<String, Any> = mutableMapOf()) {
        // An empty page name returns early: the map is left untouched and nothing is sent.
        if (pageName.isEmpty()) {
            return
        }
        addSiteSection(siteSection, trackData)
        addCommonData(trackData)

        sitecatalystApiWrapper.trackState(pageName, trackData)
    }

    /**
     * Unlike page tracking, there is no empty-name guard and no site section here; only the common
     * fields are added.
     */
    fun trackAction(actionName: String, trackData: MutableMap<String, Any> = mutableMapOf()) {
        addCommonData(trackData)

        sitecatalystApiWrapper.trackAction(actionName, trackData)
    }

    private fun addSiteSection(siteSection: String, trackData: MutableMap<String, Any>) {
        if (siteSection.isNotEmpty()) {
            MapUtils.put(trackData, "site.section", siteSection)
        }
    }

    /**
     * Every helper writes into the same caller-owned map, so the caller's map holds these keys
     * after the call.
     */
    private fun addCommonData(trackData: MutableMap<String, Any>) {
        addLoginState(trackData)
        addUserStatus(trackData)
        addReportSuiteId(trackData)
        addPushNotificationStatus(trackData)
        addLocationEnabled(trackData)
        addLanguage(trackData)
        addCountry(trackData)
        addUniqueUserId(trackData)
        addAbTestPrefix(trackData)
    }

    private fun addLoginState(trackData: MutableMap<String, Any>) {
        MapUtils.put(trackData, "user.loginstate", trackingParamsProvider.loginState().trackingName())
    }

    private fun addUserStatus(trackData: MutableMap<String, Any>) {
        // The status is added only for a logged-in user with a non-empty status; userStatus() is
        // called twice.
        if (trackingParamsProvider.isUserLoggedIn() && trackingParamsProvider.userStatus().isNotEmpty()) {
            MapUtils.put(trackData, "user.status", trackingParamsProvider.userStatus())
        }
    }

    /**
     * The resource is a format string that takes the country code as an argument, and the lint
     * suppression covers that format check.
     */
    @SuppressLint("StringFormatInvalid")
    private fun addReportSuiteId(trackData: MutableMap<String, Any>) {
        val reportSuiteId = application.getString(
            R.string.sc_settings_sitecatalyst_report_suite_id,
            trackingParamsProvider.countryCode()
        )
        // getString returns a non-null String here, so this check only skips an empty formatted
        // result.
        if (!reportSuiteId.isNullOrEmpty()) {
            MapUtils.put(trackData, "site.reportsuiteID", reportSuiteId)
        }
    }

    private fun addPushNotificationStatus(trackData: MutableMap<String, Any>) {
        val isNotificationEnabled = trackingParamsProvider.isPushNotificationEnabled()
        // The Boolean is stored as the text "Enabled" or "Disabled", not as a Boolean.
        val pushNotificationStatus = if (isNotificationEnabled) {
            "Enabled"
        } else {
            "Disabled"
        }
        MapUtils.put(trackData, "user.pushnotificationstatus", pushNotificationStatus)
    }

    private fun addLocationEnabled(trackData: MutableMap<String, Any>) {
        // The value is a Boolean: true only when location services are on and fine location is
        // granted, so coarse permission alone gives false.
        MapUtils.put(
            trackData,
            "user.locationenabled",
            locationServicesUtil.isLocationEnabled()
                    && permissionChecker.isPermissionGranted(application, Manifest.permission.ACCESS_FINE_LOCATION)
        )
    }

    private fun addLanguage(trackData: MutableMap<String, Any>) {
        // A fixed Locale.UK keeps the case mapping from depending on the device locale; for
        // example, "DE" becomes "de".
        MapUtils.put(trackData, "user.language", language.toLowerCase(Locale.UK))
    }

    private fun addCountry(trackData: MutableMap<String, Any>) {
        // The country code is uppercased, so "de" becomes "DE", while language is lowercased.
        MapUtils.put(trackData, "user.country", trackingParamsProvider.countryCode().toUpperCase(Locale.UK))
    }

    private fun addUniqueUserId(trackData: MutableMap<String, Any>) {
        // The unique user id is sent only while logged in, which matches the user-status rule.
        if (trackingParamsProvider.isUserLoggedIn()) {
            MapUtils.put(trackData, "user.uniqueuserID", trackingParamsProvider.uniqueUserId())
        }
    }

    private fun addAbTestPrefix(trackData: MutableMap<String, Any>) {
        // Added unconditionally, whatever value the provider returns.
        MapUtils.put(trackData, "user.abtest_prefix", trackingParamsProvider.abTestPrefix())
    }
}
