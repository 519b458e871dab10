/*
 * Composable factory methods that build the profile screen and the tag consent screen, so callers
 * create both views through one router instance.
 */
package app.profile.ui

import androidx.compose.runtime.Composable
import profile.view.ProfileView
import app.consent.GoogleTagsConsentView

class ProfileRouter {

    /**
     * Passes each argument straight through by name; the router keeps no state between calls.
     */
    @Composable
    fun makeProfileView(
        screenName: String,
        onSettingsClick: () -> Unit,
        isUserLoggedIn: Boolean
    ) {
        ProfileView(
            screenName = screenName,
            onSettingsClick = onSettingsClick,
            isUserLoggedIn = isUserLoggedIn
        )
    }

    @Composable
    fun makeGoogleTagsConsentView(
        onDecisionMade: () -> Unit,
        onDismissed: () -> Unit,
        showBanner: Boolean = false
    ) {
        GoogleTagsConsentView(
            onDecisionMade = onDecisionMade,
            onDismissed = onDismissed,
        )
    }
}
