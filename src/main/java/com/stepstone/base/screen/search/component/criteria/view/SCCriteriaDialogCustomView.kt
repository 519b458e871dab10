/*
 * Builds the body of a dialog that lists criteria entries for one criteria view type. During
 * construction it registers with the event bus, builds a seed item from the stored criteria
 * preference and option plus the view type's list mode and title, and asks the factory for an
 * adapter. That adapter then serves the list view both as data source and click handler. Callers
 * later push entries and selections through setItems and setSelectedItems.
 */
package com.stepstone.base.screen.search.component.criteria.view

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.ListView
import com.stepstone.base.common.adapter.ItemAdapter
import com.stepstone.base.common.view.SCDialogCustomView
import com.stepstone.base.db.model.CriteriaListItem
import com.stepstone.base.screen.search.component.criteria.adapter.SCCriteriaListAdapterFactory
import criteria.CriteriaViewType
import events.EventBus
import app.repository.PreferencesRepository
import resources.R
import toothpick.ktp.delegate.EagerDelegateProvider
import views.bindView

@SuppressLint("ViewConstructor")
class SCCriteriaDialogCustomView(activity: Activity, private val criteriaViewType: CriteriaViewType) : SCDialogCustomView(activity) {
    private val preferencesRepository: PreferencesRepository by EagerDelegateProvider(PreferencesRepository::class.java)
    private val criteriaListAdapterFactory: SCCriteriaListAdapterFactory by EagerDelegateProvider(SCCriteriaListAdapterFactory::class.java)

    private val listView: ListView by bindView(R.id.sc_content_list_view)

    /**
     * Readable from outside but assigned only in setup.
     */
    var adapter: ItemAdapter<CriteriaListItem, *>? = null
        private set

    /**
     * Kotlin runs initializers in declaration order, so this block sits after the delegated
     * properties, which are therefore ready when setup reads them.
     */
    init {
        setup(activity)
    }

    private fun setup(activity: Activity) {
        EventBus.register(this, activity)
        val criteriaListItem = CriteriaListItem(true, preferencesRepository.getCriteriaPreference(), preferencesRepository.getCriteriaOption(), criteriaViewType.getListMode())
        criteriaListItem.setTitle(this.resources.getString(criteriaViewType.getTitleRes()))
        this.adapter = criteriaListAdapterFactory.create(criteriaListItem, criteriaViewType)
        // One object acts as both click listener and data source, so a click reaches the adapter
        // that holds the tapped entry.
        listView.onItemClickListener = adapter
        listView.adapter = adapter
    }

    override fun getContentLayout(): Int = R.layout.sc_component_criteria_dialog_custom_view

    /**
     * Replaces the adapter's entries and redraws; does nothing while the adapter is null.
     */
    fun setItems(items: List<CriteriaListItem>) {
        adapter?.apply {
            setItems(items)
            notifyDataSetChanged()
        }
    }

    fun setSelectedItems(selectedItems: List<CriteriaListItem>) {
        adapter?.apply {
            setSelectedItems(selectedItems)
            notifyDataSetChanged()
        }
    }
}
