package app.repository

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Readiness and completion are both checked asynchronously as nullable Booleans.
 */
interface FlowProvider {
    fun isReady(): Single<Boolean?>
    fun start(): Completable
    fun isFinished(): Single<Boolean?>
    fun proceed(initialState: String): Completable
}
