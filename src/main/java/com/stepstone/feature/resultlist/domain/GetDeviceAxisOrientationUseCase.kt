/*
 * Streams the angle of one device axis, damped for display. Raw angles from
 * DeviceOrientationRepository pass through scan, so small jitters keep the old value. Repeats are
 * then dropped, and sample emits at most the latest value in each 60 ms window.
 */
package com.stepstone.feature.resultlist.domain

import app.joblist.Orientation
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.resultlist.data.DeviceOrientationRepository
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Observable
import usecase.ObservableUseCase
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GetDeviceAxisOrientationUseCase @Inject constructor(
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        threadExecutor: ThreadExecutor,
        trackerManager: SCTrackerManager,
        private val deviceOrientationRepository: DeviceOrientationRepository
) : ObservableUseCase<Float, GetDeviceAxisOrientationUseCase.Params>(
        threadExecutor,
        postExecutionThread,
        rxFactory,
        trackerManager) {

    /**
     * Without params no angle is observed; Observable.error receives an IllegalArgumentException instead.
     */
    override fun buildUseCaseObservable(params: Params?): Observable<Float> =
            params?.let {
                deviceOrientationRepository
                        .observeAngle(params.axis)
                        // keeps the previous angle until the magnitudes differ by at least 0.5
                        .scan { previous: Float, current: Float ->
                            if (Math.abs(Math.abs(previous) - Math.abs(current)) >= 0.5) current else previous
                        }.distinctUntilChanged()
                        .sample(SAMPLING_PERIOD_MS, TimeUnit.MILLISECONDS)
            } ?: Observable.error(IllegalArgumentException("Params must be provided!"))

    /**
     * Wraps the axis whose angle is observed.
     */
    class Params(val axis: Orientation)
    companion object {
        // Passed to sample as milliseconds.
        private const val SAMPLING_PERIOD_MS = 60L
    }
}
