/*
 * Loads an alert for an observer. One case needs the application initialised first; there, the
 * init observer receives this loader, the caller's observer and the alert id so that loading can
 * follow. All other cases load the alert directly.
 */
package com.stepstone.feature.alerts.domain.interactor

import alertloading.LoadAlertAfterInitObserver
import appinit.InitApplicationParams
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.domain.interactor.SCInitApplicationUseCase
import javax.inject.Inject
import observer.AlertObserver

class AlertLoader @Inject constructor(
    private val loadAlertUseCase: SCLoadAlertUseCase,
    private val initApplicationUseCase: SCInitApplicationUseCase
) {

    operator fun invoke(
        alertId: String,
        entryPoint: SCSearchResultsScreenEntryPoint.Alerts,
        isUserPremium: Boolean,
        observer: AlertObserver
    ) {
        // Both conditions must hold. A non-premium user from MultiplePushNotification, or a
        // premium user from any other Alerts entry point, takes the direct path.
        if (isUserPremium && entryPoint == SCSearchResultsScreenEntryPoint.Alerts.MultiplePushNotification) {
            // The application has to be initialised before the alert can be loaded
            initApplicationUseCase.execute(LoadAlertAfterInitObserver(this, observer, alertId), InitApplicationParams(false))
        } else {
            loadAlertUseCase.execute(observer, alertId)
        }
    }
}
