package intentfactory

import android.content.Context
import android.content.Intent

/**
 * Intents that open the results of a stored search.
 */
interface SearchResultScreenIntentFactory {
    fun createRecentSearchIntent(context: Context, searchId: Int): Intent
}
