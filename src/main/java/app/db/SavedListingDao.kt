package app.db

import app.db2.BaseOrmDao
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Favourite

/**
 * The saved (favourite) listings.
 */
class SavedListingDao(databaseHelper: SCDatabaseHelper) : BaseOrmDao<Favourite, Int>(
    databaseHelper.connectionSource,
    Favourite::class.java
)
