/*
 * Runs the user profile synchronisation use case as one app-start initialization task, passing
 * "App start" as its parameter.
 */
package com.stepstone.base.common.initializer.state.task.user

import com.stepstone.base.domain.interactor.SynchroniseUserProfileUseCase
import com.stepstone.base.util.firebaseperformance.SCIndividualTaskInitializationTrace
import javax.inject.Inject
import app.initializer.IndividualTask

class SCUserDataSynchronisationTask @Inject constructor(
    trace: SCIndividualTaskInitializationTrace,
    private val synchroniseUserProfileUseCase: SynchroniseUserProfileUseCase
) : IndividualTask(trace) {

    override fun start() {
        super.start()
        synchroniseUserProfileUseCase.execute(params = "App start")
        // Finish is reported as soon as execute returns; nothing here waits for a result from the
        // use case.
        notifyFinished()
    }
}
