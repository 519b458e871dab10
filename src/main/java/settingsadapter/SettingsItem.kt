/*
 * Base binder for a settings row that shows a name, a description and an optional switch. Callers
 * first set the description, the checked state and the listener on the item. bindView then copies
 * that state into the ViewHolder's views. StatisticsSettingsItem does this inside its own bindView
 * before calling super. Clicks do nothing unless a subclass overrides onItemClicked.
 */
package settingsadapter

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import app.settings.ids.SettingsViewIds
import app.ui.ListItemBinder
import com.google.android.material.switchmaterial.SwitchMaterial

abstract class SettingsItem protected constructor(@LayoutRes layout: Int, @StringRes nameResId: Int) : ListItemBinder<SettingsItem.ViewHolder, Int>(layout, nameResId) {

    private var textResId: Int = 0
    private var checked: Boolean = false
    private var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    override fun createHolder(view: View): SettingsItem.ViewHolder {
        return ViewHolder(view)
    }


    override fun bindView(holder: SettingsItem.ViewHolder, @StringRes item: Int, context: Context) {
        holder.nameView.setText(item)
        holder.descriptionView.setText(textResId)
        updateSwitch(holder.switchView)
    }


    open fun onItemClicked(parent: AdapterView<*>, clickedView: View, position: Int, context: Context) {

    }

    private fun updateSwitch(switchButton: SwitchMaterial?) {
        switchButton?.apply {
            // Detaching the listener before setting isChecked stops a programmatic update, such as
            // a rebind, from firing the listener as if the user had toggled the switch.
            setOnCheckedChangeListener(null)
            isChecked = this@SettingsItem.checked
            setOnCheckedChangeListener(onCheckedChangeListener)
        }
    }

    fun setOnCheckedChangeListener(onCheckedChangeListener: CompoundButton.OnCheckedChangeListener?) {
        this.onCheckedChangeListener = onCheckedChangeListener
    }

    fun setTextResId(@StringRes textResId: Int) {
        this.textResId = textResId
    }

    fun setChecked(checked: Boolean) {
        this.checked = checked
    }


    companion object {
        const val VIEW_TYPE = 8
    }

    inner class ViewHolder(view: View) {

        val nameView: TextView   = view.findViewById(SettingsViewIds.sc_tv_settings_item_name)
        val descriptionView: TextView = view.findViewById(SettingsViewIds.sc_tv_settings_item_description)
        /**
         * Nullable because a row layout may lack the switch; updateSwitch then does nothing.
         */
        val switchView: SwitchMaterial? = view.findViewById(SettingsViewIds.sc_switch_active)
    }
}
