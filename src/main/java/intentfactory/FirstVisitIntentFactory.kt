package intentfactory

import android.content.Context
import android.content.Intent

/**
 * Intent for the first-visit onboarding, or for authentication when the user is logged out.
 */
interface FirstVisitIntentFactory {
    fun createFirstVisitIntent(context: Context?, appEntranceSource: String?): Intent
}
