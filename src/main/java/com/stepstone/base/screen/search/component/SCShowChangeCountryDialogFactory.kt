/*
 * Builds the cancellable confirmation dialog shown before switching country. Confirming opens the
 * listing fragment for the selected country, while declining or cancelling closes the calling
 * activity.
 */
package com.stepstone.base.screen.search.component

import android.content.Intent
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.fragments.factory.ListingFragmentFactory
import app.labels.StringResources
import app.resources2.StyleResourceIds
import javax.inject.Inject

class SCShowChangeCountryDialogFactory @Inject constructor(private val settingsFragmentProvider: ListingFragmentFactory) {

    fun createDialog(
        activity: FragmentActivity,
        selectedCountry: String,
        @StringRes titleStringId: Int
    ): AlertDialog {
        val buildDialog = AlertDialog.Builder(activity,
            StyleResourceIds.StepstoneCore_PopupMenu)
            .apply {
                setCancelable(true)
                setTitle(titleStringId)
                setMessage(StringResources.dialog_confirm_country_content)
                setPositiveButton(StringResources.dialog_select_country_title) { _, _ ->
                    activity.intent.apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
                        .apply {
                            // The activity stays open on this path; only declining or cancelling
                            // finishes it.
                            settingsFragmentProvider.createListingFragment(selectedCountry, this)
                                .show(
                                    activity.supportFragmentManager, SELECT_COUNTRY_DIALOG_TAG
                                )
                        }
                }
                setNegativeButton(StringResources.alert_dialog_dismiss) { _, _ ->
                    activity.finish()
                }
                setOnCancelListener {
                    // Cancelling, which setCancelable(true) allows, dismisses the dialog and then
                    // finishes the activity, the same as the negative button.
                    it.dismiss()
                    activity.finish()
                }
            }
            .create()
        return buildDialog
    }

    private companion object {
        const val SELECT_COUNTRY_DIALOG_TAG = ""
    }
}
