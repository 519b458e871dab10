/*
 * A custom dialog view that shows the list of criteria for one SearchCriteriaType. Its
 * dependencies come from a Hilt entry point on the hosting Activity and are resolved lazily.
 * Construction runs setup, which builds an adapter seeded with an all-items criterion and attaches
 * it to the list. Callers then push data through setItems and setSelectedItems, and states reach
 * the adapter directly through the adapter property.
 */
package com.stepstone.base.screen.search.component.criteria.view

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.ListView
import dagger.hilt.EntryPoints
import app.repository.PreferencesRepository
import app.resources2.LayoutIds
import app.resources2.ViewIds
import app.search.SearchCriteriaType
import app.ui.CriteriaAdapter
import app.view.lazyFindChildView
import com.stepstone.base.common.view.SCDialogCustomView
import com.stepstone.base.db.model.Criterion
import com.stepstone.base.screen.search.component.criteria.adapter.SCCriteriaListAdapterFactory

/**
 * Lint's ViewConstructor check is suppressed because the view needs a criteria type and so lacks
 * the standard View constructors.
 */
@SuppressLint("ViewConstructor")
class CriteriaDialogView(
    activity: Activity,
    private val criteriaViewType: SearchCriteriaType
) : SCDialogCustomView(activity) {

    /**
     * These lazy delegates are declared above the init block so they exist when setup reads them
     * during construction. Moving them below init would leave the delegates uninitialized at that
     * point.
     */
    private val entryPoint: CriteriaEntryPoint by lazy { provideEntryPoint(activity) }
    private val preferencesRepository: PreferencesRepository by lazy { providePreferencesRepository(this) }
    private val criteriaListAdapterFactory: SCCriteriaListAdapterFactory by lazy { provideListAdapterFactory(this) }
    private val listView: ListView by lazyFindChildView(ViewIds.sc_content_list_view)

    var adapter: CriteriaAdapter<Criterion, *>? = null
        private set

    init {
        setup(activity)
    }

    private fun provideListAdapterFactory(view: CriteriaDialogView): SCCriteriaListAdapterFactory {
        return view.entryPoint.criteriaListAdapterFactory
    }

    private fun provideEntryPoint(activity: Activity): CriteriaEntryPoint {
        return EntryPoints.get(activity, CriteriaEntryPoint::class.java)
    }

    private fun providePreferencesRepository(view: CriteriaDialogView): PreferencesRepository {
        return view.entryPoint.preferencesRepository
    }

    private fun setup(activity: Activity) {
        // The extra all-items entry uses the stored language and country and the type's database
        // type. Its name comes from the type's allItemsRes string.
        val allCriterion = Criterion(
            true,
            preferencesRepository.getLanguage(),
            preferencesRepository.getCountry(),
            criteriaViewType.dbType
        )
        allCriterion.name = resources.getString(criteriaViewType.allItemsRes)
        this.adapter = criteriaListAdapterFactory.createAdapter(allCriterion, criteriaViewType)
        // The adapter also serves as the list's item click listener.
        listView.setOnItemClickListener(this.adapter)
        listView.adapter = this.adapter
    }
    /**
     * This layout must contain sc_content_list_view, which listView looks up.
     */
    override fun getContentLayout(): Int = LayoutIds.sc_component_criteria_dialog_custom_view

    /**
     * Both setters do nothing while adapter is null, and they redraw the list after each change.
     */
    fun setItems(items: List<Criterion>) {
        adapter?.let {
            it.setItems(items)
            it.notifyDataSetChanged()
        }
    }

    fun setSelectedItems(selectedItems: List<Criterion>) {
        adapter?.let {
            it.setSelectedItems(selectedItems)
            it.notifyDataSetChanged()
        }
    }

    interface CriteriaEntryPoint {
        val criteriaListAdapterFactory: SCCriteriaListAdapterFactory
        val preferencesRepository: PreferencesRepository
    }
}
