package usecase

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver

/**
 * Base of the use cases that emit a stream. The stream built by [buildUseCaseObservable] is
 * subscribed on the [ThreadExecutor] and observed on the [PostExecutionThread] until [dispose].
 *
 * Some subclasses hand over the tracker manager as a fourth argument; failures reach the observer,
 * so the base keeps no reference to it.
 */
abstract class ObservableUseCase<T : Any, P> @JvmOverloads constructor(
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val rxFactory: SCRxFactory,
    @Suppress("UNUSED_PARAMETER") trackerManager: Any? = null
) {

    private val disposables = CompositeDisposable()

    abstract fun buildUseCaseObservable(params: P?): Observable<T>

    @JvmOverloads
    fun execute(observer: DisposableObserver<T>, params: P? = null) {
        disposables.add(buildScheduledObservable(params).subscribeWith(observer))
    }

    fun execute(
        params: P? = null,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit = {},
        onComplete: () -> Unit = {}
    ) {
        disposables.add(buildScheduledObservable(params).subscribe(onSuccess, onError, onComplete))
    }

    protected fun executionScheduler(): Scheduler = rxFactory.createExecutorScheduler(threadExecutor)

    /**
     * The same stream with the threading applied, for callers that chain it themselves.
     */
    fun buildScheduledObservable(params: P? = null): Observable<T> =
        buildUseCaseObservable(params)
            .subscribeOn(rxFactory.createExecutorScheduler(threadExecutor))
            .observeOn(postExecutionThread.scheduler)

    /**
     * Ends the running subscriptions; the use case can be executed again afterwards.
     */
    open fun dispose() {
        disposables.clear()
    }
}
