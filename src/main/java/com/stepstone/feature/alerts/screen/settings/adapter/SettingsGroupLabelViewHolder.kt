/*
 * Shows a settings section header by inflating its binding in create and setting only the title
 * text in bind.
 */
package com.stepstone.feature.alerts.screen.settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import javax.inject.Inject
import databinding.SettingsGroupLabelBinding

internal class SettingsGroupLabelViewHolder @Inject constructor(binding: SettingsGroupLabelBinding) : SettingsViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup) = SettingsGroupLabelViewHolder(SettingsGroupLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    private val binding: SettingsGroupLabelBinding = binding

    /**
     * Only the title is shown; descriptionResId is ignored, so callers may pass any value.
     */
    override fun bind(titleResId: Int, descriptionResId: Int) {
        binding.notificationSettingsItemName.setTextFromResource(titleResId)
    }

}
