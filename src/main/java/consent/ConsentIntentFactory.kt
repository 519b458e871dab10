package consent

import android.content.Context
import android.content.Intent

/**
 * Intent for the Google tags consent screen; a closable one lets the user leave without choosing.
 */
interface ConsentIntentFactory {
    fun createIntent(context: Context, isClosable: Boolean = false): Intent
}
