/*
 * Logs the user out when an error is a JourneyErrorRequest and a session is active. The logout is
 * tracked with the reason "server error" and the journey point attached by the appender, if there
 * is one. Other errors, and errors that arrive while logged out, are ignored.
 */
package com.stepstone.base.network.error

import com.stepstone.base.domain.interactor.SCLogOutUseCase
import com.stepstone.base.util.SCSessionUtil

import app.model.LogoutDetailsTrackingInfo

import network.JourneyErrorRequest

import javax.inject.Inject

import io.reactivex.functions.Consumer

class SCAuthenticationFailureInterceptor @Inject constructor(
    private val sessionUtil: SCSessionUtil,
    private val logOutUseCase: SCLogOutUseCase
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        if (throwable is JourneyErrorRequest && sessionUtil.isLoggedIn()) {
            logOutUseCase.logout(SCLogOutUseCase.LogoutParams(
                false,
                LogoutDetailsTrackingInfo("server error", throwable.journeyPoint?.userJourneyPoint)
            ))
        }
    }
}
