/*
 * Replaces the stored filter sections for the current country and matched language with the list
 * given at construction. Collaborators are injected in init as in the load task, and an injection
 * failure is rethrown as IllegalStateException. doInBackground only delegates to saveSections,
 * which is public and runs on the caller's thread when called directly.
 */
package app.filters2

import com.stepstone.base.util.dependencies.DependencyInjector
import app.repository.PreferencesRepository
import app.task.DatabaseTask
import app.task.ResultCallback
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.context.ApplicationContextProvider

class SectionSaveTask(
    taskResultListener: ResultCallback<Unit>,
    private val sections: List<FilterSection>,
) : DatabaseTask<Unit>(taskResultListener) {

    private val sectionSource: PreferencesRepository
    private val localeUtils: SCLocaleUtil

    init {
        val dependencies = getDependencies()
        sectionSource = dependencies.recentSearchStore
        localeUtils = dependencies.localeUtil
    }

    override fun doInBackground() {
        saveSections()
    }

    fun saveSections() {
        val sectionDao = databaseHelper.filterDao
        val countryCode = sectionSource.getCountry()
        val language = localeUtils.getMatchingLanguage(countryCode)
        // Deleting first drops sections absent from the new list; an empty list leaves nothing
        // stored for this country and language.
        sectionDao.deleteFilterSections(countryCode, language.code)

        // Sections are written one by one; if a write throws, the remaining sections are not
        // written.
        sections.forEach { section ->
            sectionDao.createOrUpdate(section)
        }
    }

    private fun getDependencies() =
        try {
            DependencyInjector.inject(
                context = ApplicationContextProvider.getCurrentApplication(),
                dependenciesClass = Dependencies::class.java,
            )
        } catch (exception: Exception) {
            throw IllegalStateException(
                "Failed to inject dependencies for SCSaveFiltersApiDatabaseTask",
                exception,
            )
        }

    interface Dependencies {
        val recentSearchStore: PreferencesRepository
        val localeUtil: SCLocaleUtil
    }
}
