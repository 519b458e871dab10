/*
 * An initializer state that chooses the next state from location availability. After injection, if
 * Google Play services report SUCCESS and fine location permission is granted, it creates a
 * location client and moves to SCExtractCountryFromLocationState with any non-null location
 * delivered to the chained callback. A null location, a missing permission or unavailable services
 * all lead to SCGetDefaultCountryState.
 */
package com.stepstone.base.common.initializer.state

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import com.google.android.gms.common.ConnectionResult
import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor
import com.stepstone.base.core.common.os.permissions.SCPermissionChecker
import com.stepstone.base.util.SCLocationApiWrapper
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import injection.Injector
import javax.inject.Inject
import ta.b_2

class SCCheckCurrentLocationState : InitializerState() {

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var googleApiAvailability: SCGoogleApiAvailability

    @Inject
    lateinit var locationApiWrapper: SCLocationApiWrapper

    @Inject
    lateinit var permissionChecker: SCPermissionChecker

    /**
     * This stays null until initLocationClient runs, which happens only on the Play services
     * success path.
     */
    private var locationClient: b_2? = null

    override fun execute(stateContext: SCApplicationInitializerExecutor) {
        super.execute(stateContext)

        // Injection must come before any injected lateinit field is read below.
        Injector.inject(this)

        // Any status other than SUCCESS, such as a missing or outdated service, falls through to
        // the default country.
        if (googleApiAvailability.isGooglePlayServicesAvailable() == ConnectionResult.SUCCESS) {
            initLocationClient()
            requestLocation()
        } else {
            useDefaultCountry()
        }
    }

    /**
     * Attempts to fetch the device location.
     * If location is null then continue with the default country.
     * Otherwise extract the country from the location.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocation() {

        // request location only when permission is granted
        if (permissionChecker.hasPermission(application, Manifest.permission.ACCESS_FINE_LOCATION)) {

            // If the wrapper returned null, or the chain yields null, the safe calls skip the
            // callback, and no state change is made from here.
            locationClient?.j()?.h { location ->

                location?.let {
                    requireStateContext().changeState(SCExtractCountryFromLocationState(location))
                } ?: useDefaultCountry()
            }

        } else {
            useDefaultCountry()
        }
    }

    private fun initLocationClient() {
        locationClient = locationApiWrapper.createLocationClient(application)
    }

    private fun useDefaultCountry() {
        requireStateContext().changeState(SCGetDefaultCountryState())
    }
}
