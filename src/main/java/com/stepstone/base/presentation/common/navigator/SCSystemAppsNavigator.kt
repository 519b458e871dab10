/*
 * Opens a web URL in an external browser from the current activity and prefers the browser that
 * referred that activity. openUrl lists the activities that resolve a generic http view intent.
 * buildBrowserIntent then tries the referrer's package first and each listed package in order, and
 * openUrl starts the first intent that can be handled. If none works, the failure is logged and
 * tracked as a non-fatal event.
 */
package com.stepstone.base.presentation.common.navigator

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.core.app.ActivityCompat
import app.util2.IntentUtils
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import timber.log.Timber

@ActivityScoped
class SCSystemAppsNavigator @Inject constructor(
    private val activity: Activity,
    private val trackerManager: SCTrackerManager,
    private val eventFactory: SCNonFatalExceptionEventFactory,
    private val intentUtil: SCIntentUtil
) {

    private fun findBrowserPackage(uri: Uri?, browsers: List<ResolveInfo>): String? {
        return uri?.authority?.let { authority ->
            browsers.find { it?.activityInfo?.packageName == authority }?.activityInfo?.packageName
        }
    }

    // Prefers the referring browser, otherwise the first browser able to handle the URL
    private fun buildBrowserIntent(networkUrl: Uri, referrer: Uri?, browsers: List<ResolveInfo>): Intent? {
        val browserPackage = findBrowserPackage(referrer, browsers)

        if (browserPackage != null) {
            val intentToOpen = intentUtil.createViewIntentForPackage(networkUrl, browserPackage)
            // The referrer's browser is used only if its intent can be handled; otherwise the
            // ordered scan below runs.
            if (intentUtil.canHandleIntent(intentToOpen)) {
                return intentToOpen
            }
        }

        browsers.forEach {
            it?.activityInfo?.packageName?.let { intentPackage ->
                val intentToOpen = intentUtil.createViewIntentForPackage(networkUrl, intentPackage)
                if (intentUtil.canHandleIntent(intentToOpen)) {
                    return intentToOpen
                }
            }
        }

        return null
    }

    fun openUrl(networkUrl: Uri) {
        val referrer = ActivityCompat.getReferrer(activity)
        Timber.d("Opening URL: $networkUrl from $referrer")

        val intentWeb = intentUtil.createViewUrlIntent("http://")

        val resolveInfoList = activity.packageManager.queryIntentActivities(intentWeb, PackageManager.MATCH_ALL)

        // When the list is empty or no candidate intent can be handled, control falls through to
        // the error path below.
        if (resolveInfoList.isNotEmpty()) {
            buildBrowserIntent(networkUrl, referrer, resolveInfoList)?.let {
                Timber.d("Starting browser Activity with intent:")
                IntentUtils.dumpIntent(it)
                activity.startActivity(it)
                return
            }
        }

        // The activity count and the last resolved entry (an empty string when there is none) are
        // added to the tracked message for diagnosis.
        val maxIndex = resolveInfoList.size
        val lastElement = if (!resolveInfoList.isEmpty()) resolveInfoList.last() else ""

        val errorMessage = "Could not find a web browser when opening Uri $networkUrl from $referrer activity count: $maxIndex $lastElement"
        Timber.d(errorMessage)
        trackerManager.trackCommand(eventFactory.createWithMessage(errorMessage))
    }

    companion object
}
