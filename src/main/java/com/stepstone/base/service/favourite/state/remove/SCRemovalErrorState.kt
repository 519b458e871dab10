/*
 * Terminal failure state: on attach it reports the task as failed to the service, and no further
 * state change follows.
 */
package com.stepstone.base.service.favourite.state.remove

import com.stepstone.base.core.common.os.SCConnectionChecker
import app.favourites.RemoveFavouriteTask
import javax.inject.Inject

class SCRemovalErrorState @Inject constructor(connectionChecker: SCConnectionChecker) :
    SCRemoveFavouriteTaskState(connectionChecker) {

    override fun attach(removeFavouriteTask: RemoveFavouriteTask) {
        super.attach(removeFavouriteTask)
        stateContext.service.onTaskFailed(stateContext)
    }
}
