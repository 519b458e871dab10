package repository

import io.reactivex.observers.DisposableCompletableObserver

/**
 * A completable action run with optional params; the Rx use cases that implement it inherit
 * [usecase.CompletableUseCase.execute].
 */
interface Repository<P> {
    fun execute(observer: DisposableCompletableObserver? = null, params: P? = null)
}
