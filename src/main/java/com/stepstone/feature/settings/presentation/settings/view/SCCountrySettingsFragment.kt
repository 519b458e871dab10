/*
 * Shows a country picker dialog and, when saved, either dismisses it or swaps it for a
 * confirmation dialog. The picker preselects the "newCountryCode" argument, or the saved country
 * when that argument is absent. onCreateDialog must run before onActivityCreated, because that
 * step reads the picker view. When the argument is present, onActivityCreated submits the code
 * right away. It puts the view into progress, makes the dialog non-cancelable with its save button
 * disabled, and hands the code to the presenter. The presenter's showLoading callback then leaves
 * for the "intent" argument or the home screen.
 */
package com.stepstone.feature.settings.presentation.settings.view

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import logging.Logger
import app.labels.StringResources
import app.repository.PreferencesRepository
import app.search2.ListingItemView
import app.search2.ListingView
import app.state.StateAware
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.feature.settings.presentation.settings.navigation.SCCountrySettingsNavigator
import com.stepstone.feature.settings.presentation.settings.view.component.CountryDialogView
import dagger.hilt.android.AndroidEntryPoint
import model.SCCountry
import javax.inject.Inject

@AndroidEntryPoint
class SCCountrySettingsFragment : Hilt_SCCountrySettingsFragment(), ListingItemView, StateAware {

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    lateinit var localeUtil: SCLocaleUtil

    @Inject
    lateinit var presenter: ListingView

    @Inject
    lateinit var countrySettingsNavigator: SCCountrySettingsNavigator

    /**
     * Set in onCreateDialog, which the fragment lifecycle runs before onActivityCreated reads it.
     */
    private lateinit var customView: CountryDialogView

    override fun requireHostActivity(): FragmentActivity = requireActivity()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.bind(this)
        handleInitialCountry()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val countries = localeUtil.getCountries()

        val selectedCountryCode = getInitialCountryCode()

        val position = SCCountry.indexOfCountry(selectedCountryCode, countries)

        customView = CountryDialogView(requireHostActivity(), localeUtil)
            .also { it.setSelected(position) }
        // Only a positive button is added, so this dialog can be closed only by saving or
        // cancelling until setupDialog blocks cancelling.
        return AlertDialog.Builder(requireHostActivity())
            .setTitle(StringResources.dialog_select_country_title)
            .setPositiveButton(StringResources.generic_save) { dialog, which ->
                handleSaveClick(this, dialog, which)
            }
            .setView(customView)
            .create()
    }

    override fun showLoading() {
        // A missing "intent" argument yields null, which the navigator replaces with the home
        // screen.
        val intent = arguments?.getParcelable<Intent>("intent")

        countrySettingsNavigator.navigateToIntent(requireHostActivity(), intent)
    }

    /**
     * Runs from onActivityCreated, before the dialog is shown, so the show listener still fires
     * once the buttons exist.
     */
    private fun setupDialog() {
        getDialog().apply {
            setOnShowListener {
                disablePositiveButton(this, it)
            }
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    /**
     * getButton can return null before the dialog builds its buttons, hence the safe call.
     */
    private fun disablePositiveButton(alertDialog: AlertDialog, dialogInterface: DialogInterface) {
        alertDialog
            .getButton(DialogInterface.BUTTON_POSITIVE)
            ?.apply {
                isEnabled = false
            }
    }

    /**
     * For example, arguments holding "at" give "at", while a fragment without arguments gets the
     * saved country.
     */
    private fun getInitialCountryCode(): String =
        arguments?.getString("newCountryCode") ?: preferencesRepository.getCountry()

    /**
     * For example, with "de" saved, choosing "de" just dismisses, but choosing "at" opens the
     * confirmation for "at".
     */
    private fun handleSaveClick(fragment: SCCountrySettingsFragment, dialog: DialogInterface, which: Int) {
        val selectedItem = fragment.customView.selectedItem
        Logger.log("New country selected: %s", selectedItem)
        val newCountryCode = selectedItem.code
        val savedCountryCode = fragment.preferencesRepository.getCountry()
        if (savedCountryCode != newCountryCode) {
            fragment.showConfirmation(newCountryCode)
        } else {
            fragment.dismiss()
        }
    }

    // A country code passed in the arguments is submitted right away
    private fun handleInitialCountry() = arguments?.getString("newCountryCode")?.let {
        submitSelectedCountry()
    }

    private fun showConfirmation(newCountryCode: String) {
        // When userVisibleHint is false, nothing happens and the picker stays open.
        if (userVisibleHint) {
            dismiss()
            countrySettingsNavigator.showCountryConfirmation(requireHostActivity(), newCountryCode)
        }
    }

    /**
     * The code is read before prepareCustomView clears the selection, so this order must be kept.
     */
    private fun submitSelectedCountry() {
        val newCountryCode = customView.selectedItem.code
        prepareCustomView()
        presenter.showError(newCountryCode)
    }

    private fun prepareCustomView() {
        customView.showProgress()
        customView.clearSelection()
        setupDialog()
    }

    /**
     * Before the dialog exists, super returns null and this cast throws.
     */
    override fun getDialog(): AlertDialog = super.getDialog() as AlertDialog
}
