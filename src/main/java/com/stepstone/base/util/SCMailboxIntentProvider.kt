/*
 * Builds an Intent that lets the user pick an installed email app to open. It finds activities
 * that view mailto: URIs, turns each one's package into a launch intent, and wraps them in a
 * chooser. When no app yields a launch intent, it falls back to a chooser over the factory's plain
 * email intent.
 */
package com.stepstone.base.util

import android.app.Application
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Parcelable

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory

import javax.inject.Inject
import javax.inject.Singleton

import resources.R

@Singleton
class SCMailboxIntentProvider @Inject constructor(
    private val application: Application,
    private val activityResolverUtil: SCActivityResolverUtil,
    private val androidObjectsFactory: SCAndroidObjectsFactory,
) {

    /**
     * Recomputed on every read: it re-queries the package manager and drops packages without a
     * launch intent.
     */
    private val emailAppIntents: MutableList<Intent>
        get() = queryEmailApps().map { getLaunchIntent(it) }.filterNotNull().toMutableList()


    // The last intent becomes the chooser's target, the rest are offered as initial intents
    private fun createChooser(intentList: MutableList<Intent>, chooserTitle: String): Intent {
        // Removing the target mutates the list, so the target is not repeated among the initial
        // intents. For example, apps A, B, C give C as the target and A, B as initial intents; a
        // single app leaves the array empty.
        val last = removeLastIntent(intentList)
        return androidObjectsFactory.createChooser(last, chooserTitle)
            .putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray<Parcelable>())
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    private fun createDefaultChooser(chooserTitle: String) =
        androidObjectsFactory.createChooser(androidObjectsFactory.createEmailIntent(), chooserTitle)

    private fun getLaunchIntent(it: ResolveInfo) =
        application.packageManager.getLaunchIntentForPackage(it.activityInfo.packageName)

    private fun queryEmailApps() =
        activityResolverUtil.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse("mailto:")))

    private fun removeLastIntent(intentList: MutableList<Intent>) =
        intentList.removeAt(intentList.size - 1)

    fun getMailboxIntent(): Intent {
        val intentChooserTitle =
            application.resources.getString(R.string.login_mailbox_chooser_open_email_app)
        // Read once, so the emptiness check and the chooser use the same list; createChooser needs
        // it non-empty.
        val emailAppIntents = emailAppIntents
        return if (emailAppIntents.isEmpty()) {
            createDefaultChooser(intentChooserTitle)
        } else {
            createChooser(emailAppIntents, intentChooserTitle)
        }
    }
}
