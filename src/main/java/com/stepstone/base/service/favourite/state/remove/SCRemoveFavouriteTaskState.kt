/*
 * Shared base for every removal state: an ErrorHandlingPresenter bound to RemoveFavouriteTask that
 * only passes the connection checker up.
 */
package com.stepstone.base.service.favourite.state.remove

import com.stepstone.base.core.common.os.SCConnectionChecker
import app.favourites.RemoveFavouriteTask
import javax.inject.Inject
import app.state.ErrorHandlingPresenter

open class SCRemoveFavouriteTaskState @Inject constructor(connectionChecker: SCConnectionChecker) :
    ErrorHandlingPresenter<RemoveFavouriteTask>(connectionChecker)
