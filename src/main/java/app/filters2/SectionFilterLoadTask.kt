/*
 * Loads filter sections from the local database as a DatabaseTask, keyed by the stored country and
 * the language matched to that country. The init block resolves both collaborators through
 * DependencyInjector at construction, and any failure there is rethrown as IllegalStateException.
 * doInBackground reads the country, derives the language, then queries the filter DAO and returns
 * the list to DatabaseTask.
 */
package app.filters2

import com.stepstone.base.util.dependencies.DependencyInjector
import app.repository.PreferencesRepository
import app.task.DatabaseTask
import app.task.ResultCallback
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.context.ApplicationContextProvider

class SectionFilterLoadTask(
    taskResultListener: ResultCallback<List<FilterSection>>,
) : DatabaseTask<List<FilterSection>>(taskResultListener) {

    private val sectionSource: PreferencesRepository
    private val localeUtils: SCLocaleUtil

    init {
        val dependencies = getDependencies()
        sectionSource = dependencies.recentSearchStore
        localeUtils = dependencies.localeUtil
    }

    override fun doInBackground(): List<FilterSection> {
        val countryCode = sectionSource.getCountry()
        // The language is derived from the country, so both query keys change together when the
        // stored country changes.
        val language = localeUtils.getMatchingLanguage(countryCode)

        return databaseHelper.filterDao.queryFilters(countryCode, language.code, false)
    }

    private fun getDependencies() =
        try {
            DependencyInjector.inject(
                context = ApplicationContextProvider.getCurrentApplication(),
                dependenciesClass = Dependencies::class.java,
            )
        } catch (exception: Exception) {
            throw IllegalStateException(
                "Failed to inject dependencies for SCGetFilterSectionDatabaseTask",
                exception,
            )
        }

    /**
     * Contract DependencyInjector must fulfil; init copies both values into fields.
     */
    interface Dependencies {
        val recentSearchStore: PreferencesRepository
        val localeUtil: SCLocaleUtil
    }
}
