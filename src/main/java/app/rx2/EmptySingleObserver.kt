/*
 * Single observer that drops both success and error, and is open for selective overrides.
 */
package app.rx2

import io.reactivex.observers.DisposableSingleObserver

open class EmptySingleObserver<T : Any> : DisposableSingleObserver<T>() {
    override fun onError(throwable: Throwable) = Unit
    override fun onSuccess(result: T) = Unit
}
