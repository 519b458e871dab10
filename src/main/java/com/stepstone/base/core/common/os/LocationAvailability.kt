/*
 * Reports location as usable only when the device location setting is on and the app holds fine
 * location permission, combining SCLocationServicesChecker with SCPermissionChecker.
 */
package com.stepstone.base.core.common.os

import android.Manifest
import android.app.Application
import com.stepstone.base.core.common.os.permissions.SCPermissionChecker
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationAvailability @Inject constructor(
    private val application: Application,
    private val locationServicesChecker: SCLocationServicesChecker,
    private val permissionChecker: SCPermissionChecker
) {

    fun isLocationAvailable(): Boolean {
        // Both checks run on every call; holding only coarse location permission yields false.
        val isLocationEnabled = locationServicesChecker.isEnabled()
        val isPermissionGranted = permissionChecker.isPermissionGranted(
            application,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        return isLocationEnabled && isPermissionGranted
    }

}
