/*
 * Keeps the alert deletion and alert-settings checks behind one lifecycle-aware view model.
 * deleteAlert records the deletion in preferences and tracking first, then hands the id to the
 * repository interactor, and reports back through a callback. isAlertSettingsAvailable asks the
 * query interactor directly.
 */
package com.stepstone.feature.alerts.screen.list.fragment

import androidx.lifecycle.ViewModel

import com.stepstone.base.data.mapper.SCAlertMapper
import com.stepstone.base.db.model.AlertEntity
import com.stepstone.base.storage.preferences.AlertSettingsProvider
import com.stepstone.base.util.rx.CompletableCallbackObserver
import com.stepstone.feature.alerts.data.repository.AlertTrackingProvider
import com.stepstone.feature.alerts.domain.interactor.AlertQueryInteractor
import com.stepstone.feature.alerts.domain.interactor.AlertRepositoryInteractor
import com.stepstone.feature.alerts.domain.interactor.AlertSearchInteractor

import toothpick.InjectConstructor

@InjectConstructor
class AlertsViewModel(
    updateAlertUseCaseInterface: AlertSearchInteractor,
    private val deleteAlertUseCase: AlertRepositoryInteractor,
    private val getAlertSettingsAvailableUseCase: AlertQueryInteractor,
    alertMapper: SCAlertMapper,
    private val preferencesRepository: AlertSettingsProvider,
    private val trackingProvider: AlertTrackingProvider
) : ViewModel() {

    fun deleteAlert(alert: AlertEntity, onComplete: () -> Unit) {
        // The flag and the tracking event are set before the repository call starts, so they
        // happen whether or not the deletion later succeeds.
        preferencesRepository.setAlertDeleted(true)
        trackingProvider.alertTracker().trackAlertDeleted()

        // The caller's callback is invoked only from the observer's onComplete.
        deleteAlertUseCase.execute(object : CompletableCallbackObserver() {
            override fun onComplete() {
                onComplete.invoke()
            }
        }, alert.id)
    }

    /**
     * The interactor is called through its invoke operator, and its Boolean is returned as is.
     */
    fun isAlertSettingsAvailable(): Boolean = getAlertSettingsAvailableUseCase()
}
