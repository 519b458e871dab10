/*
 * Shows a confirm-or-cancel dialog for switching to the country passed as newCountryCode, reading
 * all three inputs lazily from the fragment arguments. Confirming passes the code and any
 * deeplinkIntent to the listing fragment factory and shows the fragment it returns. Cancelling
 * either reopens the country settings dialog or, when a deeplink led here, opens the home screen
 * with a listing-unavailable message. A deeplink also makes the dialog non-cancelable, so it can
 * be left only through one of its buttons.
 */
package com.stepstone.feature.settings.presentation.settings.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.feature.settings.presentation.settings.factory.SCCountrySettingsFragmentFactory
import dagger.hilt.android.AndroidEntryPoint
import app.fragments.factory.ListingFragmentFactory
import intentfactory.HomeIntentFactory
import javax.inject.Inject
import app.labels.StringResources
import app.util2.BundleUtils

@AndroidEntryPoint
class SCCountryConfirmationFragment : Hilt_SCCountryConfirmationFragment() {

    @Inject
    lateinit var countrySettingsFragmentFactory: SCCountrySettingsFragmentFactory

    @Inject
    lateinit var settingsFragmentProvider: ListingFragmentFactory

    @Inject
    lateinit var homeIntentFactory: HomeIntentFactory

    // Required argument: fails with the argument dump when missing
    private val newCountryCode: String by lazy {
        // Read lazily, so a missing or non-String value throws only on first use, which here is
        // the positive button in applyCountryChange.
        val value = arguments?.get("newCountryCode") as? String
        requireNotNull(value) {
            "Value for key 'newCountryCode' was null. Key present: '${arguments?.containsKey("newCountryCode")}'. Arguments: ${BundleUtils.toDebugString(arguments)}"
        }
    }

    private val deeplinkIntent: Intent? by lazy {
        arguments?.get("deeplinkIntent") as? Intent
    }

    private val entryPoint: SCListingScreenEntryPoint? by lazy {
        arguments?.get("entryPoint") as? SCListingScreenEntryPoint
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checks the same key that deeplinkIntent reads: with no deeplink, back or an outside
        // touch can dismiss the dialog; with one, it cannot.
        isCancelable = arguments?.getParcelable<Intent>("deeplinkIntent") == null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity())
            .setMessage(StringResources.dialog_confirm_country_content)
            .setPositiveButton(StringResources.dialog_confirm_country_positive_text) { _, _ ->
                applyCountryChange()
            }
            .setNegativeButton(StringResources.generic_cancel) { _, _ -> showConfirmation() }
            .create()
    }

    /**
     * Runs for the negative button and does nothing if the fragment is no longer attached to an
     * activity.
     */
    private fun showConfirmation() {
        activity?.let { activity ->
            when (deeplinkIntent) {
                null -> {
                    // Without a deeplink, cancelling goes back to the country settings dialog.
                    val fragment = countrySettingsFragmentFactory.createFragment()
                    fragment.show(activity.supportFragmentManager, "")
                }
                else -> {
                    // With a deeplink, cancelling leaves the deeplinked listing unopened and
                    // starts the home screen with an error instead.
                    showListingUnavailable(entryPoint)
                }
            }
        }
    }

    /**
     * Passes the possibly null deeplinkIntent along with the new code; reading newCountryCode here
     * throws if that argument was missing.
     */
    private fun applyCountryChange() {
        activity?.let { activity ->
            val fragment = settingsFragmentProvider.createListingFragment(newCountryCode, deeplinkIntent)
            fragment.show(activity.supportFragmentManager, "")
        }
    }

    private fun showListingUnavailable(entryPoint: SCListingScreenEntryPoint?) {
        // The home intent carries the listing-not-available message and the entry point's source
        // tag, which is null when no entryPoint argument was given.
        val intent = homeIntentFactory.createBaseHomeIntent(activity)
            .putExtra(
                "errorMessage",
                StringResources.listing_not_available_message,
            ).putExtra("appEntranceSource", entryPoint?.sourceTag)
        activity?.startActivity(intent)
    }
}
