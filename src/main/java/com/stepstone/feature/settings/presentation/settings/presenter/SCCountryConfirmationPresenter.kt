/*
 * Presenter that records a country-changed event through the settings event tracking repository
 * when a country is confirmed via CountryConfirmationListener.
 */
package com.stepstone.feature.settings.presentation.settings.presenter

import country.CountryConfirmationListener
import toothpick.InjectConstructor
import presenter.BasePresenter
import settings.SettingsEventTrackingRepository

@InjectConstructor
class SCCountryConfirmationPresenter(
    private val eventTrackingRepository: SettingsEventTrackingRepository
) : BasePresenter<Any>(), CountryConfirmationListener {

//region CountryConfirmationListener

    override fun onCountryConfirmed() {
        // The event name is fixed inside the repository, so this callback sends no parameters of
        // its own.
        eventTrackingRepository.trackCountryChanged()
    }

//endregion

}
