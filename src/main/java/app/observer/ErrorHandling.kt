package app.observer

import io.reactivex.observers.DisposableSingleObserver
import logging.Logger

/**
 * Wraps the observer so that an error is logged before it reaches the observer. Results reach the
 * observer only while it is not disposed.
 */
fun <T : Any> DisposableSingleObserver<T>.withErrorHandling(): DisposableSingleObserver<T> {
    val observer = this
    return object : DisposableSingleObserver<T>() {
        override fun onSuccess(result: T) {
            if (!observer.isDisposed) observer.onSuccess(result)
        }

        override fun onError(throwable: Throwable) {
            Logger.error(throwable)
            if (!observer.isDisposed) observer.onError(throwable)
        }
    }
}
