/*
 * Holds the application, a listing date calculator and a user provider, supplied through Toothpick
 * constructor injection.
 */
package com.stepstone.base.util

import android.app.Application
import toothpick.InjectConstructor

@InjectConstructor
class ListingCtaProvider(private val application: Application,
                         private val listingDateCalculator: SCListingDateCalculator,
                         private val userProvider: SCUserProvider) {

}
