package com.stepstone.base.network.error

import gw.o_2
import gw.r_2
import lw.b_2
import toothpick.InjectConstructor

/**
 * Toothpick supplies the appender through the annotated constructor, so this class keeps no state
 * of its own.
 */
@InjectConstructor
class AuthenticationFailureSourceAppenderObservable<T>(
    private val authenticationFailureTrackingInfoAppender: AuthenticationFailureTrackingInfoAppender
) : b_2<Throwable, String, r_2<out T>> {

    override fun apply(throwable: Throwable, logoutSource: String): r_2<out T> {
        // The appender's result, not the original throwable, is passed on, so the logout source
        // travels with the failure.
        val throwableWithSource = authenticationFailureTrackingInfoAppender.apply(throwable, logoutSource)
        return o_2.t(throwableWithSource)
    }
}
