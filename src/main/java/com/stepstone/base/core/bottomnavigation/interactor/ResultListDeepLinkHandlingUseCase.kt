/*
 * Turns an incoming URI into a DeepLinkResult, computed lazily on the use case's Single. The
 * checks run in a fixed order: first whether the app must switch country, then whether UriHelper
 * sees a search URI, then whether JobUriResolver sees a job URI. A matched link is tracked and
 * saved as a recent search before NoAction is returned. For search links, sector filters come from
 * the path segments, matched against the sector section stored for the country and language in
 * preferences.
 */
package com.stepstone.base.core.bottomnavigation.interactor

import android.net.Uri
import app.model.AutoSuggestModel
import app.repository.EventTrackingRepository
import app.repository.PreferencesRepository
import app.repository.RecentSearchRepository
import background.JobUriResolver
import background.UriHelper
import com.stepstone.base.core.bottomnavigation.interactor.ResultListDeepLinkHandlingUseCase.DeepLinkResult
import com.stepstone.base.core.bottomnavigation.interactor.ResultListDeepLinkHandlingUseCase.DeepLinkResult.NoAction
import com.stepstone.base.core.bottomnavigation.interactor.ResultListDeepLinkHandlingUseCase.DeepLinkResult.RequiresCountryChange
import com.stepstone.base.core.bottomnavigation.interactor.ResultListDeepLinkHandlingUseCase.DeepLinkResult.UnsupportedLocationError
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.AlertCriteria
import com.stepstone.base.db.model.FilterSectionKind
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import javax.inject.Inject
import usecase.SingleUseCase

class ResultListDeepLinkHandlingUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val localeUtil: SCLocaleUtil,
    private val deepLinkingService: UriHelper,
    private val databaseHelper: SCDatabaseHelper,
    private val preferencesRepository: PreferencesRepository,
    private val eventTrackingRepository: EventTrackingRepository,
    private val recentSearchRepository: RecentSearchRepository,
    private val trackerManager: SCTrackerManager,
    private val appLinkService: JobUriResolver
) : SingleUseCase<DeepLinkResult, Uri>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    private fun isAppLinkUri(uri: Uri): Boolean {
        return appLinkService.isJobUri(uri)
    }

    private fun isDeepLink(uri: Uri): Boolean {
        return deepLinkingService.isSearchUri(uri)
    }

    /**
     * Builds a recent search from parts of the URI and from the sectors matched to its path
     * segments, then saves it.
     */
    private fun saveDeepLinkSearch(uri: Uri) {
        val scheme = deepLinkingService.getScheme(uri)
        val path = deepLinkingService.getPath(uri)
        val queryCount = deepLinkingService.getQueryCount(uri)
        val pathSegments = deepLinkingService.getPathSegments(uri)
        val sectors = findSectors(pathSegments)
        val searchCriteria = SearchCriteriaModel(
            what = AutoSuggestModel(description = scheme.orEmpty()),
            where = "",
            radius = queryCount,
            0L,
            criteria = sectors.toMutableList()
        )
        // The path is written after construction, so it replaces the empty where value; a null
        // path becomes an empty string.
        searchCriteria.where = path.orEmpty()
        recentSearchRepository.saveCriteria(searchCriteria)
    }

    private fun saveAppLinkSearch(uri: Uri) {
        val resolveJob = appLinkService.resolveJob(uri = uri)
        // If the resolver returns null, nothing is saved, but the caller still reports NoAction.
        resolveJob?.let(recentSearchRepository::saveCriteria)
    }

    private fun getCountryName(uri: Uri): String {
        val host = deepLinkingService.getHost(uri)
        // A null host is passed as an empty string, so the country lookup always gets a non-null
        // value.
        return localeUtil.getCountryCodeFromLocale(host.orEmpty())
    }

    /**
     * A country change is needed only when the locale offers several countries and the URI is not
     * an embedded one.
     */
    private fun requiresCountryChange(uri: Uri) =
        localeUtil.hasMultipleCountries() && deepLinkingService.isEmbeddedUri(uri).not()

    // Maps sector server ids to known sectors; unknown ids are logged and skipped.
    private fun findSectors(sectorIds: List<String>): List<AlertCriteria> {
        // If the section is missing, the map is empty, so every id is logged and dropped. If two
        // items share a value, associateBy keeps the later one.
        val sectors = databaseHelper.filterDao.findSectionOrNull(
            preferencesRepository.getCountry(),
            preferencesRepository.getLanguage(),
            FilterSectionKind.SECTORS
        )?.items.orEmpty().associateBy { it.value }

        // For example, with ids ["a", "b"] where only "a" is known, one criterion is kept and one
        // log message is written for "b".
        val criteria = sectorIds.mapNotNull {
            sectors[it]
                ?: run {
                    trackerManager.logMessage("ResultListDeepLinkHandlingUseCase, not supported sector id : $it")
                    null
                }
        }
        return AlertCriteria.convertFilterToRecentSearchAlertFilter(criteria)
    }

    override fun buildUseCaseSingle(params: Uri?): Single<DeepLinkResult> {
        // fromCallable defers all lookups, tracking and saving until subscription, and repeats
        // them on each subscription.
        return Single.fromCallable {
            when (params) {
                // A null URI ends as NoAction without touching any service.
                null -> NoAction
                else -> when {
                    // This check comes first, so a URI that needs a country change is neither
                    // tracked nor saved, even if it is also a search or job link.
                    requiresCountryChange(params) -> {
                        val countryName = getCountryName(params)
                        RequiresCountryChange(countryName)
                    }
                    // Search URIs are tested before job URIs, so a URI matching both takes only
                    // the search path.
                    isDeepLink(params) -> {
                        try {
                            // Tracking happens before saving, so a failure while saving still
                            // leaves the link tracked.
                            eventTrackingRepository.trackDeepLink(params)
                            saveDeepLinkSearch(params)
                            NoAction
                        } catch (exception: UnsupportedLocationException) {
                            UnsupportedLocationError(exception.location)
                        }
                    }
                    isAppLinkUri(params) -> {
                        try {
                            eventTrackingRepository.trackDeepLink(params)
                            saveAppLinkSearch(params)
                            NoAction
                        } catch (exception: UnsupportedLocationException) {
                            UnsupportedLocationError(exception.location)
                        }
                    }
                    else -> NoAction
                }
            }
        }
    }

    private class UnsupportedLocationException(val location: String) : Exception()

    /**
     * These are the three outcomes the caller has to handle; only NoAction carries no data.
     */
    sealed interface DeepLinkResult {
        data class RequiresCountryChange(val country: String) : DeepLinkResult
        object NoAction : DeepLinkResult
        data class UnsupportedLocationError(val location: String) : DeepLinkResult
    }
}
