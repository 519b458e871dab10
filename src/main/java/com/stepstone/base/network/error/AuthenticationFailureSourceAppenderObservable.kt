/*
 * Turns an upstream error into an Observable that fails at once with the throwable as rewritten by
 * AuthenticationFailureTrackingInfoAppender for the given logout source.
 */
package com.stepstone.base.network.error

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import toothpick.InjectConstructor

@InjectConstructor
class AuthenticationFailureSourceAppenderObservable<T : Any>(
    private val authenticationFailureTrackingInfoAppender: AuthenticationFailureTrackingInfoAppender
) : BiFunction<Throwable, String, ObservableSource<out T>> {

    override fun apply(throwable: Throwable, logoutSource: String): ObservableSource<out T> {
        val throwableWithSource = authenticationFailureTrackingInfoAppender.apply(throwable, logoutSource)
        // The returned source emits no items, so subscribers only ever see this error through
        // onError.
        return Observable.error(throwableWithSource)
    }
}
