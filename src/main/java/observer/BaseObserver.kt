package observer

import io.reactivex.observers.DisposableObserver
import timber.log.Timber

/**
 * Hands every emitted value to onValue. Errors are logged; completion needs no handling.
 */
abstract class BaseObserver<T : Any> : DisposableObserver<T>() {

    abstract fun onValue(value: T)

    override fun onNext(value: T) = onValue(value)

    override fun onError(e: Throwable) {
        Timber.e(e)
    }

    override fun onComplete() = Unit
}
