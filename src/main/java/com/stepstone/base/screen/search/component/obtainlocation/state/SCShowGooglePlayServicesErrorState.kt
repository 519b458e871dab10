/*
 * Shows the Play services error dialog for the current activity, then moves the state machine to
 * SCObtainLocationErrorState without waiting for the dialog to close.
 */
package com.stepstone.base.screen.search.component.obtainlocation.state

import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import component.ObtainLocationComponent
import injection.EventBus
import javax.inject.Inject

internal class SCShowGooglePlayServicesErrorState : SCBaseObtainLocationState() {

    override fun onEnter(obtainLocationComponent: ObtainLocationComponent) {
        super.onEnter(obtainLocationComponent)

        // Must run before googleApiAvailability is used on the next line.
        EventBus.inject(this)

        googleApiAvailability.showErrorDialog(stateMachine.provideActivity())
        (stateMachine as ObtainLocationComponent).setState(SCObtainLocationErrorState())
    }

    @Inject
    lateinit var googleApiAvailability: SCGoogleApiAvailability
}
