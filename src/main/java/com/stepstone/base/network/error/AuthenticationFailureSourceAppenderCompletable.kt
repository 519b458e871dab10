/*
 * Adapts AuthenticationFailureTrackingInfoAppender for Completable chains. Given an error and a
 * logout source, it returns a Completable that fails with the error, re-wrapped by the appender
 * when needed.
 */
package com.stepstone.base.network.error

import io.reactivex.Completable
import io.reactivex.CompletableSource

import javax.inject.Inject

import io.reactivex.functions.BiFunction

class AuthenticationFailureSourceAppenderCompletable @Inject constructor(
    private val authenticationFailureTrackingInfoAppender: AuthenticationFailureTrackingInfoAppender
) : BiFunction<Throwable, String, CompletableSource> {
    override fun apply(throwable: Throwable, logoutSource: String): CompletableSource {
        return Completable.error(authenticationFailureTrackingInfoAppender.apply(throwable, logoutSource))
    }
}
