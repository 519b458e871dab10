/*
 * Maps job-ad and filter calls from the JS bridge onto the app's use cases. Job-ad details become
 * ListingModel records for saving, and unsaving goes by id alone. Filter maps become
 * save-or-update or remove actions, and their Rx Completables are awaited from suspend functions.
 * The country code is read from preferences at mapping time, and the current URL is read from a
 * stored preference key.
 */
package com.stepstone.installed.harmonizedappadapters

import app.repository.PreferencesRepository
import app.filters.FilterAction
import app.filters.UpdateFiltersParams
import app.model.ListingModel
import app.model.ResultType
import com.stepstone.base.domain.interactor.ChangeSavedStatusForJobAdUseCase
import com.stepstone.base.domain.interactor.SaveFavouriteJobAdUseCase
import com.stepstone.feature.resultlist.domain.interactor.UpdateFiltersUseCase
import savedjobs.ChangeSaveStatusParams
import jobad.model.JobAdDetails
import js.bridge.JsBridge
import io.reactivex.schedulers.Schedulers
import logging.Logger
import kotlinx.coroutines.rx2.await
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class LegacyResultListLocalRepository @Inject constructor(
    private val saveFavouriteJobAdUseCase: SaveFavouriteJobAdUseCase,
    private val changeSavedStatusForJobAdUseCase: ChangeSavedStatusForJobAdUseCase,
    private val updateFiltersUseCase: UpdateFiltersUseCase,
    private val preferencesRepository: PreferencesRepository
) : JsBridge {

    /**
     * Returns epoch milliseconds as a string, or null for null, blank or unparseable input. Spaces
     * are first replaced with '+' so that an offset whose plus sign became a space, as in form
     * decoding, still parses.
     */
    private fun String?.toEpochMillis(): String? {
        if (this.isNullOrBlank()) return null
        return try {
            OffsetDateTime.parse(this?.replace(" ", "+"))
                .toInstant()
                .toEpochMilli()
                .toString()
        } catch (e: DateTimeParseException) {
            Logger.w(e, "Failed to parse datetime: $this")
            null
        } catch (e: IllegalArgumentException) {
            Logger.w(e, "Invalid datetime format: $this")
            null
        }
    }

    /**
     * Keeps the input order, drops any label not listed, and keeps duplicates; for example,
     * ["QUICK_APPLY", "OTHER", "WORK_FROM_HOME_POSSIBLE"] gives ["EASY_APPLY", "REMOTE"].
     */
    private fun List<String>.mapJobFeatures(): List<String> {
        val features = mutableListOf<String>()

        forEach {
            when (it) {
                "QUICK_APPLY" -> features.add("EASY_APPLY")
                "WORK_FROM_HOME_POSSIBLE" -> features.add("REMOTE")
                "NO_COVER_LETTER" -> features.add("NO_COVER_LETTER")
            }
        }

        return features.toList()
    }

    /**
     * Missing text fields become empty strings, while missing or unparseable dates stay null.
     * Every mapped listing gets ResultType.DEFAULT.
     */
    private fun JobAdDetails.toJobAdRequest(): ListingModel = ListingModel(
        serverId = this.id,
        countryCode = preferencesRepository.getCountry(),
        title = this.title.orEmpty(),
        companyName = this.companyName.orEmpty(),
        companyLogoUrl = this.companyLogoUrl.orEmpty(),
        location = this.location.orEmpty(),
        datePosted = this.postedDate.toEpochMillis(),
        dateExpire = this.expiryDate.toEpochMillis(),
        listingLabels = this.labels.mapJobFeatures(),
        type = ResultType.DEFAULT
    )

    override suspend fun dispatchEvent(jobAd: JobAdDetails) {
        saveFavouriteJobAdUseCase.saveFavouriteJobAd(jobAd.toJobAdRequest())
    }

    override fun handleMessage(jobAdId: String) {
        changeSavedStatusForJobAdUseCase.execute(
            params = ChangeSaveStatusParams(jobAdId = jobAdId, isSaved = false)
        )
    }

    override suspend fun sendPostRequest(
        filters: Map<String, String>,
        currentUrl: String
    ) {
        // Errors are logged and then turned into completion, so this call returns normally even
        // when the update fails. await suspends until the Completable finishes.
        updateFiltersUseCase.buildScheduledCompletable(
            params = UpdateFiltersParams(
                filters = filters,
                currentUrl = currentUrl,
                action = FilterAction.SAVE_OR_UPDATE
            )
        )
            .observeOn(Schedulers.io())
            .doOnError { Logger.error(it) }
            .onErrorComplete()
            .await()
    }

    override suspend fun sendGetRequest(
        filters: Map<String, String>,
        currentUrl: String
    ) {
        // An empty map clears every filter, and a non-empty map removes only the given filters.
        val action = if (filters.isEmpty()) FilterAction.REMOVE_ALL else FilterAction.REMOVE_SPECIFIC
        updateFiltersUseCase.buildScheduledCompletable(
            params = UpdateFiltersParams(
                filters = filters,
                currentUrl = currentUrl,
                action = action
            )
        )
            .observeOn(Schedulers.io())
            .doOnError { Logger.error(it) }
            .onErrorComplete()
            .await()
    }

    override fun currentUrl(): String? = preferencesRepository.readString(RECENT_SEARCH_URL)

    companion object {
        private const val RECENT_SEARCH_URL = "recentSearchUrl"
    }
}
