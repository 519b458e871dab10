/*
 * Builds alert detail requests that carry the current search locale and the default host. Both
 * components are injected once into this singleton and paired again for every request.
 */
package com.stepstone.base.network.factory

import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import javax.inject.Singleton
import toothpick.InjectConstructor
import alertrequest.AlertDetailRequest
import requestcomponent.RequestComponentPair

@Singleton
@InjectConstructor
class AlertRequestFactory(
    private val defaultHostRequestComponent: SCDefaultHostRequestComponent,
    private val currentLocaleRequestComponent: SCCurrentSearchLocaleRequestComponent
) {
    /**
     * This is a getter, not a stored value, so each read builds a new pair. The locale component
     * comes first and the host second, the same order as the pair type the request classes
     * declare.
     */
    private val componentPair get() = RequestComponentPair(currentLocaleRequestComponent, defaultHostRequestComponent)

    fun createAlertDetailRequest(alertId: String): AlertDetailRequest {
        return AlertDetailRequest(componentPair, alertId)
    }
}
