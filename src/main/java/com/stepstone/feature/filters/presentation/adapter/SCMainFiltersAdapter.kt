/*
 * Expandable RecyclerView adapter with one group per FilterSection, whose child rows come from the
 * section type's presentation. It keeps the selected options per section in the map passed to the
 * constructor and changes that same map object. Selection calls (add, remove, contains) all go
 * through getSelectedItems. That method fills a missing or empty entry with the section type's
 * defaults and stores them. getSelectedFilters builds a filtered copy of the selections, while
 * notifySelectionChanged hands the raw map to the listener. The adapter registers on EventBus when
 * constructed and keeps that registration in step with attach and detach.
 */
package com.stepstone.feature.filters.presentation.adapter

import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.stepstone.base.db.model.FilterOption
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.db.model.SCFilterSectionType
import com.stepstone.base.db.model.util.SCFilterItemUtil
import com.stepstone.feature.filters.presentation.mapper.SCFiltersMapper
import events.EventBus
import viewholder.FilterHeaderViewHolder
import viewholder.FilterSectionViewHolder
import viewholderfactory.FilterViewHolderFactory
import javax.inject.Inject

class SCMainFiltersAdapter(private val filterSections: List<FilterSection>, private val selectedFiltersForSections: HashMap<FilterSection, ArrayList<FilterOption>>, private val listener: SelectionListener) : AbstractExpandableItemAdapter<FilterHeaderViewHolder, FilterSectionViewHolder>() {

    /**
     * Both lateinit fields are injected after construction and must be set before the RecyclerView
     * uses the adapter. getChildCount and getChildItemViewType read the mapper, and header binding
     * reads the util.
     */
    @Inject lateinit var filterItemUtil: SCFilterItemUtil
    @Inject lateinit var filtersMapper: SCFiltersMapper

    /**
     * Set by init; it stops attach from registering twice and detach from unregistering when not
     * registered.
     */
    private var registeredOnBus = false

    init {
        EventBus.register(this)
        registeredOnBus = true
        // Stable ids come from getGroupId and getChildId below.
        setHasStableIds(true)
    }

    @Synchronized
    fun addItem(filterSection: FilterSection, itemToAdd: FilterOption) {
        // If the section has no entry yet, containsItem stores its defaults first, so the new
        // option is appended to those defaults.
        if (!containsItem(filterSection, itemToAdd)) {
            getSelectedItems(filterSection).add(itemToAdd)
        }
    }

    /**
     * Returns int or null if not found.
     */
    @Synchronized
    fun findSectionPosition(sectionServerId: String): Int? {
        // Linear scan that returns the first section whose serverId matches.
        for ((position, section) in filterSections.withIndex()) {
            if (section.serverId == sectionServerId) {
                return position
            }
        }

        return null
    }

    @Synchronized
    fun getSelectedItems(filterSection: FilterSection): ArrayList<FilterOption> {
        var selectedItems: ArrayList<FilterOption>? = selectedFiltersForSections[filterSection]

        // The defaults are stored, so later add and remove calls change this same list. If the
        // defaults are empty too, an empty list is stored and this branch runs again on every
        // call.
        if (selectedItems == null || selectedItems.isEmpty()) {
            selectedItems = getSectionType(filterSection).getDefaultSelectedItems(filterSection)
            setSelectedItems(filterSection, selectedItems)
        }
        return selectedItems
    }

    /**
     * Not synchronized, and it applies no defaults. Sections with a null or empty list, or whose
     * getFinalSelectedItems result is empty, are left out of the new map.
     */
    fun getSelectedFilters(): HashMap<FilterSection, ArrayList<FilterOption>> {
        val selectedItemsMap = HashMap<FilterSection, ArrayList<FilterOption>>()
        for (section in selectedFiltersForSections.keys) {
            val selectedItems = selectedFiltersForSections[section]
            if (selectedItems != null && !selectedItems.isEmpty()) {
                val finalSelectedItems = getSectionType(section).getFinalSelectedItems(selectedItems)
                if (!finalSelectedItems.isEmpty()) {
                    selectedItemsMap[section] = finalSelectedItems
                }
            }
        }
        return selectedItemsMap
    }

