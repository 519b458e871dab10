/*
 * Turns a no-argument callback into a Boolean-taking function that calls it whatever value
 * arrives.
 */
package com.stepstone.feature.alerts.screen.list.fragment

internal class OnSuccessHandler(
        private val onSuccess: () -> Unit) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) = onResult(p1)

    fun onResult(isAvailabe: Boolean) {
        onSuccess()
    }
}
