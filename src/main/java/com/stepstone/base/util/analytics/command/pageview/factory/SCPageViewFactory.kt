/*
 * Creates a HomeEntranceTracker for the given entrance source, which may be null.
 */
package com.stepstone.base.util.analytics.command.pageview.factory

import android.app.Application
import javax.inject.Inject
import javax.inject.Singleton
import tracking.home.HomeEntranceTracker

@Singleton class SCPageViewFactory @Inject constructor(private val application: Application) {
    fun create(entranceSource: String?) = HomeEntranceTracker(application, entranceSource)
}
