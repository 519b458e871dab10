/*
 * Supplies coroutine dispatchers through the ScreenComponents interface: primaryAction resolves to
 * the IO dispatcher and secondaryAction to the main dispatcher.
 */
package com.stepstone.base.core.common.coroutines

import app.screen.ScreenComponents
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultAppCoroutineDispatchers @Inject constructor() : ScreenComponents {
    private val defaultDispatcher = Dispatchers.Default
    private val mainDispatcher = Dispatchers.Main
    private val unconfinedDispatcher = Dispatchers.Unconfined
    private val ioDispatcher = Dispatchers.IO
    /**
     * Each getter returns a held Dispatchers instance, so repeated reads give the same dispatcher
     * object.
     */
    override val primaryAction: CoroutineDispatcher
        get() = ioDispatcher
    override val secondaryAction: MainCoroutineDispatcher
        get() = mainDispatcher
}
