/*
 * Looks up stored recent searches that match the pending search, using a database task, then hands
 * the search to save, together with the context's tracking source, to SaveSearchState.
 * SCPrepareSearchState assigns search before it makes this the current state.
 */
package com.stepstone.base.screen.search.fragment.state

import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.db.model.RecentSearch
import com.stepstone.base.screen.search.fragment.SearchFragment
import com.stepstone.base.screen.search.fragment.db.factory.SCDatabaseTaskFactory
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory
import app.task.ResultCallback
import javax.inject.Inject

internal class SCFindExistingRecentSearchState @Inject constructor(
    connectionChecker: SCConnectionChecker,
    private val databaseTaskFactory: SCDatabaseTaskFactory,
    private val nonFatalExceptionEventFactory: SCNonFatalExceptionEventFactory,
    private val trackerManager: SCTrackerManager,
    private val saveSearchInDatabaseStateFactory: SaveSearchState.Factory) :

        BaseSearchState(connectionChecker),
        ResultCallback<List<RecentSearch>> {

    /**
     * Must be assigned before attach, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var search: RecentSearch

    override fun attach(searchFragment: SearchFragment) {
        super.attach(searchFragment)
        databaseTaskFactory.createRecentSearchesTask(search, this).execute()
    }

    override fun onSuccess(sameSearches: List<RecentSearch>) {
        val searchToSave : RecentSearch

        // With no match, the new search is saved. With matches, the first stored entry is reused
        // instead. For example, two matches save the first one and also report a non-fatal event.
        if (sameSearches.isEmpty()){
            searchToSave  = search
        }else{
            trackDuplicateSearches(sameSearches)
            searchToSave = sameSearches[0]
        }

        // A null tracking source becomes an empty string, because the factory takes a non-null
        // String.
        val source : String = stateContext.getTrackingSource() ?: ""
        val saveSearchInDatabase = saveSearchInDatabaseStateFactory.create(searchToSave, source)
        stateContext.setState(saveSearchInDatabase)
    }

    private fun trackDuplicateSearches(recentSearch: List<RecentSearch>) {
        // One match is the normal case. More than one is reported through the tracker as a
        // network-error event.
        if (recentSearch.size > 1) {
            val nonFatalExceptionEvent = nonFatalExceptionEventFactory.createNetworkError()
            trackerManager.trackCommand(nonFatalExceptionEvent)
        }
    }

    /**
     * A failed lookup leaves this as the current state and saves nothing.
     */
    override fun onError(exception: Throwable) {
        // do nothing
    }

}
