/*
 * Times the remote config fetch under the trace remote_config_fetch and tags the outcome as fail,
 * success or timeout.
 */
package com.stepstone.base.util.firebaseperformance

import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper
import javax.inject.Inject

class SCRemoteConfigFetchTrace @Inject constructor(firebasePerformanceApiWrapper: SCFirebasePerformanceApiWrapper) : BaseFirebaseTrace(firebasePerformanceApiWrapper) {
    override fun start() {
        createTrace("remote_config_fetch")
        super.start()
    }

    /**
     * These take effect only after start has created the trace, and all three write the same
     * attribute key, so a later call overwrites the earlier value.
     */
    fun recordFetchFail() = addAttribute("remote_config_fetch_result" to "fail")
    fun recordFetchSuccess() = addAttribute("remote_config_fetch_result" to "success")
    fun recordFetchTimeout() = addAttribute("remote_config_fetch_result" to "timeout")
}
