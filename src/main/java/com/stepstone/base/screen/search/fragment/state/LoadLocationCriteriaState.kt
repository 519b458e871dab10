/*
 * Starts a database task for the criteria list with this state as its callback. When the task
 * succeeds, the list and the deep-link URI go into the injected SCCheckIfNeedToLoadLocationsState,
 * which then becomes the current state.
 */
package com.stepstone.base.screen.search.fragment.state

import android.net.Uri
import app.task.ResultCallback
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.db.model.Criterion
import com.stepstone.base.screen.search.fragment.SearchFragment
import com.stepstone.base.screen.search.fragment.db.factory.SCDatabaseTaskFactory

/**
 * Loads the location criteria from the database and continues to [SCCheckIfNeedToLoadLocationsState].
 */
internal class LoadLocationCriteriaState(
        private val deepLinkUri: Uri,
        private val databaseTaskFactory: SCDatabaseTaskFactory,
        private val checkIfNeedToLoadLocationsState: SCCheckIfNeedToLoadLocationsState,
        connectionChecker: SCConnectionChecker) : BaseSearchState(connectionChecker),
        ResultCallback<List<Criterion>> {

    interface LoadLocationCriteriaStateFactory {

        fun create(deepLinkUri: Uri): LoadLocationCriteriaState

    }

    override fun attach(searchFragment: SearchFragment) {
        super.attach(searchFragment)
        databaseTaskFactory.createCriteriaTask(this).execute()
    }

    override fun onSuccess(criteria: List<Criterion>) {
        // Both properties must be set before setState, because the next state reads them when it
        // is attached. A null deepLinkUri would make it return without searching.
        checkIfNeedToLoadLocationsState.deepLinkUri = deepLinkUri
        checkIfNeedToLoadLocationsState.criteria = criteria
        stateContext.setState(checkIfNeedToLoadLocationsState)
    }

}
