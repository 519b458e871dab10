/*
 * The Single counterpart of the Completable appender. For any result type T, it returns a Single
 * that fails with the error after the appender has attached the logout source.
 */
package com.stepstone.base.network.error

import io.reactivex.Single
import io.reactivex.SingleSource

import javax.inject.Inject

import io.reactivex.functions.BiFunction

class AuthenticationFailureSourceAppenderSingle<T : Any> @Inject constructor(
    private val authenticationFailureTrackingInfoAppender: AuthenticationFailureTrackingInfoAppender
) : BiFunction<Throwable, String, SingleSource<out T>> {
    override fun apply(throwable: Throwable, logoutSource: String): SingleSource<out T> {
        return Single.error(authenticationFailureTrackingInfoAppender.apply(throwable, logoutSource))

    }
}
