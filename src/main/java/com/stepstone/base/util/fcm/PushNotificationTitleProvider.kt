/*
 * Turns push-payload title data into localized text through PushTitleKey and the resources
 * repository. localizeAlertTitle takes a JSON object holding a key and its arguments, while
 * localizeTitle takes a key plus a JSON array of format arguments. Unknown keys are sent to the
 * tracker as crash reports, while JSON parse failures are only logged.
 */
package com.stepstone.base.util.fcm

import android.app.Application
import com.fasterxml.jackson.databind.ObjectMapper
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.util.analytics.SCTrackerManager
import app.tracking.events.CrashReportEvent
import timber.log.Timber
import localization.PushTitleKey
import model.PushAlertTitle
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PushNotificationTitleProvider @Inject constructor(
    private val application: Application,
    private val trackerManager: SCTrackerManager,
    private val resourcesRepository: SCResourcesRepository
) {

    /**
     * Wraps the unknown key in an IllegalArgumentException that is tracked as a crash report
     * rather than thrown, so the caller continues.
     */
    private fun reportUnknownKey(value: String) {
        trackerManager.trackCommand(CrashReportEvent(application, IllegalArgumentException("Not found key type: $value")))
    }

    fun localizeAlertTitle(stringValue: String?): String? {
        stringValue?.let { value ->
            val titleAlert: PushAlertTitle? = try {
                ObjectMapper().readValue(value, PushAlertTitle::class.java)
            } catch (e: IOException) {
                Timber.e(e)
                null
            }

            // A value that is not a JSON title is returned unchanged.
            if (titleAlert != null) {
                val enum = PushTitleKey.fromKey(titleAlert.key)
                // A recognized key yields its formatted text. An unrecognized key is reported, and
                // the method then returns null rather than the raw input.
                return enum?.getText(
                    resourcesRepository,
                    *titleAlert.localizedArgs.toTypedArray()
                )
                    ?: run {
                        reportUnknownKey(titleAlert.key)
                        null
                    }
            }
        }

        return stringValue
    }

    fun localizeTitle(stringKey: String?, stringValue: String?): String? {
        val key = stringKey ?: return null
        // An unknown key is reported, and the raw key itself is returned as the title.
        val enum = PushTitleKey.fromKey(key) ?: run {
            reportUnknownKey(key)
            return stringKey
        }

        // Null arguments, or arguments that fail to parse as a JSON array, give null even though
        // the key was recognized.
        return stringValue?.let { value ->
            val list = try {
                ObjectMapper().readValue(value, List::class.java) as? List<String>
            } catch (e: IOException) {
                Timber.e(e)
                null
            }
            list?.let { formatArgs -> enum.getText(resourcesRepository, *formatArgs.toTypedArray()) }
        }
    }
}
