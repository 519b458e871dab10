/*
 * Dialog fragment for choosing the app's country from the supported list. Its arguments decide the
 * start: a passed country code leads to CountrySelectedState, no code leads to
 * InitialCountryState, and a tracked flag sends a page view. The positive button compares the
 * picked country with the stored one. It moves to SCShowConfirmationDialogState when they differ
 * and dismisses otherwise. configureDialog prepares the list and stops the dialog from being
 * cancelled.
 */
package com.stepstone.base.screen.settings.fragment.country

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import com.stepstone.base.AppResources
import com.stepstone.base.common.fragment.BaseFragment
import app.repository.PreferencesRepository
import com.stepstone.base.screen.settings.fragment.country.component.SCCountryDialogCustomView
import com.stepstone.base.screen.settings.fragment.country.state.CountrySelectedState
import com.stepstone.base.screen.settings.fragment.country.state.CountrySettingsState
import com.stepstone.base.screen.settings.fragment.country.state.InitialCountryState
import com.stepstone.base.screen.settings.fragment.country.state.SCShowConfirmationDialogState
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.analytics.command.pageview.SCChooseCountryPageView
import com.stepstone.base.util.locale.Country
import com.stepstone.base.util.state.StatePresenter
import timber.log.Timber
import javax.inject.Inject

class SCCountrySettingsFragment : BaseFragment<CountrySettingsState>() {

    private lateinit var customView: SCCountryDialogCustomView
    @Inject lateinit var localeUtil: SCLocaleUtil
    @Inject lateinit var preferencesRepository: PreferencesRepository
    @Inject lateinit var chooseCountryPageView: SCChooseCountryPageView

    /**
     * Only valid once onCreateDialog has built the AlertDialog; before that the cast fails.
     */
    override fun getDialog(): AlertDialog = super.getDialog() as AlertDialog

    /**
     * Falls back to the stored country when there are no arguments or no code in them, so
     * fragments from create() and createTracked() always take that path.
     */
    val newCountryCode: String
        get() = arguments?.getString(NEW_COUNTRY_CODE_EXTRA) ?: preferencesRepository.currentCountryCode()

    companion object {

        private const val NEW_COUNTRY_CODE_EXTRA = "newCountryCode"
        private const val IS_TRACKED_EXTRA = "isTracked"
        private const val INTENT_EXTRA = "intent"

        fun create(): SCCountrySettingsFragment = SCCountrySettingsFragment()

        @JvmStatic
        fun newInstance(newCountryCode: String?, intent: Intent?): SCCountrySettingsFragment =
                SCCountrySettingsFragment().apply {
                    arguments = Bundle().apply {
                        putString(NEW_COUNTRY_CODE_EXTRA, newCountryCode)
                        putParcelable(INTENT_EXTRA, intent)
                    }
                }

        fun createTracked(): SCCountrySettingsFragment = SCCountrySettingsFragment().apply {
            arguments = Bundle().apply {
                putBoolean(IS_TRACKED_EXTRA, true)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val supportedCountries = localeUtil.supportedCountries()
        // Preselects the requested country, or the current one when none was passed.
        val selectedPosition = Country.indexOf(newCountryCode, supportedCountries)

        customView = SCCountryDialogCustomView(activity!!).apply {
            setSelected(selectedPosition)
        }
        return AlertDialog.Builder(activity!!)
                .setTitle(AppResources.ResourceIdsString.sc_lbl_dialog_select_country_title)
                .setPositiveButton(AppResources.ResourceIdsString.sc_lbl_dialog_select_country_positive_text) { _, _ ->
                    val newCountry = customView.selectedItem
                    Timber.d("New country selected: %s", newCountry)
                    // Picking the country that is already active just closes the dialog without a
                    // state change.
                    if (preferencesRepository.currentCountryCode() != newCountry.code) {
                        changeState(SCShowConfirmationDialogState(newCountry.code))
                    } else {
                        dismiss()
                    }
                }
                .setView(customView)
                .create()
    }

    fun trackChooseCountryPage() {
        arguments?.let {
            // Only fragments from createTracked set this flag; missing arguments or a false flag
            // send nothing.
            if (it.getBoolean(IS_TRACKED_EXTRA, false)) {
                with(provideActivity()) {
                    trackerManager.track(chooseCountryPageView)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The presenter is created inside initializeState, which must run before any changeState
        // call.
        initializeState()
        trackChooseCountryPage()
    }

    private fun initializeState() {
        presenter = StatePresenter(this)

        // Unlike the newCountryCode property, this reads only the argument, so the stored country
        // never leads to CountrySelectedState.
        val newCountryCode = arguments?.getString(NEW_COUNTRY_CODE_EXTRA)
        if (newCountryCode != null) changeState(CountrySelectedState(newCountryCode))
        else changeState(InitialCountryState())
    }

    fun configureDialog() {
        customView.bind()
        customView.clearSelection()

        with(getDialog()) {
            // The listener disables the positive button whenever the dialog is shown after this
            // point; with cancel and outside taps both off, the back key and taps outside no
            // longer close it.
            setOnShowListener(PositiveButtonDisabler(this))
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }
}
