package intentfactory

import android.content.Context
import android.content.Intent

/**
 * Intent for the search screen.
 */
interface SearchIntentFactory {
    fun createSearchIntent(context: Context?): Intent
}
