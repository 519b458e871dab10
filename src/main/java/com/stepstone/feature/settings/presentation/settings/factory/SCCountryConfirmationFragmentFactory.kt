/*
 * Builds the country confirmation dialog and hands it the chosen country code through its
 * arguments bundle, stored under the "newCountryCode" key.
 */
package com.stepstone.feature.settings.presentation.settings.factory

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.stepstone.feature.settings.presentation.settings.view.SCCountryConfirmationFragment
import javax.inject.Inject

class SCCountryConfirmationFragmentFactory @Inject constructor() {

    fun create(newCountryCode: String): DialogFragment {
        val dialog = SCCountryConfirmationFragment()
        val bundle = Bundle()
        bundle.putString("newCountryCode", newCountryCode)
        dialog.arguments = bundle
        return dialog
    }
}
