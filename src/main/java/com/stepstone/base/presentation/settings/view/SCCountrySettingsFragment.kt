/*
 * A country-picker dialog that lists the countries from localeUtil and preselects the one given in
 * the "newCountryCode" argument, or else the stored country. Pressing OK with a country that
 * differs from the stored one asks the navigator to show a confirmation; pressing OK with the same
 * country just dismisses. When the argument is present, onActivityCreated makes the presenter
 * apply that country and then locks the dialog. This relies on customView already existing, since
 * onCreateDialog runs earlier in the fragment lifecycle. The presenter must be attached before
 * that step runs.
 */
package com.stepstone.base.presentation.settings.view

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.labels.StringResources
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.fragment.SCDialogFragment
import app.repository.PreferencesRepository
import com.stepstone.base.presentation.CountrySettingsContract.CountrySettingsPresenter
import com.stepstone.base.presentation.CountrySettingsContract.CountrySettingsView
import com.stepstone.base.presentation.settings.navigation.SCCountrySettingsNavigator
import com.stepstone.base.presentation.settings.view.component.SCCountryDialogCustomView
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.callbacks.ActivityAwareListener
import com.stepstone.base.util.country.Country
import javax.inject.Inject

class SCCountrySettingsFragment : SCDialogFragment(), CountrySettingsView, ActivityAwareListener {

    @Inject
    lateinit var preferencesRepository: PreferencesRepository
    @Inject
    lateinit var presenter: CountrySettingsPresenter
    @Inject
    lateinit var localeUtil: SCLocaleUtil
    @Inject
    lateinit var countrySettingsNavigator: SCCountrySettingsNavigator
    /**
     * Created in onCreateDialog and read by the OK handler and selectNewCountry; touching it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var customView: SCCountryDialogCustomView

    /**
     * Makes the dialog non-cancelable and disables its positive button once it is shown
     */
    private fun configureDialog() {
        getDialog().run {
            // The buttons of an AlertDialog can be looked up only once it is shown, so the
            // disabling is deferred to an on-show listener.
            setOnShowListener(DisablePositiveButtonListener(this))
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    /**
     * The cast holds because onCreateDialog always returns an AlertDialog; calling this before the
     * dialog exists fails on the null.
     */
    override fun getDialog(): AlertDialog = super.getDialog() as AlertDialog

    /**
     * Throws ClassCastException if the host activity is not an SCActivity.
     */
    val scActivity: SCActivity
        get() = activity as SCActivity

    /*
    * Once the activity is created the fragment gathers information about the newCountry code:
    * if it exists then selectNewCountry method is invoked, which changes the country
    * to the one selected in the dialog via the presenter.
    * If bundle is empty then country currently in use is preselected in the dialog.
     */

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Attaching first means the presenter already has its view when handleNewCountryArgument
        // calls changeCountry.
        presenter.attachView(this)
        handleNewCountryArgument()
        trackIfNeeded()
    }

    fun trackIfNeeded() {
        // A missing "isTracked" flag reads as false, so the screen is tracked only when the caller
        // explicitly passed true.
        if (arguments != null && arguments?.getBoolean("isTracked", false) == true)
            presenter.trackScreen()
    }

    private fun handleNewCountryArgument() {
        // Only the presence of the code matters here; its value already reached the view through
        // initialCountryCode when the dialog was built.
        val newCountryCode = arguments?.getString("newCountryCode")
        if (newCountryCode != null)
            selectNewCountry()
    }

    private fun selectNewCountry() {
        // The code is read before the view is reset and cleared, so the presenter gets the country
        // preselected from the argument.
        val selectedCountryCode = customView.selectedItem.code
        refreshCustomView()
        presenter.changeCountry(selectedCountryCode)
    }

    private fun refreshCustomView() {
        customView.setReset()
        customView.clearSelection()
        // After a country has been applied, the dialog can no longer be cancelled, and its OK
        // button is disabled once shown.
        configureDialog()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val allCountries = localeUtil.countries
        // The index of initialCountryCode within allCountries decides which row starts selected.
        val currentCountryIndex = Country.indexOf(initialCountryCode, allCountries)

        customView = SCCountryDialogCustomView(scActivity).apply {
            setSelected(currentCountryIndex)
        }

        val dialog = AlertDialog.Builder(scActivity)
                .setTitle(StringResources.sc_lbl_dialog_select_country_title)
                .setPositiveButton(StringResources.sc_lbl_dialog_select_country_positive_text)
                { _, _ ->
                    val currentSelectedCountry = customView.selectedItem
                    k.a.a.a("New country selected: %s", currentSelectedCountry)
                    val currentCountryCode = currentSelectedCountry.code

                    // For example, with "de" stored and "fr" picked, the confirmation flow starts;
                    // with "de" picked again, the dialog only closes.
                    if (preferencesRepository.countryCode != currentCountryCode) {
                        navigateToCountry(currentCountryCode)
                    } else {
                        dismiss()
                    }
                }
                .setView(customView)
                .create()

        return dialog
    }

    val initialCountryCode: String
        get() {
            val newCountryCode = arguments?.getString("newCountryCode")
            // With the argument "fr" this yields "fr"; without the argument it falls back to the
            // stored country code.
            return newCountryCode ?: preferencesRepository.countryCode
        }

    private fun navigateToCountry(countryCode: String) {
        // Only while userVisibleHint is true does the fragment dismiss itself and hand the code to
        // the navigator for confirmation.
        if (userVisibleHint) {
            dismiss()
            countrySettingsNavigator.showConfirmation(countryCode)
        }
    }

    override fun openIntent() {
        // With no "intent" argument, null is what gets passed to the navigator.
        val intent = arguments?.getParcelable<Intent>("intent")
        countrySettingsNavigator.navigateToIntent(intent)
    }

    /*
    Private class disabling the positive button ( OK ) when the dialog is shown
     */
    private class DisablePositiveButtonListener(private val dialog: AlertDialog) : DialogInterface.OnShowListener {
        override fun onShow(dialogInterface: DialogInterface) {
            val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton?.isEnabled = false
        }
    }
}
