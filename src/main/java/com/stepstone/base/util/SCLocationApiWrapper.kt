/*
 * Wraps the static LocationServices call in an injectable open class, so callers get the fused
 * location client through an overridable method.
 */
package com.stepstone.base.util

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class SCLocationApiWrapper @Inject constructor() {

    open fun getFusedLocationClient(context: Context): FusedLocationProviderClient {
        return LocationServices.getFusedLocationProviderClient(context)
    }
}
