/*
 * Deletes the filter items that belong to one section.
 */
package app.db2

import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.FilterItem

class FilterItemDao(databaseHelper: SCDatabaseHelper) : BaseOrmDao<FilterItem, Int>(
    databaseHelper.connectionSource,
    FilterItem::class.java
) {

    /**
     * Returns the number of items removed from the section.
     */
    fun deleteItemsForSection(sectionId: Int): Int {
        val deleteBuilder = deleteBuilder()
        // Only section_id is matched, so every item of the section goes; a section without items
        // returns 0.
        deleteBuilder.where().eq("section_id", sectionId)
        return deleteBuilder.delete()
    }
}
