package splash

import android.content.Context
import android.content.Intent

/**
 * Intent that starts the splash screen, and with it the launch routing.
 */
interface SplashIntentFactory {
    fun createSplashIntent(context: Context): Intent
}
