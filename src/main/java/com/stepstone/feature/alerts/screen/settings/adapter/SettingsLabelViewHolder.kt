/*
 * Shows a settings row with a name and description; the adapter also reaches the public binding
 * directly to update the row's on/off label.
 */
package com.stepstone.feature.alerts.screen.settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import javax.inject.Inject
import databinding.SettingsLabelBinding

internal class SettingsLabelViewHolder @Inject constructor(binding: SettingsLabelBinding) : SettingsViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup) = SettingsLabelViewHolder(SettingsLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Public so the adapter can bind the state label and clicks beyond what bind sets.
     */
    val binding: SettingsLabelBinding = binding

    /**
     * Both arguments are used here, unlike the group label holder, which ignores the description.
     */
    override fun bind(titleResId: Int, descriptionResId: Int) {
        binding.notificationSettingsItemName.setTextFromResource(titleResId)
        binding.notificationSettingsItemDescription.setTextFromResource(descriptionResId)
    }


}
