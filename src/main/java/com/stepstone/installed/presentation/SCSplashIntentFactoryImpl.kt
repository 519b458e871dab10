/*
 * Builds an intent for the splash activity, addressed by a class-name string in the given
 * context's package, with no extras or flags.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import splash.SplashIntentFactory
import javax.inject.Inject

class SCSplashIntentFactoryImpl @Inject constructor() : SplashIntentFactory {

    override fun createSplashIntent(context: Context): Intent {
        return Intent().setClassName(context, "com.stepstone.feature.splash.presentation.view.splash.SCSplashActivity")
    }
}
