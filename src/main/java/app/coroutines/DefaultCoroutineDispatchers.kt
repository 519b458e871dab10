/*
 * Maps the dispatcher interface onto the standard kotlinx Dispatchers: default returns
 * Dispatchers.Default through a getter, and io is Dispatchers.IO.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class DefaultCoroutineDispatchers : CoroutineDispatchers {

    private val main : CoroutineDispatcher = Dispatchers.Main
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
    override val io : CoroutineDispatcher = Dispatchers.IO
    private val unconfinedDispatcher: CoroutineDispatcher = Dispatchers.Unconfined

    override val default: CoroutineDispatcher
        get() = defaultDispatcher
}
