/*
 * Resolves the row's name, description and switch once, under the row view from
 * inflateSettingsLayout.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import app.alertsearch.resources.AlertSearchLayouts
import app.alertsearch.resources.AlertSearchResultIds

/**
 * Views of a channel row with a switch.
 */
class SettingsSwitchBinding private constructor(val root: View) {
    val notificationSettingsItemName: TextView = root.findViewById(AlertSearchResultIds.notificationSettingsItemName)
    val notificationSettingsItemDescription: TextView = root.findViewById(AlertSearchResultIds.notificationSettingsItemDescription)
    /**
     * Typed as CompoundButton, so any checkable button subclass in the layout fits this field.
     */
    val notificationSettingsItemSwitch: CompoundButton = root.findViewById(AlertSearchResultIds.notificationSettingsItemSwitch)

    companion object {
        // The row is inflated with parent only for layout params, then added by hand when
        // attachToParent is set; root stays the row in both cases.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) = SettingsSwitchBinding(
            inflateSettingsLayout(inflater, AlertSearchLayouts.notification_settings_item_switcher, parent, attachToParent)
        )
    }
}
