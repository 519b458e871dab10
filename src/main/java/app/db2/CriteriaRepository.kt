/*
 * Replaces the filter items stored for one section with a new criteria list, and reads the
 * selectable items back as Criterion objects.
 */
package app.db2

import app.db.FilterDao
import app.db.executeInTransaction
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Criterion
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSectionKind

class CriteriaRepository(private val databaseHelper: SCDatabaseHelper) {

    fun updateCriteria(criteria: List<Criterion>, countryCode: String?, languageCode: String?,
                                   kind: FilterSectionKind?): List<Criterion> {
        val filterItemDao: FilterItemDao = databaseHelper.filterItemDao
        val filterSectionDao: FilterDao = databaseHelper.filterDao
        return filterSectionDao.executeInTransaction {
            applyCriteria(filterSectionDao, countryCode, languageCode, kind, filterItemDao, criteria)
        }
    }

    private fun applyCriteria(filterSectionDao: FilterDao, countryCode: String?, languageCode: String?, kind: FilterSectionKind?, filterItemDao: FilterItemDao, criteria: List<Criterion>): List<Criterion> {
        val section = filterSectionDao.findSection(countryCode, languageCode, kind)
        // Old items are removed first, so the section ends up holding only the new list.
        filterItemDao.deleteItemsForSection(section.id)
        val filterItems: MutableList<FilterItem> = FilterItem.createFromCriteria(criteria, section)

        val size: Int = filterItems.size
        // Items and criteria are paired by index. criteria must have at least as many entries as
        // filterItems, or criteria.get throws.
        for (i in 0 until size) {
            val filterItem  = filterItems.get(i)
            filterItemDao.createOrUpdate(filterItem)
            // Writes the id assigned on save back into the caller's Criterion. The same list is
            // returned, now changed.
            criteria.get(i).id = filterItem.id.toString()
        }
        return criteria
    }

    fun getActiveCriteria(countryCode: String?, languageCode: String?, kind: FilterSectionKind?): List<Criterion> {
        val section = databaseHelper.filterDao.findSectionOrNull(countryCode, languageCode, kind)
        // A missing section and a null items list both give an empty list.
        return section?.items?.let {
            return it
                .filter { it.isSelectable }
                .map { Criterion(it) }
        } ?: emptyList()
    }
}
