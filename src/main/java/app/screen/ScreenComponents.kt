/*
 * Supplies two coroutine dispatchers, the second typed as a main dispatcher.
 */
package app.screen

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

interface ScreenComponents {

    val primaryAction: CoroutineDispatcher

    val secondaryAction: MainCoroutineDispatcher

}
