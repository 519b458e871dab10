package app.rx2

import app.rx.DisposableCompletableObserverBase

/**
 * Both callbacks ignore their argument; override onError to see failures.
 */
open class EmptySingleObserver<T : Any> : DisposableCompletableObserverBase<T>() {
    override fun onError(throwable: Throwable) = Unit
    override fun onSuccess(result: T) = Unit
}
