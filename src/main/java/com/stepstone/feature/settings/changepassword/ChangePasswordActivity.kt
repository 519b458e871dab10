/*
 * Hosts the change-password screen in Compose and closes the activity with no transition animation
 * when that screen's onDismiss callback fires.
 */
package com.stepstone.feature.settings.changepassword

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import com.stepstone.feature.login.presentation.authentication.enableScreenshotPreventionIfNeeded
import talent.TalentRouter

class ChangePasswordActivity : Hilt_ChangePasswordActivity() {

    private fun close() {
        finish()
        // Called after finish so that the exit animation is suppressed.
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        super.onCreate(savedInstanceState)
        enableScreenshotPreventionIfNeeded()
        setContent {
            TalentRouter().makeChangePasswordView(
                onDismiss = {
                    close()
                },
            )
        }
    }
}
