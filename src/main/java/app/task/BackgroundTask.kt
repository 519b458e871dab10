package app.task

import app.rx2.RxSchedulers
import app.rx.b_2
import com.stepstone.base.util.context.ApplicationContextProvider
import app.listing.adapter.DependencyInjector
import g00.k_2
import k80.a_2
import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.sql.SQLException

/**
 * Runs doInBackground through the injected UI schedulers and hands the outcome to resultCallback,
 * unless the task was cancelled first.
 */
abstract class BackgroundTask<RESULT : Any>(resultCallback: ResultCallback<RESULT>?) {

    private val resultCallback: ResultCallback<RESULT>? = resultCallback
    private var observer: b_2<RESULT>?

    protected lateinit var uiSchedulersTransformer: RxSchedulers

    init {
        // Injection runs before the observer is built. If it fails, the error is only logged, and
        // execute then throws because uiSchedulersTransformer stays uninitialized.
        injectDependencies()
        observer = object : b_2<RESULT>() {
            @Suppress("UNCHECKED_CAST")
            override fun onComplete() {
                // Completing without a value delivers null cast to RESULT, so callbacks can
                // receive null despite the non-null type bound.
                deliverResult(null as RESULT)
                a()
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
                DependencyInjector.get(application, UiSchedulersProvider::class.java)
            uiSchedulersTransformer = uiSchedulersProvider.uiSchedulers
        } catch (e: Exception) {
            a_2.a.f(e, "Failed to inject dependencies for SCBackgroundTask")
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
            // A missing observer counts as cancelled.
            return observer == null || observer.c()
        }

    fun execute() {
        k_2.f<RESULT> { doInBackground() }
            .b(uiSchedulersTransformer.maybeTransformer())
            .a(observer!!)
    }

    fun cancel() {
        if (observer?.c() == false) {
            observer?.a()
        }
    }

    protected fun deliverResult(result: RESULT) {
        if (!isCancelled) {
            resultCallback?.onSuccess(result)
        }
    }

    open fun deliverError(throwable: Throwable) {
        a_2.a.e(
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
