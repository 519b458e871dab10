/*
 * Handles the screen changes of the country settings flow. It shows the confirmation dialog for a
 * picked country code. It also starts a target activity and then finishes the current one, falling
 * back to the home screen when no target is given.
 */
package com.stepstone.feature.settings.presentation.settings.navigation

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.stepstone.feature.settings.presentation.settings.factory.SCCountryConfirmationFragmentFactory
import intentfactory.HomeIntentFactory
import javax.inject.Inject

class SCCountrySettingsNavigator @Inject constructor(
    private val countryConfirmationFragmentFactory: SCCountryConfirmationFragmentFactory,
    private val homeIntentFactory: HomeIntentFactory
) {

    fun showCountryConfirmation(activity: FragmentActivity, selectedCountryCode: String) {
        // The dialog is shown with an empty tag, so it cannot be told apart from other fragments
        // by tag.
        countryConfirmationFragmentFactory
            .create(selectedCountryCode)
            .show(activity.supportFragmentManager, "")
    }

    fun navigateToIntent(activity: FragmentActivity, intent: Intent?) {
        // Falls back to the home screen when no target intent was passed
        activity.startActivity(intent ?: homeIntentFactory.createBaseHomeIntent(activity))
        // Finishing right after starting the next screen keeps the caller from staying under it in
        // the back stack.
        activity.finish()
    }
}
