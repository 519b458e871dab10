/*
 * Turns a location name into map coordinates by passing it to the injected LocationService,
 * returned as a Single. A missing name fails the Single and never reaches the service.
 */
package com.stepstone.base.core.autocomplete.domain.interactor

import autocomplete.LocationService
import com.google.android.gms.maps.model.LatLng
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import usecase.SingleUseCase
import javax.inject.Inject

class GetCoordinatesFormLocationNameUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager,
    private val locationRepository: LocationService
) : SingleUseCase<LatLng, String>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    override fun buildUseCaseSingle(locationName: String?): Single<LatLng> {
        // A null argument yields an error Single carrying IllegalArgumentException, so getLatLng
        // is only ever called with a non-null name.
        locationName ?: return Single.error(IllegalArgumentException("location name must be provided"))
        return locationRepository.getLatLng(locationName)
    }

}
