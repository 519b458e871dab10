/*
 * Opens the debug view by initializing BeeHelper with the given activity; no intent is built or
 * returned.
 */
package com.stepstone.installed.presentation

import android.app.Activity
import com.stepstone.base.util.bee.BeeHelper
import intentfactory.DebugViewIntentFactory
import javax.inject.Inject

class DebugViewIntentFactoryImpl @Inject constructor(private val beeHelper: BeeHelper) : DebugViewIntentFactory {

    override fun openDebugView(activity: Activity) {
        beeHelper.initialize(activity)
    }

}
