/*
 * Creates the Intents the app uses for sharing, email, app settings, Play Store pages and plain
 * URLs. Most Intents come from SCAndroidObjectsFactory instead of being built directly.
 * SCMarketUtil supplies the store URLs and the config version. canHandleIntent checks an Intent
 * against the package manager before it is launched.
 */
package com.stepstone.base.util

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCIntentUtil @Inject constructor(
    private val application: Application,
    private val marketUtil: SCMarketUtil,
    private val androidObjectsFactory: SCAndroidObjectsFactory
) {

    /**
     * Read lazily, so the package manager is only fetched the first time canHandleIntent needs it.
     */
    private val packageManager: PackageManager by lazy { application.packageManager }

    fun canHandleIntent(intent: Intent?): Boolean {
        return if (intent == null) {
            false
        } else {
            // With flags 0, the query lists every activity that matches the Intent. Any single
            // match is enough to return true.
            val queryIntentActivities = packageManager.queryIntentActivities(intent, 0)
            queryIntentActivities.isNotEmpty()
        }
    }

    /**
     * A null Intent gives a null chooser instead of an exception, so callers of createShareIntent
     * also get a nullable result.
     */
    fun createChooser(intent: Intent?, title: String): Intent? =
        intent?.let { androidObjectsFactory.createChooser(it, title) }

    /**
     * The body is a format string. Its first placeholder gets the Play Store URL, a newline and
     * the config version, so "Get it: %s" becomes "Get it: <url>\n<version>". The formatted text
     * is wrapped in a send Intent and then in a chooser.
     */
    fun createShareIntent(subject: String, body: String, chooserTitle: String) = String
        .format(body, marketUtil.getPlayStoreUrl() + "\n" + marketUtil.getConfigVersion())
        .let { createSendTextIntent(subject, it) }
        .let { createChooser(it, chooserTitle) }

    /**
     * With the default null package, setPackage leaves the Intent open to any app that can view
     * the URI.
     */
    fun createViewIntentForPackage(url: Uri, packageName: String? = null): Intent =
        androidObjectsFactory.createIntentWithData(Intent.ACTION_VIEW, url).setPackage(packageName)

    fun createViewUrlIntent(url: String): Intent {
        return Uri.parse(url)
            .let { createViewIntentForPackage(it) }
    }

    fun createMarketIntent(): Intent =
        Uri.parse(marketUtil.getMarketUrl())
            .let { androidObjectsFactory.createIntentWithData(Intent.ACTION_VIEW, it) }

    fun createWebMarketIntent(): Intent {
        return Uri.parse(marketUtil.getPlayStoreUrl())
            .let { androidObjectsFactory.createIntentWithData(Intent.ACTION_VIEW, it) }
    }

    fun createEmailIntent(
        recipient: Array<String>,
        subject: String,
        body: String
    ): Intent {
        return androidObjectsFactory.createIntent(Intent.ACTION_SENDTO)
            .apply {
                // The bare mailto: data together with ACTION_SENDTO limits the matching apps to
                // email clients. Recipients go in EXTRA_EMAIL instead of the URI.
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, recipient)
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, body)
            }
    }

    fun createSendTextIntent(subject: String?, messageText: String): Intent {
        return androidObjectsFactory.createIntent(Intent.ACTION_SEND).apply {
            // The subject is put both as the subject and as the title, so apps that read either
            // extra see it.
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TITLE, subject)
            putExtra(Intent.EXTRA_TEXT, messageText)
            type = "text/plain"
        }
    }

    fun createAppSettingsIntent(): Intent = androidObjectsFactory.createIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        // The details settings screen needs the package: URI to know which app to show, here this
        // app's own package.
        data = Uri.parse("package:${application.packageName}")
    }

    /**
     * Points to the fixed package from SCMarketUtil, not to this app's package.
     */
    fun createOwnMarketIntent(): Intent =
        Uri.parse(marketUtil.getOwnMarketUrl()).let { androidObjectsFactory.createIntentWithData(Intent.ACTION_VIEW, it) }

    fun createOwnWebIntent(): Intent {
        val ownPlayStoreUrl = marketUtil.getOwnPlayStoreUrl()
        return Uri.parse(ownPlayStoreUrl)
            .let {
                androidObjectsFactory.createIntentWithData(Intent.ACTION_VIEW, it)
            }
    }
}
