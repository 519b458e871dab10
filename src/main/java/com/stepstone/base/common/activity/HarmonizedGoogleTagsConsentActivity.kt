package com.stepstone.base.common.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import app.consent.GoogleTagsConsentView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the Google tags consent sheet; it closes once a decision is stored, or on dismiss when
 * started with "isClosable".
 */
@AndroidEntryPoint
class HarmonizedGoogleTagsConsentActivity : Hilt_HarmonizedGoogleTagsConsentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isClosable = intent.getBooleanExtra("isClosable", false)
        setContent {
            GoogleTagsConsentView(
                onDecisionMade = { finish() },
                onDismissed = { if (isClosable) finish() },
            )
        }
    }
}
