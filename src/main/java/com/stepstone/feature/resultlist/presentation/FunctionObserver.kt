/*
 * Wraps a lambda that takes a nullable value as a LiveData Observer, and bases its equality and
 * hash on that lambda, so two wrappers of the same function count as the same observer.
 */
package com.stepstone.feature.resultlist.presentation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T?>, FunctionAdapter {
    override fun onChanged(value: T?) {
        function(value)
    }

    override fun getFunctionDelegate() = function
    /**
     * Matches any Observer that is also a FunctionAdapter with an equal delegate, so a fresh
     * wrapper around the same lambda equals one that is already registered.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
