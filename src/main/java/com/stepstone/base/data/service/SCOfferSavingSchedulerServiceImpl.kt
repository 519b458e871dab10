/*
 * Declares a singleton-scoped injectable class whose constructor takes the application, a
 * favourites service connector factory, a database helper and a listing mapper; the class has no
 * members of its own.
 */
package com.stepstone.base.data.service

import android.app.Application
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.service.favourite.factory.SCFavouritesServiceConnectorFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCOfferSavingSchedulerServiceImpl @Inject constructor(
    private val application: Application,
    private val favouritesServiceConnectorFactory: SCFavouritesServiceConnectorFactory,
    private val databaseHelper: SCDatabaseHelper,
    private val listingMapper: ListingMapper,
)
