/*
 * Implements AppShortcutService by handing shortcut work to SCAppShortcutApiWrapper.
 * updateRecentSearch builds an intent for the shortcut management activity from a search id. It
 * then wraps that intent in a dynamic shortcut with id recent_search, a label and an icon, and
 * passes it to the wrapper. reportUsed forwards a shortcut id unchanged.
 */
package com.stepstone.feature.appshortcuts.data.service

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.graphics.drawable.Icon
import com.stepstone.feature.appshortcuts.util.SCAppShortcutApiWrapper
import com.stepstone.feature.appshortcuts.view.SCAppShortcutsManagementActivity
import common.R
import javax.inject.Singleton
import shortcut.AppShortcutService
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCAppShortcutServiceImpl(
    private val application: Application,
    private val appShortcutApiWrapper: SCAppShortcutApiWrapper,
) : AppShortcutService {

    override fun reportUsed(shortcutId: String) {
        appShortcutApiWrapper.reportShortcutUsed(shortcutId)
    }

    /**
     * Lint's API-level check is suppressed for the ShortcutInfo and Icon calls; this method does
     * no version check of its own.
     */
    @SuppressLint("NewApi")
    private fun updateRecentSearchShortcut(intent: Intent) {
        val shortcutBuilder: ShortcutInfo.Builder? = appShortcutApiWrapper.createShortcutBuilder(
            application = application,
            id = "recent_search"
        )
        shortcutBuilder?.apply {
            setShortLabel(application.getString(R.string.app_shortcut_recent_search))
            setIcon(
                Icon.createWithResource(
                    application,
                    appshortcuts.R.drawable.ic_app_shortcut_recent_search_48dp
                )
            )
            setIntent(intent)
        }
        // build() runs only when the wrapper returned a builder; otherwise null is passed on.
        appShortcutApiWrapper.addDynamicShortcut(shortcutBuilder?.build())
    }

    private fun buildManagementIntent(searchId: Int) =
        SCAppShortcutsManagementActivity.IntentFactory.createSearchIntent(
            context = application,
            searchId = searchId,
        )

    override fun updateRecentSearch(id: Int) {
        val intent = buildManagementIntent(id)
        updateRecentSearchShortcut(intent)
    }
}
