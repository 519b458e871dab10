/*
 * Supplies the name of the city at the device's last known location as a Single, taken entirely
 * from LocationService.getCurrentLocationName.
 */
package com.stepstone.base.core.autocomplete.domain.interactor

import autocomplete.LocationService
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import usecase.SingleUseCase
import javax.inject.Inject

class SCGetCityNameFromLastKnownLocationUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager,
    private val locationRepository: LocationService
) : SingleUseCase<String, Unit>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    /**
     * The argument is never read, so passing null behaves the same as passing Unit.
     */
    override fun buildUseCaseSingle(arg: Unit?): Single<String> {
        return locationRepository.getCurrentLocationName()
    }
}
