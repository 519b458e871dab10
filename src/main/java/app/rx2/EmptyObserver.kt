package app.rx2

import app.rx.DisposableMaybeObserverBase

/**
 * Every callback, onError included, is a no-op; override only the ones needed.
 */
open class EmptyObserver<T : Any> : DisposableMaybeObserverBase<T>() {
    override fun onSuccess(t: T) {
    }

    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
    }
}
