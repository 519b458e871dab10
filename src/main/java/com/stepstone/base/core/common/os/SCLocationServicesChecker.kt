/*
 * Reads the device-wide location switch from LocationManager, querying the system service afresh
 * on each isEnabled call.
 */
package com.stepstone.base.core.common.os

import android.annotation.TargetApi
import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.os.Build
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Responsible for checking Android Location Service state (enabled or disabled)
 */
@Singleton
class SCLocationServicesChecker @Inject constructor(private val application: Application) {

    @TargetApi(Build.VERSION_CODES.P)
    private fun isLocationProviderEnabled(): Boolean {
        val locationManager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // From API 28 the single location setting is read directly; older versions count location
        // as on when either the GPS or the network provider is enabled.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            locationManager.isLocationEnabled
        } else {
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }
    }

    fun isEnabled() = isLocationProviderEnabled()
}
