package notifications

import app.search.SearchParameters
import legal.LegalPages

/**
 * Local data the notifications screens read: the legal pages and the latest search.
 */
interface NotificationsLocalRepository {
    fun getStaticPages(): LegalPages

    suspend fun getLatestSearchParameters(): SearchParameters
}
