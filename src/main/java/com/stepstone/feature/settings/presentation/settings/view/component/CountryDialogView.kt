/*
 * Shows the countries from SCLocaleUtil as a single-choice list inside a custom dialog view and
 * exposes the chosen SCCountry. The init block builds the adapter and attaches it to the
 * RecyclerView during construction. selectedItem, setSelected and clearSelection all delegate to
 * that adapter, so they rely on construction having finished.
 */
package com.stepstone.feature.settings.presentation.settings.view.component

import android.annotation.SuppressLint
import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.base.common.view.SCDialogCustomView
import com.stepstone.base.util.SCLocaleUtil
import app.settings.ids.SettingsLayoutIds
import app.settings.ids.SettingsViewIds
import model.SCCountry
import filters.singlechoice.SingleChoiceAdapter
import app.view.lazyFindChildView

@SuppressLint("ViewConstructor")
class CountryDialogView(activity: Activity, private val localeUtil: SCLocaleUtil) : SCDialogCustomView(activity) {

    private val contentListView: RecyclerView by lazyFindChildView(SettingsViewIds.sc_content_recycler_view)
    /**
     * Assigned once in setup, which runs from init, so it is set before any public member can be
     * called.
     */
    private lateinit var rvAdapter: SingleChoiceAdapter

    override fun getContentLayout(): Int = SettingsLayoutIds.sc_component_country_dialog_custom_view

    init {
        setup(activity)
    }

    val selectedItem: SCCountry
        get() = rvAdapter.selectedItem

    private fun setup(activity: Activity) {
        // toMutableList copies the countries into a new list, so the adapter gets its own mutable
        // list.
        rvAdapter = SingleChoiceAdapter(localeUtil.getCountries().toMutableList())
        contentListView.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = rvAdapter
        }
    }

    /**
     * The index counts positions in the getCountries order that the adapter was built from.
     */
    fun setSelected(index: Int) {
        rvAdapter.setSelectedPosition(index)
    }

    fun clearSelection() {
        rvAdapter.disableSelection()
    }
}
