/*
 * Persists a search as a recent search, then records its source and closes the search screen.
 * start registers this state on the event bus and launches a database task that receives this
 * state as its callback. The task's override stamps the search with the current time, creates or
 * updates its row and refreshes the recent-search repository. onSuccess and onError are the
 * callback side: both return the fragment to SearchIdleState, and only success goes on to store
 * the source and finish.
 */
package com.stepstone.base.screen.search.fragment.state

import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.db.model.SearchModel
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase
import com.stepstone.base.screen.search.fragment.SearchFragment
import com.stepstone.base.util.task.background.BackgroundTaskCallback
import com.stepstone.base.util.task.background.SCDatabaseTask
import logging.Logger
import app.repository.RecentSearchRepository
import navigation.NavigationRouter
import navigation.SearchResultScreenIntentFactory
import eventbus.EventBus
import javax.inject.Inject

class SaveSearchInDatabaseState(private val search: SearchModel, private val source: String) : BaseState<SearchFragment>(), BackgroundTaskCallback<Unit> {

    @Inject
    lateinit var searchResultScreenIntentFactory: SearchResultScreenIntentFactory
    @Inject
    lateinit var dateProvider: SCDateProvider
    @Inject
    lateinit var homeIntentFactory: NavigationRouter
    @Inject
    lateinit var searchRepository: RecentSearchRepository
    @Inject
    lateinit var setSearchSourceUseCase: SetSearchSourceUseCase

    override fun start(searchFragment: SearchFragment) {
        super.start(searchFragment)
        val activity = target.getScActivity()
        // If the activity cannot be registered, the state stops here: no task starts and the
        // fragment stays in this state.
        if (!EventBus.canRegister(activity)) return
        EventBus.registerFor(this, activity!!)
        object : SCDatabaseTask<Unit>(this@SaveSearchInDatabaseState) {
            override fun saveSearchToDatabase() {
                val searchDao = databaseHelper.searchDao
                val timestamp = dateProvider.now
                search.timestamp = timestamp
                searchDao.createOrUpdate(search)
                searchRepository.refresh()
            }
        }.start()
    }

    override fun onSuccess(result: Unit) {
        target.setState(SearchIdleState())
        persistSource()
    }

    private fun persistSource() {
        setSearchSourceUseCase.execute(source)
        target.finish()
    }

    override fun onError(exception: Throwable) {
        Logger.e(exception)
        target.setState(SearchIdleState())
    }

}
