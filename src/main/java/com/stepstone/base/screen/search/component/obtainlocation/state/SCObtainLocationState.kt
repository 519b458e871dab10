/*
 * Subscribes to fused location updates while a location animation plays, and turns the first
 * callback into the next state. onEnter injects dependencies and starts the animation. It then
 * builds the client, the callback and the request before subscribing. onExit removes the same
 * callback, so updates stop once the state is left. A result with at least one location moves on
 * to address extraction. An empty result, or an availability report saying location is
 * unavailable, moves to SCLocationNotFoundState.
 */
package com.stepstone.base.screen.search.component.obtainlocation.state

import android.annotation.SuppressLint
import android.view.animation.AnimationUtils
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.stepstone.base.util.SCLocationApiWrapper
import component.ObtainLocationComponent
import injection.EventBus
import javax.inject.Inject
import location.FusedLocationClient
import location.LocationUpdateCallback
import resources.R

internal class SCObtainLocationState : SCBaseObtainLocationState() {

    @Inject
    lateinit var locationApiWrapper: SCLocationApiWrapper

    private lateinit var fusedLocationProviderClient: FusedLocationClient
    private lateinit var locationRequest: LocationRequest
    private lateinit var locationCallback: LocationUpdateCallback

    override fun onEnter(obtainLocationComponent: ObtainLocationComponent) {
        super.onEnter(obtainLocationComponent)

        // Asserted non-null because the activity is needed for injection, the animation and the
        // client.
        val activity = stateMachine.provideActivity()!!
        EventBus.inject(this, activity)

        val anim = AnimationUtils.loadAnimation(activity, R.anim.st_anim_location)
        stateMachine.setAnimation(anim)

        initFusedClient()
        initLocationCallback()
        // requestLocationUpdates needs both the client and the callback already set, so the two
        // init calls must come first.
        requestLocationUpdates()
    }

    private fun initFusedClient() {
        fusedLocationProviderClient = locationApiWrapper.createFusedLocationClient(stateMachine.provideActivity())
    }

    private fun createLocationRequest() {
        // Balanced power accuracy, with updates every 10 000 ms and never faster than every 5 000
        // ms.
        locationRequest =
            LocationRequest.Builder(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY, 1000L * 10)
                .setMinUpdateIntervalMillis((1000 * 5).toLong())
                .build()
    }

    private fun initLocationCallback() {
        locationCallback =  object : LocationUpdateCallback() {

            override fun onLocationResult(locationResult: LocationResult) {

                // Takes the first entry of the delivered batch; an empty list yields null and
                // leads to the not-found branch.
                val lastLocation = locationResult.locations.firstOrNull()

                if (lastLocation != null) {
                    (stateMachine as ObtainLocationComponent).setState(SCExtractAddressFromLocationState(lastLocation))
                } else {
                    (stateMachine as ObtainLocationComponent).setState(SCLocationNotFoundState())
                }

            }

            override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                super.onLocationAvailability(locationAvailability)
                if (!locationAvailability.isLocationAvailable) {
                    (stateMachine as ObtainLocationComponent).setState(SCLocationNotFoundState())
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        createLocationRequest()
        fusedLocationProviderClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            null
        )
    }

    private fun removeLocationUpdates() {
        // Must pass the same callback instance given to requestLocationUpdates so that its
        // subscription is the one removed.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    override fun onExit(obtainLocationComponent: ObtainLocationComponent) {
        super.onExit(obtainLocationComponent)
        removeLocationUpdates()
    }

}
