/*
 * Use case that emits true when SCGoogleApiAvailability reports status zero. The thread executors
 * and rxFactory are only passed on to SingleUseCase.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import toothpick.InjectConstructor
import usecase.SingleUseCase

@InjectConstructor
class CheckIfGooglePlayServicesIsAvailableUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val googleApiAvailability: SCGoogleApiAvailability
) : SingleUseCase<Boolean, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * fromCallable defers reading the status until subscription, so each subscription reads it
     * again; any non-zero code, for example 1, gives false.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<Boolean> {
        // a result code of 0 means Google Play Services are available
        return Single.fromCallable { googleApiAvailability.playServicesStatus == 0 }
    }

}
