package com.stepstone.base.domain.interactor

import shortcut.AppShortcutService
import toothpick.InjectConstructor
import usecase.UseCase

@InjectConstructor
class SCUpdateRecentSearchAppShortcut(
    private val appShortcutService: AppShortcutService,
) : UseCase<Unit, Int> {

    /**
     * A null id is ignored and no shortcut is updated.
     */
    override fun execute(params: Int?) {
        params?.let {
            appShortcutService.updateRecentSearch(it)
        }
    }
}
