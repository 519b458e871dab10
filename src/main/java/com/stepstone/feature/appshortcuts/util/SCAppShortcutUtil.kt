/*
 * Supplies the intents an app shortcut launches: a single home intent from the home intent
 * factory, set to the view action.
 */
package com.stepstone.feature.appshortcuts.util

import android.app.Application
import android.content.Intent
import javax.inject.Inject
import javax.inject.Singleton
import intentfactory.HomeIntentFactory

@Singleton
class SCAppShortcutUtil @Inject constructor(private val application: Application,
                                            private val homeIntentFactory: HomeIntentFactory) {

    fun getShortcutIntents(): Array<Intent> =
            arrayOf(
                    homeIntentFactory.createBaseHomeIntent(application)
                            .setAction(Intent.ACTION_VIEW)
            )
}
