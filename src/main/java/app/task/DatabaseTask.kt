/*
 * Extends BackgroundTask with a database helper fetched from a Hilt entry point, for subclasses to
 * use in doInBackground. The superclass init runs first, so the scheduler lookup happens before
 * this one. A failed lookup is only logged and leaves databaseHelper unset.
 */
package app.task

import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.util.context.ApplicationContextProvider
import dagger.hilt.EntryPoints
import timber.log.Timber

abstract class DatabaseTask<RESULT : Any>(resultCallback: ResultCallback<RESULT>?) :
    BackgroundTask<RESULT>(resultCallback) {

    protected lateinit var databaseHelper: SCDatabaseHelper

    init {
        injectDatabaseHelper()
    }

    private fun injectDatabaseHelper() {
        try {
            val application = ApplicationContextProvider.getCurrentApplication()
            val databaseHelperProvider =
                EntryPoints.get(application, DatabaseHelperProvider::class.java)
            databaseHelper = databaseHelperProvider.databaseHelper
        } catch (e: Exception) {
            Timber.e(e, "Failed to inject dependencies for SCDatabaseTask")
        }
    }

    interface DatabaseHelperProvider {
        val databaseHelper: SCDatabaseHelper
    }
}
