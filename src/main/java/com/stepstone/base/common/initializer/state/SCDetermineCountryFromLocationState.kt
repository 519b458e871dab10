/*
 * Chooses the next initializer state from the device's last known location. On entry it checks the
 * Play services status, and only when that reports success does it build a fused location client.
 * If fine-location permission is also granted, it asks that client for the last location. A
 * non-null location leads to an ExtractCountryFromLocationState built for it. Unavailable
 * services, missing permission, a failed lookup or a null location all lead to the default-country
 * state instead. In the lookup cases the transition happens later, from the location task's
 * listeners.
 */
package com.stepstone.base.common.initializer.state

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.location.Location
import com.google.android.gms.common.ConnectionResult
import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor
import com.stepstone.base.core.common.os.permissions.SCPermissionChecker
import com.stepstone.base.util.SCLocationApiWrapper
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import javax.inject.Provider

class SCDetermineCountryFromLocationState(
        private val googleApiAvailability: SCGoogleApiAvailability,
        private val locationApiWrapper: SCLocationApiWrapper,
        private val permissionChecker: SCPermissionChecker,
        private val application: Application,
        private val extractCountryFromLocationStateFactory: ExtractCountryFromLocationState.Factory,
        private val getDefaultCountryStateProvider: Provider<SCGetDefaultCountryState>
) : SCAbstractInitializerState() {

    /**
     * Stays null when Play services are unavailable; createLocationClient sets it before
     * requestLocationUpdates reads it.
     */
    private var locationClient: FusedLocationProviderClient? = null

    override fun enter(stateContext: SCApplicationInitializerExecutor) {
        super.enter(stateContext)
        if (googleApiAvailability.playServicesStatus == ConnectionResult.SUCCESS) {
            createLocationClient()
            requestLocationUpdates()
        } else {
            moveToDefaultCountry()
        }
    }

    private fun createLocationClient() {
        locationClient = locationApiWrapper.getFusedLocationClient(application)
    }

    /**
     * The lint warning is silenced because the fine-location permission check directly below
     * guards the location call.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        if (permissionChecker.isPermissionGranted(application, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // lastLocation asks once for the last known location rather than subscribing to
            // updates. The success listener and the failure listener each lead to exactly one
            // transition.
            locationClient?.lastLocation
                    ?.addOnSuccessListener(::handleLocation)
                    ?.addOnFailureListener { moveToDefaultCountry() }
        } else {
            moveToDefaultCountry()
        }
    }

    /**
     * A null result, meaning no location is known, is handled the same way as a failed lookup.
     */
    private fun handleLocation(location: Location?) {
        if (location == null) {
            moveToDefaultCountry()
        } else {
            val state: ExtractCountryFromLocationState = extractCountryFromLocationStateFactory.create(location)
            stateContext.transitionTo(state)
        }
    }

    /**
     * Common fallback for every path that cannot produce a usable location.
     */
    private fun moveToDefaultCountry() = stateContext.transitionTo(getDefaultCountryStateProvider.get())

    interface SCDetermineCountryFromLocationStateFactory {
        fun create(): SCDetermineCountryFromLocationState
    }

}
