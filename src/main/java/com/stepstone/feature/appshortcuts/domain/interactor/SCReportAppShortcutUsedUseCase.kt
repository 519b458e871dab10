/*
 * Reports a shortcut as used by passing its id to AppShortcutService; a null id is skipped without
 * any call.
 */
package com.stepstone.feature.appshortcuts.domain.interactor

import shortcut.AppShortcutService
import toothpick.InjectConstructor
import usecase.SyncUseCase

@InjectConstructor
class SCReportAppShortcutUsedUseCase(
    private val appShortcutService: AppShortcutService,
) : SyncUseCase<Unit, String> {

    override fun execute(params: String?) {
        params?.let {
            appShortcutService.reportUsed(shortcutId = it)
        }
    }
}
