/*
 * Single settings row for app statistics whose switch reflects the CheckableOption. Each bind
 * refreshes the checked state, registers this item as the switch listener and sets the description
 * before the base binding runs. A user toggle calls setRefreshing with the new state and then
 * showEmptyState on the given SearchView.
 */
package settingsadapter

import android.content.Context
import android.widget.CompoundButton
import app.search2.SearchView
import app.settings.ids.SettingsLayoutIds
import app.settings.model.CheckableOption
import app.labels.StringResources

class StatisticsSettingsItem(private val presenter: SearchView, private val itemModel: CheckableOption.Checked) :
    SettingsItem(SettingsLayoutIds.sc_item_settings_statistics, StringResources.settings_app_statistics_title), CompoundButton.OnCheckedChangeListener {
    override fun getItemCount(): Int = 1

    override fun bindView(holder: SettingsItem.ViewHolder, item: Int, context: Context) {
        setChecked(itemModel.isChecked)
        setOnCheckedChangeListener(this)
        setTextResId(StringResources.settings_app_statistics_description)
        super.bindView(holder, item, context)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        presenter.setRefreshing(isChecked)
        presenter.showEmptyState()
    }
}
