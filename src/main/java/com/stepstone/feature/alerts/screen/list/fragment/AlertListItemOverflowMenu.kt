/*
 * Shows a themed popup menu of alert actions anchored to a view, listing only the entries whose
 * callbacks are given. Edit runs its callback directly. Delete hands its callback to the
 * navigator's delete-alert dialog instead of running it.
 */
package com.stepstone.feature.alerts.screen.list.fragment

import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.view.ContextThemeWrapper
import ap.R
import com.stepstone.feature.alerts.presentation.navigator.AlertNavigator
import toothpick.InjectConstructor
import vk.AlertListScope

@InjectConstructor
@AlertListScope
class AlertListItemOverflowMenu(private val alertNavigator: AlertNavigator) {
    fun showPopupMenu(
        anchor: View,
        onEdit: (() -> Unit)? = null,
        onDelete: (() -> Unit)? = null,
    ) {
        val contextThemeWrapper = ContextThemeWrapper(anchor.context, xc.R.style.StepstoneCore_PopupMenu)
        PopupMenu(contextThemeWrapper, anchor).apply {
            inflate(R.menu.alert_list_menu)

            // Passing null for a callback hides that menu entry, so callers choose which entries
            // appear by which lambdas they supply.
            menu.findItem(R.id.menu_alert_edit).isVisible = onEdit != null
            menu.findItem(R.id.menu_alert_delete).isVisible = onDelete != null

            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.menu_alert_edit -> onEdit?.invoke()

                    R.id.menu_alert_delete -> onDelete?.let {
                        alertNavigator.showDeleteAlertDialog(it)
                    }
                }

                // Returning true marks every click as handled, including item ids that match
                // neither branch.
                true
            }
        }.show()
    }
}
