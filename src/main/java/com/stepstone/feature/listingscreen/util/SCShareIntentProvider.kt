/*
 * Wraps an existing share intent in a system chooser whose title is the listing toolbar's share
 * label. The chooser itself is created through SCAndroidObjectsFactory, not by calling Intent
 * directly.
 */
package com.stepstone.feature.listingscreen.util

import android.app.Application
import android.content.Intent
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import javax.inject.Singleton
import app.labels.StringResources
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCShareIntentProvider(

    private val application: Application,

    private val androidObjectsFactory: SCAndroidObjectsFactory

) {

    fun createShareIntent(shareIntent: Intent): Intent {
        val shareTitle = application.getString(StringResources.listing_toolbar_menu_share)
        // The title string is looked up again from the application on every call.
        return androidObjectsFactory.createChooser(shareIntent, shareTitle)
    }
}
