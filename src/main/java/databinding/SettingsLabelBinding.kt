/*
 * Resolves the row's name, description and label texts once, under the row view that
 * inflateSettingsLayout returns.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.alertsearch.resources.AlertSearchLayouts
import app.alertsearch.resources.AlertSearchResultIds

/**
 * Views of a channel row with an on/off label.
 */
class SettingsLabelBinding private constructor(val root: View) {
    /**
     * All three share one lookup root, and even when attached the lookups stay inside the row, not
     * parent; the first view with each id is the one taken.
     */
    val notificationSettingsItemName: TextView = root.findViewById(AlertSearchResultIds.notificationSettingsItemName)
    val notificationSettingsItemDescription: TextView = root.findViewById(AlertSearchResultIds.notificationSettingsItemDescription)
    val notificationSettingsItemLabel: TextView = root.findViewById(AlertSearchResultIds.notificationSettingsItemLabel)

    companion object {
        // Root is the row whether or not it was added to parent.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) = SettingsLabelBinding(
            inflateSettingsLayout(inflater, AlertSearchLayouts.notification_settings_item_label, parent, attachToParent)
        )
    }
}
