/*
 * A settings row that shows a title and a description from string resources, using the switch
 * layout's binding.
 */
package com.stepstone.feature.alerts.screen.settings.adapter

import androidx.annotation.StringRes

import databinding.SettingsSwitchBinding

import javax.inject.Inject

class SettingsSwitchViewHolder @Inject constructor(val binding: SettingsSwitchBinding)
    : SettingsViewHolder(binding.root) {

    /**
     * Only the two texts are bound here; nothing in this method reads or sets any switch state.
     */
    override fun bind(@StringRes titleRes: Int, @StringRes descriptionRes: Int) {
        binding.notificationSettingsItemName.setTextFromResource(titleRes)
        binding.notificationSettingsItemDescription.setTextFromResource(descriptionRes)
    }
}
