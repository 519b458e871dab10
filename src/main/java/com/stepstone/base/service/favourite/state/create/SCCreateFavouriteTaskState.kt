/*
 * Open base for each create-favourite state, binding ErrorHandlingPresenter to CreateFavouriteTask
 * and passing the connection checker through.
 */
package com.stepstone.base.service.favourite.state.create

import com.stepstone.base.core.common.os.SCConnectionChecker
import app.favourites.CreateFavouriteTask
import javax.inject.Inject
import app.state.ErrorHandlingPresenter

open class SCCreateFavouriteTaskState @Inject constructor(
    connectionChecker: SCConnectionChecker,
) : ErrorHandlingPresenter<CreateFavouriteTask>(connectionChecker)
