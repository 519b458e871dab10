package com.stepstone.base.db.model

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import app.jobalert3.Supplier
import java.io.Serializable

/**
 * One selectable entry of a [FilterSection] (or of a criteria list such as sectors). Items form a
 * two-level tree inside their section: a child holds its parent's position in [parentId].
 */
@DatabaseTable(tableName = "FilterItem")
class FilterItem() : Serializable, Supplier<FilterItem> {

    /** An item supplies itself, so item lists join by name like criteria lists. */
    override fun get(): FilterItem = this

    @DatabaseField(generatedId = true, columnName = "id")
    var id: Int = 0

    @DatabaseField(columnName = "position")
    var position: Int = 0

    @DatabaseField(columnName = "title")
    var title: String = ""

    @DatabaseField(columnName = "name")
    var name: String? = null
        get() = field ?: title

    @DatabaseField(columnName = "value")
    var value: String? = null

    @DatabaseField(columnName = "subtitle")
    var subtitle: String? = null

    @DatabaseField(columnName = "key")
    var key: String? = null

    @DatabaseField(columnName = "selectable")
    var isSelectable: Boolean = true

    @DatabaseField(columnName = "selected")
    var isSelected: Boolean = false

    @DatabaseField(columnName = "flagged")
    var isFlagged: Boolean = false

    @DatabaseField(columnName = "excluded")
    var isExcluded: Boolean = false

    @DatabaseField(columnName = "count")
    var count: Int = 0

    @DatabaseField(columnName = "items_url_param")
    var itemsUrlParam: String? = null

    @DatabaseField(columnName = "type")
    var type: FilterSectionKind? = null

    /**
     * Position of the parent item among the section's root items; null for a root item.
     */
    @DatabaseField(columnName = "parent_id")
    var parentId: Int? = null

    @DatabaseField(foreign = true, columnName = "section_id")
    var section: FilterSection? = null

    /**
     * Set by the mappers while building the tree; after loading from the database it is found
     * again through the section and [parentId].
     */
    var parent: FilterItem? = null
        get() = field ?: parentId?.let { position -> section?.rootItems?.find { it.position == position } }

    val parentPosition: Int?
        get() = parentId

    val label: String
        get() = title

    val childItems: ArrayList<FilterItem>
        get() = if (parentId == null) section?.getItemsByPosition(position) ?: arrayListOf() else arrayListOf()

    val isExpandable: Boolean
        get() = childItems.isNotEmpty()

    constructor(criterion: Criterion, section: FilterSection?) : this() {
        title = criterion.name ?: criterion.value.orEmpty()
        name = criterion.name
        value = criterion.value
        subtitle = criterion.subtitle
        key = criterion.key
        isSelectable = criterion.isSelectable
        type = criterion.type
        itemsUrlParam = section?.itemsUrlParam
        this.section = section
    }

    /**
     * Equal ids and values make equal items, so an item loaded again from the database matches
     * the one kept in a selection.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterItem) return false
        return id == other.id && value == other.value && parentId == other.parentId
    }

    override fun hashCode(): Int = 31 * id + (value?.hashCode() ?: 0)

    override fun toString(): String = title

    /**
     * Orders items by their position inside the parent list.
     */
    class ItemComparator : Comparator<FilterItem> {
        override fun compare(lhs: FilterItem, rhs: FilterItem): Int = lhs.position.compareTo(rhs.position)
    }

    companion object {
        /**
         * One unsaved item per criterion, in the same order, all in the given section.
         */
        @JvmStatic
        fun createFromCriteria(criteria: List<Criterion>, section: FilterSection): MutableList<FilterItem> =
            criteria.mapIndexed { index, criterion -> FilterItem(criterion, section).also { it.position = index } }
                .toMutableList()
    }
}
