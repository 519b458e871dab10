/*
 * Supplies a Completable through get, for callers that subscribe to it themselves.
 */
package app.repository

import io.reactivex.Completable

interface CompletableProvider {
    fun get(): Completable
}
