/*
 * Supplies a new LogOutAction on each get call, and invoking that action runs the log-out use case
 * silently with a fixed error info.
 */
package com.stepstone.base.network.di

import com.stepstone.base.domain.interactor.SCLogOutUseCase
import javax.inject.Provider
import ki.ErrorInfo
import si.LogOutAction
import toothpick.InjectConstructor

@InjectConstructor
class SCLogOutOnFailedMigrationActionProvider(private val logOutUseCase: SCLogOutUseCase) : //NOSONAR
        Provider<LogOutAction> {
    override fun get(): LogOutAction {
        return object : LogOutAction {
            override fun invoke() {
                // Each invocation starts a new log-out with the same parameters and returns
                // nothing to the caller.
                logOutUseCase.execute(SCLogOutUseCase.LogOutParams(
                        silent = true,
                        errorInfo = ErrorInfo("server error", "Oauth migration")
                ))
            }
        }
    }
}
