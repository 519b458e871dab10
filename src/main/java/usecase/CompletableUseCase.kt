package usecase

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver

/**
 * Base of the use cases that only complete or fail. The work built by [buildUseCaseCompletable]
 * runs on the [ThreadExecutor] and reports on the [PostExecutionThread]. Without an observer the
 * result is dropped (errors included), so such calls are fire-and-forget.
 *
 * Some subclasses hand over the tracker manager as a fourth argument; failures reach the observer,
 * so the base keeps no reference to it.
 */
abstract class CompletableUseCase<P> @JvmOverloads constructor(
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val rxFactory: SCRxFactory,
    @Suppress("UNUSED_PARAMETER") trackerManager: Any? = null
) {

    private val disposables = CompositeDisposable()

    abstract fun buildUseCaseCompletable(params: P?): Completable

    @JvmOverloads
    fun execute(observer: DisposableCompletableObserver? = null, params: P? = null) {
        val scheduled = buildScheduledCompletable(params)
        disposables.add(
            if (observer != null) scheduled.subscribeWith(observer) else scheduled.subscribe({}, {})
        )
    }

    fun execute(params: P? = null, onComplete: () -> Unit, onError: (Throwable) -> Unit = {}) {
        disposables.add(buildScheduledCompletable(params).subscribe(onComplete, onError))
    }

    /**
     * The same work with the threading applied, for callers that chain it themselves.
     */
    fun buildScheduledCompletable(params: P? = null): Completable =
        buildUseCaseCompletable(params)
            .subscribeOn(rxFactory.createExecutorScheduler(threadExecutor))
            .observeOn(postExecutionThread.scheduler)

    /** The scheduler a subclass's timeout runs on (RxJava's own default for timeouts). */
    protected fun timeoutScheduler(): io.reactivex.Scheduler = io.reactivex.schedulers.Schedulers.computation()

    /**
     * Ends the running subscriptions; the use case can be executed again afterwards.
     */
    fun dispose() {
        disposables.clear()
    }
}
