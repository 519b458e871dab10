/*
 * Holds the rows of the settings list. setItems replaces every row, turning each
 * CheckableOption.Checked into a StatisticsSettingsItem tied to the presenter. The caller must
 * then notify the list itself, as showResults does.
 */
package com.stepstone.feature.settings.presentation.settings.view.adapter

import app.search2.SearchView
import app.settings.model.CheckableOption
import app.ui.ItemListAdapter
import util.exhaustive
import dagger.hilt.android.scopes.ActivityScoped
import settingsadapter.SettingsItem
import settingsadapter.StatisticsSettingsItem
import javax.inject.Inject

@ActivityScoped
class SCSettingsAdapter @Inject constructor() : ItemListAdapter<SettingsItem>() {

    override fun getViewTypeCount(): Int = 2

    /**
     * ListView requires this value to stay within 0 until getViewTypeCount, so each item's
     * getItemCount must be 0 or 1.
     */
    override fun getItemViewType(position: Int): Int = adapterItems[position].getItemCount()

    fun setItems(items: List<CheckableOption>, presenter: SearchView) {
        adapterItems.clear()
        items.forEach { viewModel ->
            addViewModel(viewModel, presenter)
        }
    }

    private fun addViewModel(
        viewModel: CheckableOption,
        presenter: SearchView
    ) {
        // exhaustive makes this when an expression, so every CheckableOption subtype needs its own
        // branch.
        when (viewModel) {
            is CheckableOption.Checked -> adapterItems.add(StatisticsSettingsItem(presenter, viewModel))
        }.exhaustive
    }

}
