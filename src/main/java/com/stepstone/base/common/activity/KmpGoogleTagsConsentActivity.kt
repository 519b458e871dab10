/*
 * Hosts the Google tags consent Compose screen in an edge-to-edge window and exposes whether the
 * launching intent marked the screen closable.
 */
package com.stepstone.base.common.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import consent.GoogleTagsConsentScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KmpGoogleTagsConsentActivity: Hilt_KmpGoogleTagsConsentActivity() {

    /**
     * Read from the intent on first access only; a missing or non-Boolean extra yields false.
     */
    val isClosable by lazy(
        ExtraValueProvider(this, IS_CLOSABLE_KEY, false)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        window.statusBarColor = getColor(android.R.color.transparent)
        super.onCreate(savedInstanceState)
        // Lets content draw behind the transparent system bars instead of being inset by them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            GoogleTagsConsentScreen(this@KmpGoogleTagsConsentActivity)
        }
    }

    companion object {
        internal const val NO_FLAGS = 0
        internal const val IS_CLOSABLE_KEY = "isClosable"
    }
}
