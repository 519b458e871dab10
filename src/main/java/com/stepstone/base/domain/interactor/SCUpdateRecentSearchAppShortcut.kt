/*
 * Updates the recent-search app shortcut for a search id; a null id is ignored and no service call
 * is made.
 */
package com.stepstone.base.domain.interactor

import shortcut.AppShortcutService
import toothpick.InjectConstructor
import usecase.SyncUseCase

@InjectConstructor
class SCUpdateRecentSearchAppShortcut(
    private val appShortcutService: AppShortcutService,
) : SyncUseCase<Unit, Int> {

    override fun execute(params: Int?) {
        params?.let {
            appShortcutService.updateRecentSearch(it)
        }
    }
}
