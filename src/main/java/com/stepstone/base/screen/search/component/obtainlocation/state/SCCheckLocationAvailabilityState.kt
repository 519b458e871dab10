/*
 * Checks that the device's location settings can serve a balanced-power location request before
 * any location is fetched. onEnter hides the keyboard, creates a settings client and asks it to
 * check the settings. Success, or settings that cannot be changed, moves straight to
 * SCObtainLocationState. When a resolution is required, the state registers on the event bus and
 * launches the system resolution dialog, then waits in onEvent for the activity result. onExit
 * unregisters from the bus, so results arriving after the state is left are no longer delivered
 * here.
 */
package com.stepstone.base.screen.search.component.obtainlocation.state

import android.app.Activity
import android.content.IntentSender
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.stepstone.base.common.event.SCEventBusProvider
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.util.SCLocationApiWrapper
import component.ObtainLocationComponent
import event.ActivityResultEvent
import eventbus.EventSubscribe
import injection.EventBus
import javax.inject.Inject
import location.SettingsClient

internal class SCCheckLocationAvailabilityState : SCBaseObtainLocationState() {

    @Inject
    lateinit var eventBusProvider: SCEventBusProvider

    @Inject
    lateinit var locationApiWrapper: SCLocationApiWrapper

    @Inject
    lateinit var softKeyboardUtil: SCSoftKeyboardUtil

    private lateinit var settingsClient: SettingsClient
    private lateinit var locationRequest: LocationRequest

    override fun onEnter(obtainLocationComponent: ObtainLocationComponent) {
        super.onEnter(obtainLocationComponent)

        // The activity is asserted non-null, so entering this state without an activity throws.
        EventBus.inject(this, stateMachine.provideActivity()!!)

        softKeyboardUtil.hideKeyboard(stateMachine.provideActivity())

        // The settings client must exist before checkLocationSettings2 uses it, so these two calls
        // must stay in this order.
        initSettingsClient()
        checkLocationSettings2()
    }

    private fun initSettingsClient() {
        settingsClient = locationApiWrapper.createSettingsClient(stateMachine.provideActivity())
    }

    private fun checkLocationSettings2() {
        createLocationRequest()

        val settingsRequestBuilder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        val task = settingsClient.checkLocationSettings(settingsRequestBuilder.build())

        // Success means the current settings already satisfy locationRequest, so the flow goes on
        // to fetching a location.
        task.addOnSuccessListener {
            (stateMachine as ObtainLocationComponent).setState(SCObtainLocationState())
        }
        task.addOnFailureListener { exception ->
            when (exception) {
                is ApiException -> {
                    when (exception.statusCode) {
                        // No dialog can change the settings in this case, so the flow still tries
                        // to obtain a location instead of failing here.
                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                            (stateMachine as ObtainLocationComponent).setState(SCObtainLocationState())
                        }
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                            try {
                                val resolvable = exception as ResolvableApiException

                                val activity = stateMachine.provideActivity()

                                // If no activity is available, no dialog is started and the state
                                // stays where it is.
                                activity?.let {
                                    // Registration happens before the dialog starts, so the
                                    // ActivityResultEvent carrying the user's answer can reach
                                    // onEvent.
                                    eventBusProvider.eventBus.register(this)
                                    // request code 7 is matched again in onEvent
                                    resolvable.startResolutionForResult(it, 7)
                                }
                            } catch (sendEx: IntentSender.SendIntentException) {
                                (stateMachine as ObtainLocationComponent).setState(SCObtainLocationErrorState())
                            }
                        }
                        else -> {
                            //NOP
                        }
                    }
                }
                else -> {
                    //IGNORE cast is impossible
                }

            }
        }

    }

    private fun createLocationRequest() {
        // Requests updates every 10 000 ms and never faster than every 5 000 ms. Here the request
        // only describes the needs passed to the settings check.
        locationRequest = LocationRequest.Builder(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY, 1000L * 10)
        .setMinUpdateIntervalMillis((1000 * 5).toLong())
        .build()
    }

    override fun onExit(obtainLocationComponent: ObtainLocationComponent) {
        super.onExit(obtainLocationComponent)
        val eventBus = eventBusProvider.eventBus
        // The guard is needed because registration happens only on the resolution path, so most
        // runs reach onExit unregistered.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    @EventSubscribe
    fun onEvent(event: ActivityResultEvent) {
        // Only the result for request code 7, the code passed to startResolutionForResult, is
        // handled, and only while a state machine is attached.
        if (event.requestCode == 7 && stateMachine != null) {
            when (event.resultCode) {
                // When the user accepts the change, the whole chain restarts from the Play
                // services check rather than jumping straight to locating.
                Activity.RESULT_OK -> {
                    (stateMachine as ObtainLocationComponent).setState(SCCheckGooglePlayServicesState())
                }
                else -> {
                    (stateMachine as ObtainLocationComponent).setState(SCObtainLocationErrorState())
                }
            }
        }
    }
}
