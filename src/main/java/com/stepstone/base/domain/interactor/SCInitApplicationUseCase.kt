/*
 * Starts application initialisation by passing a configuration to the application initializer. The
 * work is returned as a Completable and run through the BaseCompletableUseCase base with the
 * injected executors, Rx factory and tracker manager.
 */
package com.stepstone.base.domain.interactor

import background.ApplicationInitializer
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import config.ApplicationConfiguration
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import usecase.BaseCompletableUseCase
import javax.inject.Inject

class SCInitApplicationUseCase @Inject constructor(
    private val applicationInitializerService: ApplicationInitializer,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager
) : BaseCompletableUseCase<ApplicationConfiguration>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    override fun buildUseCaseCompletable(params: ApplicationConfiguration?): Completable {
        return when (params) {
            // A missing configuration becomes an error emitted on the Completable rather than a
            // thrown exception.
            null -> Completable.error(IllegalArgumentException("Params shouldn't be null."))
            else -> applicationInitializerService.initializeApplication(params)
        }
    }
}
