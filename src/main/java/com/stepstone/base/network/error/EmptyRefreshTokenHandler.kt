/*
 * Handles a NetworkError by reporting it to the crash reporter and, only while a session is
 * active, running a non-silent log-out that carries the error's details.
 */
package com.stepstone.base.network.error

import com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter
import com.stepstone.base.domain.interactor.SCLogOutUseCase
import com.stepstone.base.util.SCSessionUtil
import javax.inject.Inject
import ki.ErrorInfo
import ny.Consumer
import ti.NetworkError

class EmptyRefreshTokenHandler @Inject constructor(
        private val sessionUtil: SCSessionUtil,
        private val logOutUseCase: SCLogOutUseCase,
        private val crashlyticsReporter: SCCrashlyticsReporter
) : Consumer<NetworkError> {

    override fun accept(error: NetworkError) {
        // Reporting comes first and happens for every error, whatever the session state.
        crashlyticsReporter.report(error)

        // With no active session the error is reported but no log-out runs.
        if (sessionUtil.isSessionActive) {
            logOutUseCase.execute(SCLogOutUseCase.LogOutParams(
                    silent = false,
                    errorInfo = ErrorInfo("server error", error.details())
            ))
        }
    }
}
