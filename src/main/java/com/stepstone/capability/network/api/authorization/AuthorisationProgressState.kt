/*
 * Holds one shared gate that suspends callers until authorisation finishes. ensureCompletion opens
 * the gate, awaitCompletion waits on it, and complete releases every waiter before clearing it.
 */
package com.stepstone.capability.network.api.authorization

import kotlinx.coroutines.CompletableDeferred

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthorisationProgressState @Inject constructor() {

    @Volatile
    private var completion: CompletableDeferred<Unit>? = null

    /**
     * Returns null at once when no gate is open, so callers suspend only between ensureCompletion
     * and complete.
     */
    suspend fun awaitCompletion(): Unit? = completion?.await()

    fun complete() {
        completion?.complete(Unit)
        completion = null
    }

    // Starts a new pending state unless one is still active.
    fun ensureCompletion() {
        if (completion?.isActive != true) {
            completion = CompletableDeferred()
        }
    }
}
