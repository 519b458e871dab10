/*
 * Resolves the row's name text once, under the row view that inflateSettingsLayout returns.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.alertsearch.resources.AlertSearchLayouts
import app.alertsearch.resources.AlertSearchResultIds

/**
 * Views of a group label row of the notification settings list.
 */
class SettingsGroupLabelBinding private constructor(val root: View) {
    val notificationSettingsItemName: TextView = root.findViewById(AlertSearchResultIds.notificationSettingsItemName)

    companion object {
        // inflateSettingsLayout inflates detached and only then adds the row to parent, so root is
        // the row itself even when attached.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) = SettingsGroupLabelBinding(
            inflateSettingsLayout(inflater, AlertSearchLayouts.notification_settings_item_group_label, parent, attachToParent)
        )
    }
}
