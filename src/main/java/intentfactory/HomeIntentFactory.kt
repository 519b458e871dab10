/*
 * Declares the home intent builders; six of the eight take a Context, and several accept a null
 * context or source.
 */
package intentfactory

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Intents for the home screen (bottom navigation) and its tabs.
 */
interface HomeIntentFactory {
    fun createHomeIntentForSource(entrySource: String): Intent
    fun createMyJobsIntent(appEntranceSource: String?): Intent
    fun createMyJobsIntentFromContext(context: Context): Intent
    /**
     * The context, the referrer URI and the entrance source may each be null.
     */
    fun createReferrerIntent(context: Context?, referrer: Uri?, appEntranceSource: String?): Intent
    fun createJobAlertsBundledIntent(context: Context?): Intent
    fun createAlertsIntent(context: Context?): Intent
    fun createProfileIntent(context: Context): Intent
    fun createBaseHomeIntent(context: Context?): Intent
}
