/*
 * Entry state of the removal: on attach it moves straight to MarkDeletionInProgressInDatabaseState
 * without any check of its own.
 */
package com.stepstone.base.service.favourite.state.remove

import com.stepstone.base.core.common.os.SCConnectionChecker
import app.favourites.RemoveFavouriteTask
import javax.inject.Inject
import javax.inject.Provider

class SCVerifyIfListingIsFavouriteState @Inject constructor(
    connectionChecker: SCConnectionChecker,
    private val markDeletionInProgressInDatabaseStateProvider: Provider<MarkDeletionInProgressInDatabaseState>
) : SCRemoveFavouriteTaskState(connectionChecker) {

    override fun attach(removeFavouriteTask: RemoveFavouriteTask) {
        super.attach(removeFavouriteTask)

        // The Provider delays creating the next state until this transition happens.
        stateContext.setState(markDeletionInProgressInDatabaseStateProvider.get())
    }
}
