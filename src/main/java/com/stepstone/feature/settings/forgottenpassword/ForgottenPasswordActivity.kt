/*
 * Hosts the Compose forgotten-password screen from TalentRouter in an activity with a transparent
 * status bar, and the screen's back action finishes the activity.
 */
package com.stepstone.feature.settings.forgottenpassword

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import talent.TalentRouter

@AndroidEntryPoint
class ForgottenPasswordActivity : Hilt_ForgottenPasswordActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        super.onCreate(savedInstanceState)
        setContent {
            TalentRouter().makeForgottenPasswordView(
                true,
                onBackClicked = ::close
            )
        }
    }

    private fun close() {
        finish()
        // Passing zero for both animation resources turns off the exit transition, so the activity
        // closes without animating.
        overridePendingTransition(0, 0)
    }
}
