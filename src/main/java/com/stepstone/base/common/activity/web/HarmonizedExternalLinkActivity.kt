/*
 * Shows an external web page in Compose, taking a Uri under "url" and a String title under
 * "pageTitle" from the launching intent and passing both to ExternalLinkRouter. Back presses are
 * routed to the activity's back dispatcher.
 */
package com.stepstone.base.common.activity.web

import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import app.externallink.ExternalLinkRouter
import util.bundleToString

class HarmonizedExternalLinkActivity : Hilt_HarmonizedExternalLinkActivity() {

    private val url by lazy {
        // A missing key and a value of the wrong type both give null here, so requireNotNull
        // throws with a message that reports whether the key was present.
        val value = intent?.extras?.get("url") as? Uri
        requireNotNull(value) {
            "Value for key 'url' was null. Key present: '${intent?.extras?.containsKey("url")}'. " +
                "Intent: $intent, intent extras: ${bundleToString(intent?.extras)}"
        }
    }

    private val pageTitle by lazy {
        val value = intent?.extras?.get("pageTitle") as? String
        requireNotNull(value) {
            "Value for key 'pageTitle' was null. Key present: '${intent?.extras?.containsKey("pageTitle")}'. " +
                "Intent: $intent, intent extras: ${bundleToString(intent?.extras)}"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ExternalLinkRouter().makeExternalLinkWebView(
                url = url,
                title = pageTitle,
                onBackClicked = { onBackPressedDispatcher.onBackPressed() },
            )
        }
    }
}
