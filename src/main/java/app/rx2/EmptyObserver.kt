/*
 * Observer that ignores items, completion and errors; subclasses override just the callbacks they
 * use.
 */
package app.rx2

import io.reactivex.observers.DisposableObserver

open class EmptyObserver<T : Any> : DisposableObserver<T>() {
    override fun onNext(t: T) {
    }

    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
    }
}
