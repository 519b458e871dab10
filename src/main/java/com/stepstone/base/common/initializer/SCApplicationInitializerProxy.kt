/*
 * Exposes the start-up entry point as an ApplicationInitializer and forwards each initialize call
 * unchanged to the injected executor, which owns the state machine and its listener.
 */
package com.stepstone.base.common.initializer

import apply.flow.ApplyFlowListener
import javax.inject.Inject
import config.ApplicationConfiguration
import background.ApplicationInitializer

class SCApplicationInitializerProxy @Inject constructor(
    private val executor: SCApplicationInitializerExecutor
) : ApplicationInitializer {

    /* ApplicationInitializer */

    override fun initialize(listener: ApplyFlowListener, configuration: ApplicationConfiguration) {
        executor.initialize(listener, configuration)
    }
}
