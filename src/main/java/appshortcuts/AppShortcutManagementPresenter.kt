package appshortcuts

import app.ui.base.ViewBinder

/**
 * Routes a launcher shortcut by the entrance source it carries.
 */
interface AppShortcutManagementPresenter : ViewBinder<AppShortcutsManagementView> {
    fun onEntranceSource(appEntranceSource: String)
}
