/*
 * Runs device push-notification registration as an initialization task. start() first runs the
 * base-class start, then asks the repository to register the device if needed, with this task as
 * the callback.
 */
package com.stepstone.base.common.initializer.state.task.gcm

import app.injection.SyncCallbacks
import com.stepstone.base.util.fcm.SCPnsRegistrationRepository
import com.stepstone.base.util.firebaseperformance.SCIndividualTaskInitializationTrace
import javax.inject.Inject
import app.initializer.IndividualTask

class SCRegisterToFcmTask @Inject constructor(
    trace: SCIndividualTaskInitializationTrace,
    private val pnsRegistrationRepository: SCPnsRegistrationRepository
) : IndividualTask(trace), SyncCallbacks {

    override val traceName: String = "initialization_fcm_registration"

    override fun start() {
        super.start()
        pnsRegistrationRepository.registerDeviceIfNeeded(this)
    }

    /**
     * Each of the three callbacks marks the task finished, so it ends at the first report from the
     * repository, whether start, progress or finish.
     */
    override fun onStart() {
        notifyFinished()
    }

    override fun onProgress(progress: Int) {
        notifyFinished()
    }

    override fun onFinish() {
        notifyFinished()
    }
}
