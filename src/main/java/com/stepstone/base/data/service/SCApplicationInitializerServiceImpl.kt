package com.stepstone.base.data.service

import background.ApplicationInitializer
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy
import com.stepstone.base.util.firebaseperformance.SCApplicationInitializationTrace
import config.ApplicationConfiguration
import apply.flow.ApplyFlowListener
import javax.inject.Inject

class SCApplicationInitializerServiceImpl @Inject constructor(
    private val applicationInitializerProxy: SCApplicationInitializerProxy,
    private val applicationInitializationTrace: SCApplicationInitializationTrace
) : ApplicationInitializer {

    override fun initializeApplication(
        configuration: ApplicationConfiguration
    ): g00.b_2 = g00.b_2.i { emitter ->
        applicationInitializationTrace.start()
        applicationInitializerProxy.initialize(InitializationCallback(emitter), configuration)
    }

    private inner class InitializationCallback(
        private val emitter: g00.c_2
    ) : ApplyFlowListener {

        override fun onFlowDismissed() {
            applicationInitializationTrace.stop()
            // Completion is signalled only here. onFlowFinished leaves the emitter open and the
            // trace running.
            emitter.onComplete()
        }

        override fun onFlowFinished() {}

    }

}
