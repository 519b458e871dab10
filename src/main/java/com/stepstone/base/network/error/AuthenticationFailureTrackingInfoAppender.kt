/*
 * Attaches the logout source to a JourneyErrorRequest by rebuilding it with the same request and a
 * JourneyPoint made from that source. Any other throwable is returned unchanged.
 */
package com.stepstone.base.network.error

import network.JourneyErrorRequest
import network.JourneyPoint

import javax.inject.Inject

import io.reactivex.functions.BiFunction

class AuthenticationFailureTrackingInfoAppender @Inject constructor() :
    BiFunction<Throwable, String, Throwable> {
    override fun apply(throwable: Throwable, logoutSource: String): Throwable {
        return when (throwable) {
            is JourneyErrorRequest -> JourneyErrorRequest(throwable.request, JourneyPoint(logoutSource))
            else ->throwable
        }
    }

}
