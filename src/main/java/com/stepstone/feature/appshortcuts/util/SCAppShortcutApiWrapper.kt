/*
 * Wraps the platform ShortcutManager to build, publish and report app shortcuts; the manager is
 * fetched once, on first use, from the injected application.
 */
package com.stepstone.feature.appshortcuts.util

import android.app.Application
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCAppShortcutApiWrapper @Inject constructor(private val application: Application) {

    private val shortcutManagerLazy = lazy { application.getSystemService(ShortcutManager::class.java) }

    private fun getShortcutManager() = shortcutManagerLazy.value

    fun createShortcutBuilder(application: Application, id: String) = ShortcutInfo.Builder(application, id)

    fun addDynamicShortcut(info: ShortcutInfo?) {
        // A null info or a missing manager skips the call; otherwise the info is wrapped in a
        // one-element list.
        info?.let { getShortcutManager()?.addDynamicShortcuts(listOf(info)) }
    }

    fun reportShortcutUsed(shortcutId: String) {
        getShortcutManager()?.reportShortcutUsed(shortcutId)
    }
}
