/*
 * Runs doInBackground through an RxJava Maybe and hands the outcome to an optional ResultCallback
 * unless the task was cancelled. Construction looks up the UI scheduler transformer through a Hilt
 * entry point. execute subscribes a new observer through that transformer, and cancel disposes it.
 * The observer routes success, empty completion and errors into deliverResult and deliverError,
 * which check the cancellation state before calling back.
 */
package app.task

import app.rx2.RxSchedulers
import io.reactivex.observers.DisposableMaybeObserver
import com.stepstone.base.util.context.ApplicationContextProvider
import dagger.hilt.EntryPoints
import io.reactivex.Maybe
import timber.log.Timber
import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.sql.SQLException

abstract class BackgroundTask<RESULT : Any>(resultCallback: ResultCallback<RESULT>?) {

    private val resultCallback: ResultCallback<RESULT>? = resultCallback
    private var observer: DisposableMaybeObserver<RESULT>?

    protected lateinit var uiSchedulersTransformer: RxSchedulers

    init {
        injectDependencies()
        observer = newObserver()
    }

    // Each call to execute subscribes a fresh observer, as one observer accepts a single subscription.
    private fun newObserver(): DisposableMaybeObserver<RESULT> {
        return object : DisposableMaybeObserver<RESULT>() {
            /**
             * An empty Maybe reports null as the result. The observer is then disposed, so any
             * later delivery is skipped.
             */
            @Suppress("UNCHECKED_CAST")
            override fun onComplete() {
                deliverResult(null as RESULT)
                dispose()
            }

            override fun onError(throwable: Throwable) {
                deliverError(throwable)
            }

            override fun onSuccess(result: RESULT) {
                deliverResult(result)
            }
        }
    }

    private fun injectDependencies() {
        try {
            val application = ApplicationContextProvider.getCurrentApplication()
            val uiSchedulersProvider =
                EntryPoints.get(application, UiSchedulersProvider::class.java)
            // If the lookup fails, the error is only logged and this field stays unset. A later
            // execute then fails when it reads the field.
            uiSchedulersTransformer = uiSchedulersProvider.uiSchedulers
        } catch (e: Exception) {
            Timber.e(e, "Failed to inject dependencies for SCBackgroundTask")
        }
    }

    @Throws(
        IOException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        SQLException::class
    )
    abstract fun doInBackground(): RESULT

    private val isCancelled: Boolean
        get() {
            val observer = observer
            return observer == null || observer.isDisposed
        }

    fun execute() {
        observer = newObserver()
        Maybe.fromCallable<RESULT> { doInBackground() }
            .compose(uiSchedulersTransformer.maybeTransformer())
            .subscribe(observer!!)
    }

    fun cancel() {
        // Disposing marks the task as cancelled, so a result or error arriving afterwards reaches
        // no callback.
        if (observer?.isDisposed == false) {
            observer?.dispose()
        }
    }

    protected fun deliverResult(result: RESULT) {
        if (!isCancelled) {
            resultCallback?.onSuccess(result)
        }
    }

    open fun deliverError(throwable: Throwable) {
        // Errors are logged even when the task was cancelled.
        Timber.e(
            throwable
        )
        if (!isCancelled) {
            resultCallback?.onError(throwable)
        }
    }

    interface UiSchedulersProvider {
        val uiSchedulers: RxSchedulers
    }
}
