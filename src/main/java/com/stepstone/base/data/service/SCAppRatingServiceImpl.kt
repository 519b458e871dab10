/*
 * Decides when to ask the user for an app rating. showLoading increments a persisted session
 * counter. hideLoading pushes the next allowed prompt to 14 days after now. observeLoading
 * combines past apply and save history with the config flag and those stored values to answer
 * whether to prompt.
 */
package com.stepstone.base.data.service

import background.LoadingController
import com.stepstone.base.core.common.os.SCDateProvider
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import app.repository.ConfigRepository
import app.repository.FlowProvider
import app.repository.PreferencesRepository

/**
 * Implementation of [LoadingController].
 */
@Singleton
internal class SCAppRatingServiceImpl @Inject constructor(
    private val configRepository: ConfigRepository,
    private val preferencesRepository: PreferencesRepository,
    private val dateProvider: SCDateProvider,
    private val eventRepository: FlowProvider
) : LoadingController {

    override fun showLoading() =
        preferencesRepository.setAppRatingSessionCount(preferencesRepository.getAppRatingSessionCount() + 1)

    override fun hideLoading() {
        val nextRatingDate = dateProvider.now() + TimeUnit.DAYS.toMillis(DAYS_FOR_NEXT_RATING_DIALOG)
        preferencesRepository.setNextAppRatingRequestTimestamp(nextRatingDate)
    }

    override fun observeLoading(): io.reactivex.Single<Boolean> {
        // The flag passed to the check is applied || saved, so either one is enough.
        return eventRepository.isUserEverApplied()
            .zipWith(eventRepository.isListingEverSaved()) { applied, saved -> applied || saved }
            .map { shouldPromptRating(it) }
    }

    private fun shouldPromptRating(applyOrSaveSuccessful: Boolean): Boolean {
        // All three conditions must hold: rating is enabled in config, the stored next-request
        // time is not in the future, and either at least 5 sessions have been counted or an
        // earlier apply or save happened. For example, 3 sessions plus one saved listing still
        // prompt once the date has passed.
        return configRepository.isAppRatingEnabled() && (preferencesRepository.getNextAppRatingRequestTimestamp() <= dateProvider.now()) && (preferencesRepository.getAppRatingSessionCount() >= MAX_ITEMS || applyOrSaveSuccessful)
    }

    companion object {
        const val MAX_ITEMS = 5
        const val DAYS_FOR_NEXT_RATING_DIALOG = 14L
    }

}
