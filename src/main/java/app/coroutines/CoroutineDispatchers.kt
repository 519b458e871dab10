/*
 * Supplies the dispatchers for default and IO work; implementations choose the concrete ones.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher

interface CoroutineDispatchers {
    val default : CoroutineDispatcher
    val io : CoroutineDispatcher
}
