package usecase

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver

/**
 * Base of the use cases that answer with one value. The source built by [buildUseCaseSingle] runs
 * on the [ThreadExecutor] and reports on the [PostExecutionThread]; every subscription is kept
 * until [dispose].
 *
 * Some subclasses hand over the tracker manager as a fourth argument; failures reach the observer,
 * so the base keeps no reference to it.
 */
abstract class SingleUseCase<T : Any, P> @JvmOverloads constructor(
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val rxFactory: SCRxFactory,
    @Suppress("UNUSED_PARAMETER") trackerManager: Any? = null
) {

    private val disposables = CompositeDisposable()

    abstract fun buildUseCaseSingle(params: P?): Single<T>

    @JvmOverloads
    fun execute(observer: DisposableSingleObserver<T>, params: P? = null) {
        disposables.add(buildScheduledSingle(params).subscribeWith(observer))
    }

    fun execute(params: P? = null, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit = {}) {
        disposables.add(buildScheduledSingle(params).subscribe(onSuccess, onError))
    }

    /**
     * The same source with the threading applied, for callers that chain it themselves.
     */
    fun buildScheduledSingle(params: P? = null): Single<T> =
        buildUseCaseSingle(params)
            .subscribeOn(rxFactory.createExecutorScheduler(threadExecutor))
            .observeOn(postExecutionThread.scheduler)

    /**
     * Ends the running subscriptions; the use case can be executed again afterwards.
     */
    open fun dispose() {
        disposables.clear()
    }
}
