package app.rx2

import app.rx.DisposableObserverBase

/**
 * Errors are dropped silently; override onError where a failure must be noticed.
 */
open class EmptyCompletableObserver : DisposableObserverBase() {
    override fun onError(e: Throwable) {}
    override fun onComplete() {}
}
