/*
 * Sends an "Open alert" action to Adobe Analytics that describes an alert taken from a
 * NotificationTransferObject. Construction pulls alertApiUtil and dateProvider in through
 * DependencyInjector, so both are set before track runs. track builds one HashMap of string values
 * and passes it to the reporter. The map holds the frequency's tracking name, job id, tracking
 * code, creation time, opening time, elapsed time, search term, location, category and filter
 * data.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.api.util.SCAlertApiUtil
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.dependencies.DependencyInjector
import trackingmap.TrackingMapHelper
import java.util.HashMap
import javax.inject.Inject
import notification.NotificationTransferObject
import analyticscommand.AnalyticsCommand

class OpenAlertEvent(
    application: Application,
    private val notificationTransferObject: NotificationTransferObject
) : AnalyticsCommand(application) {
    @Inject
    lateinit var alertApiUtil: SCAlertApiUtil
    @Inject
    lateinit var dateProvider: SCDateProvider

    init {
        // Fills alertApiUtil and dateProvider
        DependencyInjector.inject(this)
    }

    /**
     * The parameter map is rebuilt on every call, so each call gets a fresh opening time.
     */
    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Open alert", buildTrackingParams())
    }

    private fun buildTrackingParams(): Map<String, String> {
        val paramsMap = HashMap<String, String>()

        // Both times are read once and shared by the three time entries, so the elapsed value
        // always equals the difference of the two reported timestamps.
        val createdTime = notificationTransferObject.createdTime
        // The opening time is taken when track builds the map, not when this event object is
        // created.
        val openedTime = dateProvider.now()

        putFrequency(notificationTransferObject.frequency, paramsMap)
        putJobId(notificationTransferObject.jobId, paramsMap)
        putTrackingCode(notificationTransferObject.trackingCode, paramsMap)
        putCreatedTime(createdTime, paramsMap)
        putOpenedTime(openedTime, paramsMap)
        putTimeSinceCreated(createdTime, openedTime, paramsMap)
        putSearchTerm(notificationTransferObject.searchTerm, paramsMap)
        putSearchLocation(notificationTransferObject.searchLocation, paramsMap)
        putSearchCategory(notificationTransferObject.searchCategory, paramsMap)
        putSearchFilters(paramsMap)

        return paramsMap
    }

    /**
     * Tracking code and job id go through TrackingMapHelper.put, while the other fields are
     * written straight into the map.
     */
    private fun putTrackingCode(value: String, map: MutableMap<String, String>) {
        TrackingMapHelper.put(map, "tracking.code", value)
    }

    private fun putJobId(value: String, map: MutableMap<String, String>) {
        TrackingMapHelper.put(map, "job.id", value)
    }

    private fun putSearchCategory(value: String, map: MutableMap<String, String>) {
        map["job.alertsearchcategory"] = value
    }

    private fun putCreatedTime(value: Long, map: MutableMap<String, String>) {
        map["job.alertcreatedtime"] = value.toString()
    }

    private fun putOpenedTime(value: Long, map: MutableMap<String, String>) {
        map["job.alertopenedtime"] = value.toString()
    }

    /**
     * This is plain subtraction in the units of the inputs. For example, created 1000 and opened
     * 4500 give "3500". If created is later than opened, the value is negative.
     */
    private fun putTimeSinceCreated(createdTime: Long, openedTime: Long, map: MutableMap<String, String>) {
        map["job.timesincealertcreated"] = (openedTime - createdTime).toString()
    }

    private fun putSearchTerm(value: String, map: MutableMap<String, String>) {
        map["job.alertsearchterm"] = value
    }

    private fun putSearchLocation(value: String, map: MutableMap<String, String>) {
        map["job.alertsearchlocation"] = value
    }

    /**
     * Adds the filter summary, then merges the maps returned by valueMap and titleMap, each given
     * its own key prefix. putAll overwrites any entry with an equal key.
     */
    private fun putSearchFilters(map: MutableMap<String, String>) {
        val searchFilters = notificationTransferObject.searchFilters

        map["job.alertsearch.filters"] = searchFilters.summary
        map.putAll(searchFilters.valueMap("job.alertsearch.filters.values."))
        map.putAll(searchFilters.titleMap("job.alertsearch.filters.titles."))
    }

    /**
     * The raw frequency string is turned into its tracking name by alertApiUtil before it is
     * stored, so this step needs the injected field.
     */
    private fun putFrequency(frequency: String, map: MutableMap<String, String>) {
        val trackingValue = alertApiUtil.getAlertFrequencyTrackingName(frequency)
        map["job.alertfrequency"] = trackingValue
    }
}
