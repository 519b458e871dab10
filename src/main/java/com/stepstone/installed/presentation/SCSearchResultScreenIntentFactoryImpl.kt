/*
 * Builds the intent that reopens a recent search from a notification. It routes through
 * SCBottomNavigationNotificationResolverActivity with the search id and the search type SEARCH.
 */
package com.stepstone.installed.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.db.SCSearchType as SearchType
import com.stepstone.base.core.bottomnavigation.presentation.view.SCBottomNavigationNotificationResolverActivity
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase
import intentfactory.SearchResultScreenIntentFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCSearchResultScreenIntentFactoryImpl @Inject constructor(
    private val setSearchSourceUseCase: SetSearchSourceUseCase

) : SearchResultScreenIntentFactory {

    private fun createIntent(context: Context, cls: Class<out Activity>): Intent {
        return Intent(context, cls)
    }

    override fun createRecentSearchIntent(context: Context, searchId: Int): Intent {
        return createIntent(context, SCBottomNavigationNotificationResolverActivity::class.java)
            .apply {
                putExtra("searchId", searchId)
                putExtra("searchType", SearchType.SEARCH)
                // Sets the search source as a side effect when the intent is built, not when it is
                // launched, so an intent that is built but never started still changes it.
                setSearchSourceUseCase.setSearchSource("MobileAppNotificationRecentSearch")
            }
    }
}
