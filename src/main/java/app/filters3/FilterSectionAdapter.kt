/*
 * Backs an expandable filter list in which each FilterSection is a group row and its items are
 * child rows. The child view type and child count come from mapping the section type through
 * filtersMapper. Selections live in the shared selectedFiltersForSections map, which the adapter
 * changes in place. getSelectedItems fills a missing or empty entry with the section type's
 * default selection, so reads can also write, and add, remove and contains all go through it.
 * getSelectedFilters returns a normalized copy, while dispatchSelectionChanged hands the listener
 * the live map.
 */
package app.filters3

import android.view.ViewGroup
import app.filters.ui.FilterItemViewHolder
import app.filters.ui.FilterSectionViewHolder
import app.filters.ui.MultiFilterViewHolder
import app.filters.ui.SingleFilterViewHolder
import app.ui.filter.FilterPickerViewHolder
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.db.model.SCFilterSectionType
import com.stepstone.base.db.model.util.SCFilterItemUtil
import com.stepstone.feature.filters.presentation.mapper.SCFiltersMapper
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter

class FilterSectionAdapter(
    private val filterSections: List<FilterSection>,
    private val selectedFiltersForSections: HashMap<FilterSection, ArrayList<FilterItem>>,
    private val listener: SelectionListener,
    private val filterItemUtil: SCFilterItemUtil,
    private val filtersMapper: SCFiltersMapper
) : AbstractExpandableItemAdapter<FilterSectionViewHolder, FilterItemViewHolder>() {

    init {
        // Stable ids need getGroupId and getChildId to return the same id for the same row; both
        // build ids from positions alone.
        setHasStableIds(true)
    }

    private fun getSection(sectionIndex: Int): FilterSection {
        return filterSections[sectionIndex]
    }

    private fun getSectionType(filterSection: FilterSection): SCFilterSectionType {
        return filterSection.type
    }

    /**
     * Tests one bit of the holder's expandStateFlags; isCollapsed and isLoading test other bits
     * the same way.
     */
    private fun isSelectable(holder: FilterSectionViewHolder): Boolean {
        return (holder.expandStateFlags and 0x00000008) != 0
    }

    private fun isCollapsed(holder: FilterSectionViewHolder): Boolean {
        return (holder.expandStateFlags and 0x00000004) != 0
    }

    private fun isLoading(holder: FilterSectionViewHolder): Boolean {
        // 0x80000000 is a Long literal in Kotlin, so toInt() turns it into the Int sign bit before
        // masking.
        return (holder.expandStateFlags and 0x80000000.toInt()) != 0
    }

    private fun updateSummary(
        holder: FilterSectionViewHolder,
        list: ArrayList<FilterItem>,
        changed: Boolean
    ) {
        // When isCollapsed is true the subtitle is cleared; otherwise it shows the selected item
        // names joined by filterItemUtil.
        val summary = if (isCollapsed(holder)) "" else filterItemUtil.joinItemNames(list)
        holder.setSubtitle(summary, changed)
        holder.setExpanded(isCollapsed(holder), isSelectable(holder))
    }

    private fun isEmptySectionWithHint(
        holder: FilterSectionViewHolder,
        filterSection: FilterSection,
        list: ArrayList<FilterItem>
    ): Boolean {
        // True when nothing counts as selected but the holder still shows subtitle text, so
        // onBindGroupViewHolder must refresh that text.
        return filterSection.countSelectedFilters(list) == 0 && !holder.getSubtitleText().isNullOrEmpty()
    }

    /**
     * There is only one group view type, so onCreateGroupViewHolder always builds a
     * FilterSectionViewHolder.
     */
    override fun getGroupItemViewType(sectionIndex: Int): Int = 0

    override fun getChildId(sectionIndex: Int, childIndex: Int): Long {
        // Packs both indices into one id, for example section 2 and child 5 give 2005; ids stay
        // distinct across sections while childIndex is below 1000.
        return sectionIndex * 1000L + childIndex
    }

    @Synchronized
    fun addSelectedItem(filterSection: FilterSection, itemToAdd: FilterItem) {
        // Skips duplicates; containsItem may store the default selection first, and the nested
        // synchronized calls do not block because JVM monitors are reentrant.
        if (!containsItem(filterSection, itemToAdd)) {
            getSelectedItems(filterSection).add(itemToAdd)
        }
    }

    @Synchronized
    fun findSectionPosition(sectionServerId: String): Int? {
        // forEachIndexed is inline, so return index leaves the whole function with the first
        // matching position.
        filterSections.forEachIndexed { index, section ->
            if (section.serverId == sectionServerId) return index
        }
        return null
    }

    @Synchronized
    fun getSelectedItems(filterSection: FilterSection): ArrayList<FilterItem> {
        var selected = selectedFiltersForSections[filterSection]
        // A missing or emptied list is replaced by the section type's default and stored, so
        // callers always get the list held in the map and their edits to it persist.
        if (selected == null || selected.isEmpty()) {
            selected = getSectionType(filterSection).defaultSelection(filterSection)
            putSelectedItems(filterSection, selected)
        }
        return selected
    }

    fun getSelectedFilters(): HashMap<FilterSection, ArrayList<FilterItem>> {
        val result = HashMap<FilterSection, ArrayList<FilterItem>>()
        for (section in selectedFiltersForSections.keys) {
            val list = selectedFiltersForSections[section]
            // Sections with no stored items are left out; getSelectedItems is not called, so no
            // defaults are added here.
            if (list.isNullOrEmpty()) continue
            // Each list is normalized by its section type and kept only if something remains; the
            // stored map is not changed.
            val normalized = getSectionType(section).normalizeSelection(list)
            if (normalized.isNotEmpty()) result[section] = normalized
        }
        return result
    }

    fun containsItem(filterSection: FilterSection, selectedItem: FilterItem): Boolean {
        val selected = getSelectedItems(filterSection)
        return if (selected.isEmpty()) false else selected.contains(selectedItem)
    }

    fun dispatchSelectionChanged(isUserAction: Boolean) {
        // Passes the live map rather than the normalized copy from getSelectedFilters, so the
        // listener also sees default and unnormalized entries.
        listener.onSelectionChanged(selectedFiltersForSections, isUserAction)
    }

    override fun onBindChildViewHolder(
        holder: FilterItemViewHolder,
        sectionIndex: Int,
        childIndex: Int,
        vibrate: Int
    ) {
        holder.bindFilterSection(getSection(sectionIndex), childIndex, this)
    }

    override fun onBindGroupViewHolder(
        holder: FilterSectionViewHolder,
        sectionPosition: Int,
        sectionHeader: Int
    ) {
        val section = getSection(sectionPosition)
        holder.setTitle(section.title)

        val selected = getSelectedItems(section)
        val hasEmptySelectionWithHint = isEmptySectionWithHint(holder, section, selected)

        // The summary is redrawn only when the loading bit is set or a stale hint is showing;
        // changed is true when the selectable bit is set or the hint is stale.
        if (isLoading(holder) || hasEmptySelectionWithHint) {
            updateSummary(holder, selected, isSelectable(holder) || hasEmptySelectionWithHint)
        }
    }

    override fun onCheckCanExpandOrCollapseGroup(
        holder: FilterSectionViewHolder,
        headerAdapterPosition: Int,
        headerViewType: Int,
        automaticHeaders: Int,
        selected: Boolean
    ): Boolean {
        // Every group may be expanded or collapsed.
        return true
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewHolder: Int): FilterItemViewHolder {
        // The int here is the view type from getChildItemViewType, mapped back to the UI type that
        // picks the holder.
        return SCFilterSectionUiType.fromViewType(viewHolder).createViewHolder(parent)
    }

    override fun onCreateGroupViewHolder(
        parent: ViewGroup,
        sectionIndex: Int
    ): FilterSectionViewHolder {
        return FilterSectionViewHolder.create(parent)
    }

    override fun getGroupId(sectionIndex: Int): Long {
        return sectionIndex.toLong()
    }

    @Synchronized
    fun removeSelectedItem(filterSection: FilterSection, itemToRemove: FilterItem) {
        // Removing the last item leaves an empty list, which the next getSelectedItems call
        // replaces with the default selection.
        getSelectedItems(filterSection).remove(itemToRemove)
    }

    @Synchronized
    fun putSelectedItems(
        filterSection: FilterSection,
        selectedItems: ArrayList<FilterItem>
    ) {
        // Stores the caller's list itself, so later edits to that list show up in the map.
        selectedFiltersForSections[filterSection] = selectedItems
    }

    override fun getChildItemViewType(sectionIndex: Int, childIndex: Int): Int {
        return filtersMapper.toDomainType(getSectionType(getSection(sectionIndex))).getViewType()
    }

    override fun getGroupCount(): Int {
        return filterSections.size
    }

    override fun getChildCount(sectionIndex: Int): Int {
        // A picker section counts as one child row, while list sections have one row per root
        // item.
        return filtersMapper
            .toDomainType(getSectionType(getSection(sectionIndex)))
            .countItems(getSection(sectionIndex))
    }

    interface SelectionListener {
        fun onSelectionChanged(
            selectedFiltersBySection: HashMap<FilterSection, ArrayList<FilterItem>>,
            isUserAction: Boolean
        )
    }

    /**
     * Being a fun interface, it can be written as a lambda that supplies filterItemUtil and
     * filtersMapper itself.
     */
    fun interface AdapterFactory {
        fun create(
            sections: List<FilterSection>,
            selectedFiltersForSections: HashMap<FilterSection, ArrayList<FilterItem>>,
            listener: SelectionListener
        ): FilterSectionAdapter
    }

    companion object {
    }
}

/**
 * The row holder for a section's children; a picker section shows its choices in one row.
 */
private fun SCFilterSectionUiType.createViewHolder(parent: ViewGroup): FilterItemViewHolder = when (this) {
    SCFilterSectionUiType.LIST_SINGLE -> SingleFilterViewHolder.create(parent)
    SCFilterSectionUiType.LIST_MULTI -> MultiFilterViewHolder.create(parent)
    SCFilterSectionUiType.PICKER_DOUBLE -> FilterPickerViewHolder.create(parent)
}

/**
 * Child rows of a section: one per root item in the lists, one for the whole picker.
 */
private fun SCFilterSectionUiType.countItems(section: FilterSection): Int =
    if (this == SCFilterSectionUiType.PICKER_DOUBLE) 1 else section.rootItems.size
