package com.stepstone.base.core.tracking.appindexing

import android.app.Application
import android.net.Uri
import javax.inject.Inject
import k80.a_2
import tb.c_2
import tb.d_2
import tb.h_2
import tb.i_2

class SCAppIndexUtil @Inject constructor(
    private val application: Application
) {

    private fun createView(title: String, url: String): tb.a_2 {
        return ub.a_2.a(title, url)
    }

    private fun updateIndex(title: String, url: String) {
        val appIndexable = i_2.a_2()
            .c(title)
            .d(url)
            .a()

        d_2.a(application)
            .b(appIndexable)
            .c { task ->
                if (task.q()) {
                    a_2.a.a("App Indexing API: updating '%s' ended successfully.", title)
                } else {
                    // The error may be null, in which case the logged message is null too.
                    val e = task.l()
                    a_2.a.d("App Indexing API: updating '%s' ended with error: %s ", title, e?.localizedMessage)
                }
            }
    }

    fun recordViewEnd(title: String, uri: Uri) {
        val view = createView(title, uri.toString())
        h_2.b(application)
            .a(view)
            .c { task ->
                if (task.q()) {
                    a_2.a.a("App Indexing API: Recorded page '%s' view end successfully.", title)
                } else {
                    a_2.a.d("App Indexing API: There was an error recording the page view for: %s", title)
                }
            }
    }

    /**
     * Returns true only for an android-app URI whose c_2 result equals the quick search box
     * package. A null URI, any other scheme, the app crawler or any other value gives false.
     */
    fun isGoogleSearchUri(uri: Uri?): Boolean {
        return uri?.takeIf { it.scheme == "android-app" }
            ?.let { c_2.b(it).a() }
            ?.let {
                when (it) {
                    "com.google.appcrawler" -> false
                    "com.google.android.googlequicksearchbox" -> true
                    else -> false
                }
            } ?: false
    }

    fun recordViewStart(title: String, uri: Uri) {
        val url = uri.toString()
        val view = createView(title, url)
        // The index update uses the same title and URL as the recorded view and is requested
        // before the view start.
        updateIndex(title, url)
        h_2.b(application)
            .c(view)
            .c { task ->
                if (task.q()) {
                    a_2.a.a("App Indexing API: Recorded page '%s' view successfully.", title)
                } else {
                    a_2.a.d("App Indexing API: There was an error recording the page view for: %s", title)
                }
            }
    }
}
