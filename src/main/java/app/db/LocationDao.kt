package app.db

import app.db2.BaseOrmDao
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.FilterItem

/**
 * The stored locations, kept as items of the locations filter section.
 */
class LocationDao(databaseHelper: SCDatabaseHelper) : BaseOrmDao<FilterItem, Int>(
    databaseHelper.connectionSource,
    FilterItem::class.java
)