    // Combines group and child positions into a stable id
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Example: group 2, child 5 gives 2005. Ids stay distinct only while a group has fewer
        // than 1000 children.
        return groupPosition * 1000L + childPosition
    }

    fun containsItem(filterSection: FilterSection, selectedItem: FilterOption): Boolean {
        val selectedItems = getSelectedItems(filterSection)
        // This is reached after getSelectedItems has already filled in defaults, so an empty
        // result means the defaults are empty as well.
        return if (selectedItems.isEmpty()) {
            false
        } else selectedItems.contains(selectedItem)
    }

    @Synchronized
    fun removeItem(filterSection: FilterSection, itemToRemove: FilterOption) {
        // Removes the first equal option. Removing the last one leaves an empty list, which the
        // next getSelectedItems call replaces with defaults.
        getSelectedItems(filterSection).remove(itemToRemove)
    }

    @Synchronized
    fun setSelectedItems(filterSection: FilterSection, selectedItems: ArrayList<FilterOption>) {
        // Stores the caller's list itself, so later addItem and removeItem calls change that list.
        selectedFiltersForSections[filterSection] = selectedItems
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Registers again after an earlier detach unregistered the adapter.
        if (!registeredOnBus) {
            EventBus.register(this)
            registeredOnBus = true
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        if (registeredOnBus) {
            EventBus.unregister(this)
            registeredOnBus = false
        }
    }

    override fun getGroupCount(): Int {
        return filterSections.size
    }

    override fun getGroupItemViewType(groupPosition: Int): Int {
        return 0
    }

    override fun getChildCount(groupPosition: Int): Int {
        // The child count and view type depend only on the section type's presentation and the
        // section, not on the child position.
        return filtersMapper.toSectionPresentation(getSectionType(getSection(groupPosition))).getChildCount(getSection(groupPosition))
    }

    override fun getChildItemViewType(groupPosition: Int, childPosition: Int): Int {
        return filtersMapper.toSectionPresentation(getSectionType(getSection(groupPosition))).getViewType()
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): FilterHeaderViewHolder {
        return FilterHeaderViewHolder.create(parent)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): FilterSectionViewHolder {
        // viewType is the value from getChildItemViewType, and the factory uses it to pick the
        // holder kind.
        return FilterViewHolderFactory.fromViewType(viewType).createViewHolder(parent)
    }

    override fun onCheckCanExpandOrCollapseGroup(holder: FilterHeaderViewHolder, groupPosition: Int, x: Int, y: Int, expand: Boolean): Boolean {
        return true
    }

    override fun onBindChildViewHolder(holder: FilterSectionViewHolder, groupPosition: Int, childPosition: Int, viewType: Int) {
        holder.bind(getSection(groupPosition), childPosition, this)
    }

    override fun onBindGroupViewHolder(holder: FilterHeaderViewHolder, groupPosition: Int, viewType: Int) {
        val section = getSection(groupPosition)
        holder.setTitle(section.title)

        val selectedItems = getSelectedItems(section)
        // True only when the section counts zero selected options and the holder has a non-empty
        // hint.
        val hasNoSelectedOptions = shouldShowHint(holder, section, selectedItems)

        // When the high flag bit is clear and no hint applies, only the title is updated. For
        // example, flags 0 with one selected option returns here.
        if (!hasFlagHighBit(holder) && !hasNoSelectedOptions) return

        // The hint is shown when flag 8 is set or no option is selected.
        bindSelectedItems(holder, selectedItems, hasFlagEight(holder) || hasNoSelectedOptions)
    }

    private fun getSection(position: Int): FilterSection {
        return filterSections[position]
    }

    /**
     * The infix and binds tighter than !=, so each test is (flags and mask) != 0. Int.MIN_VALUE is
     * the sign bit.
     */
    private fun hasFlagHighBit(holder: FilterHeaderViewHolder) = holder.expandStateFlags and Int.MIN_VALUE != 0
    private fun hasFlagEight(holder: FilterHeaderViewHolder) = holder.expandStateFlags and 8 != 0
    private fun hasFlagFour(holder: FilterHeaderViewHolder) = holder.expandStateFlags and 4 != 0

    private fun shouldShowHint(holder: FilterHeaderViewHolder, section: FilterSection, selectedItems: ArrayList<FilterOption>) = section.getSelectedItemsCount(selectedItems) == 0 && !TextUtils.isEmpty(holder.getHint())

    private fun bindSelectedItems(holder: FilterHeaderViewHolder, selectedItems: ArrayList<FilterOption>, shouldShowHint: Boolean) {
        // With flag 4 set, an empty string replaces the joined selected-items text.
        val selectedItemsString = if (hasFlagFour(holder)) "" else filterItemUtil.getSelectedItemsText(selectedItems)
        holder.setSelectedItems(selectedItemsString, shouldShowHint)
        holder.setExpandState(hasFlagFour(holder), hasFlagEight(holder))
    }

    private fun getSectionType(filterSection: FilterSection): SCFilterSectionType = filterSection.type

    fun notifySelectionChanged(shouldShowError: Boolean) {
        // Passes the internal map as it is, including empty and default entries, not the filtered
        // result of getSelectedFilters.
        listener.onSelectionChanged(selectedFiltersForSections, shouldShowError)
    }

    interface SelectionListener {
        fun onSelectionChanged(selectedFilters: HashMap<FilterSection, ArrayList<FilterOption>>, shouldShowError: Boolean)
    }
}
