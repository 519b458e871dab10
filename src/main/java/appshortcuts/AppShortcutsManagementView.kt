package appshortcuts

import app.ui.base.BindingView

/**
 * The screen a launcher shortcut starts: it opens the shortcut's target, or home.
 */
interface AppShortcutsManagementView : BindingView {
    fun openShortcutSettings()
    fun closeShortcutSettings()
    fun isHomeUpShown(): Boolean
}
