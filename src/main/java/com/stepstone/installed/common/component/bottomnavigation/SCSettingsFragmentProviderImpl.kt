/*
 * Creates settings dialogs for three cases. The first is a country settings screen with a new
 * country code and an optional intent. The second is a country confirmation screen with a code, a
 * deep link intent and an optional entry point. The third is a language settings screen with no
 * arguments. Each call builds a new fragment and packs its inputs into an arguments Bundle.
 */
package com.stepstone.installed.common.component.bottomnavigation

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.feature.settings.presentation.settings.view.SCCountryConfirmationFragment
import com.stepstone.feature.settings.presentation.settings.view.SCCountrySettingsFragment
import com.stepstone.feature.settings.presentation.settingslanguage.view.SCLanguageSettingsFragment
import app.fragments.factory.ListingFragmentFactory
import javax.inject.Inject

class SCSettingsFragmentProviderImpl @Inject constructor() : ListingFragmentFactory {
    override fun createListingFragment(intent: String, frameIntent: Intent?): DialogFragment {
        return SCCountrySettingsFragment().apply {
            arguments = Bundle().apply {
                // The parameter named intent holds a country code string; the Intent itself
                // arrives as frameIntent and may be null.
                putString("newCountryCode", intent)
                putParcelable("intent", frameIntent)
            }
        }
    }

    override fun createListingFragmentForEntryPoint(
        newCountryCode: String,
        deeplinkIntent: Intent,
        existingEntryPoint: SCListingScreenEntryPoint?
    ): DialogFragment {
        return SCCountryConfirmationFragment().apply {
            arguments = Bundle().apply {
                putString("newCountryCode", newCountryCode)
                putParcelable("deeplinkIntent", deeplinkIntent)
                putParcelable("entryPoint", existingEntryPoint)
            }
        }
    }

    override fun createDefaultListingFragment(): DialogFragment = SCLanguageSettingsFragment()
}
