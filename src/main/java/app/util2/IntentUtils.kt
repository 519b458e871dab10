package app.util2

import android.content.Intent
import logging.Logger

/**
 * Debug helpers for intents.
 */
object IntentUtils {

    /**
     * Logs the intent's action, data, flags and every extra at debug level; a null intent is
     * logged as such.
     */
    @JvmStatic
    fun dumpIntent(intent: Intent?) {
        if (intent == null) {
            Logger.log("Intent: null")
            return
        }
        Logger.log("Intent: action=%s, data=%s, flags=0x%x", intent.action, intent.dataString, intent.flags)
        intent.extras?.let { extras ->
            for (key in extras.keySet()) {
                @Suppress("DEPRECATION")
                Logger.log("Intent extra: %s=%s", key, extras.get(key))
            }
        }
    }
}
