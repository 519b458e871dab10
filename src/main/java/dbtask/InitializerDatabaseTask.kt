package dbtask

import app.db2.CriteriaRepository
import app.task.DatabaseTask
import app.task.ResultCallback
import com.stepstone.base.db.model.Criterion
import com.stepstone.base.db.model.FilterSectionKind

/**
 * Replaces the stored criteria of one filter section (country, language, kind) with [filters] on a
 * background thread; the callback receives the criteria carrying their new database ids.
 */
class InitializerDatabaseTask(
    resultCallback: ResultCallback<List<Criterion>>,
    private val filters: List<Criterion>,
    private val countryCode: String,
    private val languageCode: String,
    private val sectionKind: FilterSectionKind
) : DatabaseTask<List<Criterion>>(resultCallback) {

    override fun doInBackground(): List<Criterion> =
        CriteriaRepository(databaseHelper).updateCriteria(filters, countryCode, languageCode, sectionKind)
}
