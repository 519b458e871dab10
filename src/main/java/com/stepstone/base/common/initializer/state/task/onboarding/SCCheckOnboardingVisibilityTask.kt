/*
 * Decides during initialization whether onboarding should still be shown. If the SHOW_ONBOARDING
 * flag is enabled, it reads one snapshot of the recent searches on the IO scheduler. If any exist,
 * it switches the flag off in preferences. Every branch ends in notifyFinished, including the
 * error branch, so the result of the read never holds initialization back.
 */
package com.stepstone.base.common.initializer.state.task.onboarding

import android.annotation.SuppressLint
import app.experiments.FeatureFlag
import app.repository.PreferencesRepository
import app.repository.RecentSearchRepository
import background.FeatureResolver
import com.stepstone.base.util.firebaseperformance.SCIndividualTaskInitializationTrace
import com.stepstone.base.util.rx.SCRxFactory
import javax.inject.Inject
import app.initializer.IndividualTask

class SCCheckOnboardingVisibilityTask @Inject constructor(
    trace: SCIndividualTaskInitializationTrace,
    private val featureResolver: FeatureResolver,
    private val preferencesRepository: PreferencesRepository,
    private val recentSearchRepository: RecentSearchRepository,
    private val rxFactory: SCRxFactory
) : IndividualTask(trace) {

    override val traceName: String = "initialization_onboarding_check"

    @SuppressLint("CheckResult")
    override fun start() {
        super.start()
        if (featureResolver.isEnabled(FeatureFlag.SHOW_ONBOARDING)) {
            // firstOrError takes only the first emitted list. If the stream completes without
            // emitting, the error handler still finishes the task.
            recentSearchRepository.observeRecentSearches().firstOrError()
                .subscribeOn(rxFactory.getIoScheduler())
                .subscribe({
                    // A list with even one saved search writes false for SHOW_ONBOARDING. An empty
                    // list leaves the preference unchanged.
                    if (it.isNotEmpty()) {
                        preferencesRepository.setFeatureEnabled(FeatureFlag.SHOW_ONBOARDING, false)
                    }
                    notifyFinished()
                }, { notifyFinished() })
        } else {
            notifyFinished()
        }
    }
}
