/*
 * Builds a job alert's menu with edit first and delete second. Each entry pairs a caller-supplied
 * title with an icon token from the view token and runs its callback when triggered.
 */
package app.alerts.ui2

import app.menu.MenuAction
import zenbevex.JobAlertsTabViewToken

fun createMenuActions(
    editTitle: String,
    deleteTitle: String,
    token: JobAlertsTabViewToken,
    onEditItemCallback: () -> Unit,
    onDeleteItemCallback: () -> Unit,
): List<MenuAction> {
    return listOf(
        MenuAction(editTitle, token.editButtonToken) { onEditItemCallback() },
        MenuAction(deleteTitle, token.deleteButtonToken) { onDeleteItemCallback() }
    )
}
