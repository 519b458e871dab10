/*
 * Turns a location into at most one address with a Geocoder built by SCAndroidObjectsFactory for
 * the application and the default locale.
 */
package com.stepstone.base.core.common.data

import android.app.Application
import android.location.Address
import android.location.Location
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCLocationRepository @Inject constructor(private val application: Application, private val androidObjectsFactory: SCAndroidObjectsFactory) {
    @Throws(IOException::class)
    fun reverseGeocode(location: Location?): Address? {
        // A null location fails with IllegalArgumentException before any geocoder is created.
        require(location != null) { "Location can't be null" }
        val geocoder = androidObjectsFactory.createGeocoder(application, Locale.getDefault())
        val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
        // A null or empty result maps to null; otherwise the single requested address is returned.
        // An IOException from the geocoder passes to the caller.
        return if (addresses == null || addresses.isEmpty()) {
            null
        } else addresses[0]
    }

    companion object
}
