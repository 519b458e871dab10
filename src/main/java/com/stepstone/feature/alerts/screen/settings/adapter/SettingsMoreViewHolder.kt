/*
 * A RecyclerView settings row that shows a title and a description, both given as string resource
 * ids, with a factory that inflates its layout for a parent list.
 */
package com.stepstone.feature.alerts.screen.settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.StringRes

import databinding.SettingsMoreBinding

import javax.inject.Inject

class SettingsMoreViewHolder @Inject constructor(val binding: SettingsMoreBinding)
    : SettingsViewHolder(binding.root) {

    override fun bind(@StringRes titleRes: Int, @StringRes descriptionRes: Int) {
        binding.notificationSettingsItemName.setTextFromResource(titleRes)
        binding.notificationSettingsItemDescription.setTextFromResource(descriptionRes)
    }

    companion object {

        /**
         * Inflates with attachToRoot false: the parent's layout params are applied, but attaching
         * the row is left to the RecyclerView.
         */
        fun create(parent: ViewGroup): SettingsMoreViewHolder {
            return SettingsMoreViewHolder(
                SettingsMoreBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
