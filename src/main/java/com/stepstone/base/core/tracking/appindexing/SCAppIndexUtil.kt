/*
 * Reports page views to Firebase App Indexing. recordViewStart updates the index entry for a title
 * and URL and then starts a view action, and recordViewEnd ends a view action built from the same
 * title and URL. Each Firebase call returns at once, and its result is only logged through Timber
 * in a completion listener, so callers never learn of a failure. Start and end describe the same
 * view only when callers pass equal titles and URIs. isGoogleSearchUri is separate and only
 * inspects a URI's scheme and package name.
 */
package com.stepstone.base.core.tracking.appindexing

import android.app.Application
import android.net.Uri
import javax.inject.Inject
import com.google.firebase.appindexing.Action
import com.google.firebase.appindexing.AndroidAppUri
import com.google.firebase.appindexing.FirebaseAppIndex
import com.google.firebase.appindexing.FirebaseUserActions
import com.google.firebase.appindexing.Indexable
import com.google.firebase.appindexing.builders.Actions
import timber.log.Timber

class SCAppIndexUtil @Inject constructor(
    private val application: Application
) {

    /**
     * Both record methods build their Action here from the title and the URL string, so a start
     * and its end match only if both get the same two values.
     */
    private fun createView(title: String, url: String): Action {
        return Actions.newView(title, url)
    }

    /**
     * Publishes an Indexable whose name is the title and whose URL is the given string; the update
     * finishes asynchronously after this method returns.
     */
    private fun updateIndex(title: String, url: String) {
        val appIndexable = Indexable.Builder()
            .setName(title)
            .setUrl(url)
            .build()

        FirebaseAppIndex.getInstance(application)
            .update(appIndexable)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Timber.d("App Indexing API: updating '%s' ended successfully.", title)
                } else {
                    // The exception can be absent on a failed task, so the safe call lets the log
                    // show null instead of throwing inside the listener.
                    val e = task.exception
                    Timber.e("App Indexing API: updating '%s' ended with error: %s ", title, e?.localizedMessage)
                }
            }
    }

    fun recordViewEnd(title: String, uri: Uri) {
        val view = createView(title, uri.toString())
        FirebaseUserActions.getInstance(application)
            .end(view)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Timber.d("App Indexing API: Recorded page '%s' view end successfully.", title)
                } else {
                    Timber.e("App Indexing API: There was an error recording the page view for: %s", title)
                }
            }
    }

    /**
     * Returns true only for an android-app URI whose package name equals the quick search box
     * package. A null URI, any other scheme, the app crawler or any other value gives false.
     */
    fun isGoogleSearchUri(uri: Uri?): Boolean {
        return uri?.takeIf { it.scheme == "android-app" }
            ?.let { AndroidAppUri.newAndroidAppUri(it).packageName }
            ?.let {
                // The app crawler package is listed apart, but it gives the same false result as
                // any unknown package.
                when (it) {
                    "com.google.appcrawler" -> false
                    "com.google.android.googlequicksearchbox" -> true
                    else -> false
                }
            } ?: false
    }

    /**
     * Converts the URI once so that the index entry and the started view share one URL string.
     */
    fun recordViewStart(title: String, uri: Uri) {
        val url = uri.toString()
        val view = createView(title, url)
        // The index update is issued before the view start, but neither waits for the other, and
        // their listeners may finish in either order.
        updateIndex(title, url)
        FirebaseUserActions.getInstance(application)
            .start(view)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Timber.d("App Indexing API: Recorded page '%s' view successfully.", title)
                } else {
                    Timber.e("App Indexing API: There was an error recording the page view for: %s", title)
                }
            }
    }
}
