/*
 * Wraps the proxy's callback-based application initialization in a Completable. Subscribing starts
 * a performance trace and calls the proxy with a callback that holds the emitter. When the proxy
 * reports onFlowDismissed, the trace is stopped and the Completable completes.
 */
package com.stepstone.base.data.service

import background.ApplicationInitializer
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy
import com.stepstone.base.util.firebaseperformance.SCApplicationInitializationTrace
import config.ApplicationConfiguration
import apply.flow.ApplyFlowListener
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import javax.inject.Inject

class SCApplicationInitializerServiceImpl @Inject constructor(
    private val applicationInitializerProxy: SCApplicationInitializerProxy,
    private val applicationInitializationTrace: SCApplicationInitializationTrace
) : ApplicationInitializer {

    override fun initializeApplication(
        configuration: ApplicationConfiguration
    ): Completable = Completable.create { emitter ->
        applicationInitializationTrace.start()
        applicationInitializerProxy.initialize(InitializationCallback(emitter), configuration)
    }

    private inner class InitializationCallback(
        private val emitter: CompletableEmitter
    ) : ApplyFlowListener {

        override fun onFlowDismissed() {
            applicationInitializationTrace.stop()
            emitter.onComplete()
        }

        override fun onFlowFinished() {}

    }

}
