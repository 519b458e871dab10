/*
 * Creates the country settings dialog in one of two forms. One carries an arguments bundle with
 * "isTracked" set to true, and the other carries no arguments at all.
 */
package com.stepstone.feature.settings.presentation.settings.factory

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.stepstone.feature.settings.presentation.settings.view.SCCountrySettingsFragment
import javax.inject.Inject

class SCCountrySettingsFragmentFactory @Inject constructor() {

    fun createTrackedFragment(): DialogFragment {
        val fragment = SCCountrySettingsFragment()
        fragment.arguments = Bundle().also { bundle ->
            bundle.putBoolean("isTracked", true)
        }
        return fragment
    }

    fun createFragment(): DialogFragment {
        // Arguments stay null here, so the fragment's argument lookups all yield null. Its initial
        // selection then comes from the saved country preference.
        return SCCountrySettingsFragment()
    }
}
