/*
 * Runs the splash-screen startup chain and emits whether the onboarding feature flag is on. It
 * first refreshes cookies, then initializes the application with the given configuration, then
 * looks up the flag. Each step starts only after the previous one completes, and an error in any
 * step skips the rest. The result is then held back so the whole sequence takes at least one
 * second, counted from when the chain was built.
 */
package com.stepstone.feature.splash.domain.interactor

import android.annotation.SuppressLint
import background.ApplicationInitializer
import background.FeatureResolver
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.domain.interactor.ForceRefreshCookiesUseCase
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import config.ApplicationConfiguration
import executor.PostExecutionThread
import executor.ThreadExecutor
import app.experiments.FeatureFlag
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.max
import usecase.SingleUseCase

class SCInitApplicationOnSplashScreenUseCase @Inject constructor(
    private val applicationInitializerService: ApplicationInitializer,
    private val featureResolver: FeatureResolver,
    private val dateProvider: SCDateProvider,
    private val forceRefreshCookiesUseCase: ForceRefreshCookiesUseCase,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager
) : SingleUseCase<Boolean, ApplicationConfiguration>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    @SuppressLint("CheckResult")
    public override fun buildUseCaseSingle(params: ApplicationConfiguration?): Single<Boolean> {
        if (params == null) {
            // A null configuration is reported through the Single's error channel instead of being
            // thrown.
            return Single.error(IllegalArgumentException("Params shouldn't be null."))
        }

        // This is read when the chain is assembled, not on subscription, so any gap before
        // subscribing counts toward the minimum duration.
        val initializationStartTime = dateProvider.now()

        return forceRefreshCookiesUseCase.buildUseCaseCompletable(Unit)
            .andThen(applicationInitializerService.initializeApplication(params))
            .toSingle<Boolean> { featureResolver.isEnabled(FeatureFlag.SHOW_ONBOARDING) }
            .flatMap {
                // The remaining delay is computed here, once the flag value arrives, so it covers
                // both the refresh and the initialization. For example, 300 ms elapsed gives a 700
                // ms delay, while 1500 ms gives max(-500, 0) = 0.
                Single.just(it)
                    .delay(calculateRemainingDelay(initializationStartTime), TimeUnit.MILLISECONDS)
            }
    }

    // Keeps the splash screen visible for at least SPLASH_SCREEN_DURATION_MILLIS in total.
    private fun calculateRemainingDelay(initializationStart: Long): Long {
        val initializationTime = dateProvider.now() - initializationStart
        return max(SPLASH_SCREEN_DURATION_MILLIS - initializationTime, 0L)
    }

    companion object {
        private const val SPLASH_SCREEN_DURATION_MILLIS = 1000L
    }
}
