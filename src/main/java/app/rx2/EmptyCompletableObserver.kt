/*
 * Completable observer that ignores both outcomes. It is open, so subclasses override only what
 * they need.
 */
package app.rx2

import io.reactivex.observers.DisposableCompletableObserver

open class EmptyCompletableObserver : DisposableCompletableObserver() {
    override fun onError(e: Throwable) {}
    override fun onComplete() {}
}
