package app.db

import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.db.SCDatabaseHelper

/**
 * The listings the user has opened (the same table as [ListingDao]), with the clock for their
 * dates.
 */
class ListingHistoryDao(
    databaseHelper: SCDatabaseHelper,
    protected val dateProvider: SCDateProvider
) : ListingDao(databaseHelper)
