/*
 * Decides whether a URI points at Google Maps by matching its whole string form against one
 * pattern.
 */
package com.stepstone.base.core.singlelisting.utils

import android.net.Uri

import javax.inject.Inject

class GoogleMapsUtil @Inject constructor() {

    fun isGoogleMapsUrl(uri: Uri): Boolean {
        val googleMapsRegex =
            Regex("(https://)?((maps\\.google\\.[a-z])|((www\\.)?google\\.[a-z]+/maps)|(goo\\.gl/maps/)).*")

        return googleMapsRegex.matches(uri.toString())
    }
}
