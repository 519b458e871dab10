/*
 * Toothpick builds this class by constructor injection, keeping a session utility and a logout use
 * case as private properties.
 */
package com.stepstone.base.network.error

import com.stepstone.base.domain.interactor.SCLogOutUseCase
import com.stepstone.base.util.SCSessionUtil
import toothpick.InjectConstructor

@InjectConstructor
class SCTokenRefreshBadRequestResultInterceptor (
        private val sessionUtil: SCSessionUtil,
        private val logOutUseCase: SCLogOutUseCase
)
