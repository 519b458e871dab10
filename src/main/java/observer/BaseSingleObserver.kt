package observer

import io.reactivex.observers.DisposableSingleObserver
import timber.log.Timber

/**
 * A single observer that only needs the result; errors are logged.
 */
abstract class BaseSingleObserver<T> : DisposableSingleObserver<T>() {

    override fun onError(e: Throwable) {
        Timber.e(e)
    }
}
