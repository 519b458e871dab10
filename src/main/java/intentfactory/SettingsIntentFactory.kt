package intentfactory

import android.content.Context
import android.content.Intent

/**
 * Intent for the settings (options) screen.
 */
interface SettingsIntentFactory {
    fun createIntent(context: Context): Intent
}
