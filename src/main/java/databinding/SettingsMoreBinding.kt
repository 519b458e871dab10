/*
 * Resolves the row's name and description texts once, under the row view from
 * inflateSettingsLayout.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.alertsearch.resources.AlertSearchLayouts
import app.alertsearch.resources.AlertSearchResultIds

/**
 * Views of the "manage email notifications" row.
 */
class SettingsMoreBinding private constructor(val root: View) {
    val notificationSettingsItemName: TextView = root.findViewById(AlertSearchResultIds.notificationSettingsItemName)
    val notificationSettingsItemDescription: TextView = root.findViewById(AlertSearchResultIds.notificationSettingsItemDescription)

    companion object {
        // A null parent with attachToParent true leaves the row unattached, since
        // inflateSettingsLayout adds it only through a null-safe call.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) = SettingsMoreBinding(
            inflateSettingsLayout(inflater, AlertSearchLayouts.notification_settings_item_more, parent, attachToParent)
        )
    }
}
