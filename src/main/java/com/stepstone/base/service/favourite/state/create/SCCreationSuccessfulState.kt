/*
 * Terminal success state: attaching it reports the state context to the service through
 * onTaskSucceeded and sets no further state.
 */
package com.stepstone.base.service.favourite.state.create

import com.stepstone.base.core.common.os.SCConnectionChecker
import app.favourites.CreateFavouriteTask
import javax.inject.Inject

class SCCreationSuccessfulState @Inject constructor(
    connectionChecker: SCConnectionChecker,
) : SCCreateFavouriteTaskState(connectionChecker) {

    override fun attach(createFavouriteTask: CreateFavouriteTask) {
        super.attach(createFavouriteTask)

        stateContext.service.onTaskSucceeded(stateContext)
    }
}
