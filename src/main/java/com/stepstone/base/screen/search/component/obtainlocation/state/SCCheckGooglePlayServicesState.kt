/*
 * Checks whether Google Play services are usable when this state is entered. On success it hands
 * the obtain-location state machine to the location-settings check, and otherwise to the Play
 * services error state.
 */
package com.stepstone.base.screen.search.component.obtainlocation.state

import com.google.android.gms.common.ConnectionResult
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import component.ObtainLocationComponent
import injection.EventBus
import javax.inject.Inject

internal class SCCheckGooglePlayServicesState : SCBaseObtainLocationState() {

    override fun onEnter(obtainLocationComponent: ObtainLocationComponent) {
        super.onEnter(obtainLocationComponent)

        // Injection has to run before googleApiAvailability is read below, because the lateinit
        // field is unset until then.
        EventBus.inject(this)

        val connectionStatus = googleApiAvailability.connectionStatus

        if (connectionStatus == ConnectionResult.SUCCESS) {
            (stateMachine as ObtainLocationComponent).setState(SCCheckLocationAvailabilityState())
        } else {
            (stateMachine as ObtainLocationComponent).setState(SCShowGooglePlayServicesErrorState())
        }
    }

    @Inject
    lateinit var googleApiAvailability: SCGoogleApiAvailability
}
