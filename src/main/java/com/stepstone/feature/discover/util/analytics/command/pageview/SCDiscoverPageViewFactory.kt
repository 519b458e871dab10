/*
 * Toothpick constructs this class from the Application; the class declares no methods.
 */
package com.stepstone.feature.discover.util.analytics.command.pageview

import android.app.Application
import toothpick.InjectConstructor

@InjectConstructor
class SCDiscoverPageViewFactory(
    private val application: Application
)
