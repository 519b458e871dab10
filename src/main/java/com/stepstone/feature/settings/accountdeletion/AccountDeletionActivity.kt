/*
 * Hosts the Compose account-deletion screen built by TalentRouter. It passes the screen an
 * optional about-us URL from the intent extras and a close callback that finishes without
 * animation.
 */
package com.stepstone.feature.settings.accountdeletion

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import talent.TalentRouter

class AccountDeletionActivity : Hilt_AccountDeletionActivity() {

    private val aboutUsUrl: String? by lazy {
        // Yields null when there is no intent, no such extra, or a non-String value.
        this.intent?.extras?.get("aboutUsUrl") as? String
    }

    private fun close() {
        this.finish()
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        super.onCreate(savedInstanceState)

        setContent {
            TalentRouter().makeAccountDeletionView(aboutUsUrl, ::close)
        }
    }
}
