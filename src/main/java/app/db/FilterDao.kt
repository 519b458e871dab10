package app.db

import app.db2.BaseOrmDao
import com.j256.ormlite.dao.Dao.CreateOrUpdateStatus
import com.j256.ormlite.dao.DaoManager
import com.j256.ormlite.stmt.SelectArg
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.db.model.FilterSectionKind

/**
 * The filter sections (with their items) of each country and language.
 */
class FilterDao(databaseHelper: SCDatabaseHelper) : BaseOrmDao<FilterSection, Int>(
    databaseHelper.connectionSource,
    FilterSection::class.java
) {

    private val itemDao = DaoManager.createDao<com.j256.ormlite.dao.Dao<FilterItem, Int>, FilterItem>(
        databaseHelper.connectionSource,
        FilterItem::class.java
    )

    /**
     * Sections of the country and language; with a [category], only the section of that server id.
     */
    fun queryFilterSections(country: String?, language: String?, category: String? = null): List<FilterSection> {
        val where = queryBuilder().orderBy(COLUMN_POSITION, true).where()
            .eq(COLUMN_COUNTRY_CODE, SelectArg(country))
            .and().eq(COLUMN_LANGUAGE_CODE, SelectArg(language))
        if (category != null) {
            where.and().eq(COLUMN_SERVER_ID, SelectArg(category))
        }
        return where.query()
    }

    /**
     * Sections of the country and language; inactive ones only when [withInactive].
     */
    fun queryFilters(country: String?, language: String?, withInactive: Boolean): List<FilterSection> {
        val where = queryBuilder().orderBy(COLUMN_POSITION, true).where()
            .eq(COLUMN_COUNTRY_CODE, SelectArg(country))
            .and().eq(COLUMN_LANGUAGE_CODE, SelectArg(language))
        if (!withInactive) where.and().eq(COLUMN_ACTIVE, true)
        return where.query()
    }

    fun findSectionOrNull(countryCode: String?, languageCode: String?, kind: FilterSectionKind?): FilterSection? =
        kind?.let { queryFilterSections(countryCode, languageCode, it.sectionIdentifier).firstOrNull() }

    /**
     * The section of this kind, created (without items) when it is not stored yet.
     */
    fun findSection(countryCode: String?, languageCode: String?, kind: FilterSectionKind?): FilterSection =
        findSectionOrNull(countryCode, languageCode, kind)
            ?: requireNotNull(kind) { "A section kind is needed to create a section" }
                .createFilterSection(requireNotNull(countryCode), requireNotNull(languageCode))
                .also { create(it) }

    /**
     * Saves the section and then each of its items, which ORMLite does not write on its own. The
     * items of a new section are all inserted, so they get fresh ids whatever id the mapper gave
     * them.
     */
    override fun createOrUpdate(data: FilterSection): CreateOrUpdateStatus {
        val status = super.createOrUpdate(data)
        data.items.forEach {
            it.section = data
            if (status.isCreated) itemDao.create(it) else itemDao.createOrUpdate(it)
        }
        return status
    }

    /**
     * Removes the sections of the country and language together with their items.
     */
    fun deleteFilterSections(country: String?, language: String?): Int {
        val sections = queryFilterSections(country, language)
        sections.forEach { section ->
            val deleteItems = itemDao.deleteBuilder()
            deleteItems.where().eq(COLUMN_SECTION_ID, section.id)
            deleteItems.delete()
        }
        return delete(sections)
    }

    private companion object {
        const val COLUMN_POSITION = "position"
        const val COLUMN_COUNTRY_CODE = "country_code"
        const val COLUMN_LANGUAGE_CODE = "language_code"
        const val COLUMN_SERVER_ID = "server_id"
        const val COLUMN_SECTION_ID = "section_id"
        const val COLUMN_ACTIVE = "active"
    }
}
