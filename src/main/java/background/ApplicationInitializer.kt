package background

import apply.flow.ApplyFlowListener
import io.reactivex.Completable
import io.reactivex.Single
import config.ApplicationConfiguration

/**
 * Brings the app's local state up to date. Implementations override one of the two entry points:
 * the state-machine executor (and its proxy) override [initialize], the service overrides
 * [initializeApplication]; each default is written in terms of the other.
 */
interface ApplicationInitializer {

    /**
     * The default params are built on each call; implementations cannot redeclare this default.
     * Completes when the listener hears onFlowDismissed, i.e. once the parallel tasks are done.
     */
    fun initializeApplication(params: ApplicationConfiguration = ApplicationConfiguration()): Completable =
        Completable.create { emitter ->
            initialize(object : ApplyFlowListener {
                override fun onFlowFinished() {}

                override fun onFlowDismissed() = emitter.onComplete()
            }, params)
        }

    /**
     * The listener hears onFlowFinished once the install id is known and onFlowDismissed when the
     * parallel tasks have finished.
     */
    fun initialize(listener: ApplyFlowListener, configuration: ApplicationConfiguration) {
        initializeApplication(configuration).subscribe(listener::onFlowDismissed)
    }

    /** Initialisation with the default configuration, as a Single that emits Unit when it completes. */
    fun toSingle(): Single<Unit> = initializeApplication().toSingleDefault(Unit)
}
