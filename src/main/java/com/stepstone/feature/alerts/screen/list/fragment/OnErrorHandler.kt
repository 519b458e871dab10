/*
 * Turns a no-argument callback into a Throwable-taking error function that ignores the throwable.
 */
package com.stepstone.feature.alerts.screen.list.fragment

internal class OnErrorHandler(private val onGoogleApiError: () -> Unit) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) = onError(p1)

    fun onError(throwable: Throwable) {
        onGoogleApiError()
    }
}
