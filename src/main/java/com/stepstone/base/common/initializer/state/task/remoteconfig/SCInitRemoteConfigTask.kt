/*
 * Startup task that starts a fetch trace, runs the remote config fetchAndActivate, and on both
 * success and error initializes the config consumers, then records the outcome on the trace and
 * stops it. finish is called from fetchConfigs's finally block, so the task completes on both
 * paths even if initialization throws IllegalArgumentException.
 */
package com.stepstone.base.common.initializer.state.task.remoteconfig

import android.annotation.SuppressLint
import com.stepstone.base.util.SCFirebaseABCExperimentUtil
import com.stepstone.base.util.firebaseperformance.SCRemoteConfigFetchTrace
import com.stepstone.base.util.remoteconfig.SCRemoteConfigUtil
import initialization.InitTask
import com.stepstone.base.util.dependencies.DependencyInjector
import toothpick.ktp.delegate.EagerDelegateProvider

class SCInitRemoteConfigTask : InitTask() {

    private val remoteConfigUtil: SCRemoteConfigUtil by EagerDelegateProvider(SCRemoteConfigUtil::class.java)
    private val firebaseABCExperimentUtil: SCFirebaseABCExperimentUtil by EagerDelegateProvider(SCFirebaseABCExperimentUtil::class.java)
    private val trace: SCRemoteConfigFetchTrace by EagerDelegateProvider(SCRemoteConfigFetchTrace::class.java)

    @SuppressLint("CheckResult")
    override fun initialize() {
        super.initialize()

        // The eager delegates are filled by this inject call, so it must run before trace or
        // remoteConfigUtil is read.
        DependencyInjector.inject(this)
        trace.start()

        remoteConfigUtil.fetchAndActivate()
            .subscribe({
                fb0.a_2.a.a("[Remote Config] initialization: COMPLETE")
                fetchConfigs()
                // Runs after fetchConfigs, so the trace is stopped only after finish has already
                // been called.
                handleFetchResult(it)
            }, {
                // The error branch records every failure as a timeout on the trace, whatever the
                // throwable.
                fb0.a_2.a.c(it, "[Remote Config] initialization: TIMEOUT")
                fetchConfigs()
                handleFetchFailure()
            })
    }

    private fun fetchConfigs() {
        try {
            remoteConfigUtil.onInitialized()
            firebaseABCExperimentUtil.onRemoteConfigInitialized()
        } catch (e: java.lang.IllegalArgumentException) {
            fb0.a_2.a.e(e)
        } finally {
            finish()
        }
    }

    private fun handleFetchResult(fetchAndActivateResult: Boolean) {
        if (fetchAndActivateResult) {
            trace.markActivated()
        } else {
            trace.markNotActivated()
        }
        trace.stop()
    }

    private fun handleFetchFailure() {
        trace.markTimeout()
        trace.stop()
    }

}
