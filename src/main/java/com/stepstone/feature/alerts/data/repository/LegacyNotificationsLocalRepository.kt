/*
 * Gives the notifications feature two local values. The first is the terms-of-use and
 * privacy-policy pages for the stored country in its matching language, read synchronously from
 * the supported-countries configuration. The second is search parameters from the most recent
 * search, obtained by awaiting an RxJava use case inside a coroutine.
 */
package com.stepstone.feature.alerts.data.repository

import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.feature.alerts.domain.interactor.GetTopRecentSearchWithWhatOrWhereUseCase
import app.model.SupportedCountries
import kotlinx.coroutines.rx2.await
import legal.LegalPages
import notifications.NotificationsLocalRepository
import app.repository.PreferencesRepository
import app.search.SearchParameters
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LegacyNotificationsLocalRepository @Inject constructor(
    private val recentSearchUseCase: GetTopRecentSearchWithWhatOrWhereUseCase,
    private val preferencesRepository: PreferencesRepository,
    private val localeUtil: SCLocaleUtil,
    private val staticPagesConfigurationModel: SupportedCountries
) : NotificationsLocalRepository {

    override fun getStaticPages(): LegalPages {
        val currentCountryCode = preferencesRepository.getCountry()
        val languageCode = localeUtil.getMatchingLanguage(currentCountryCode).code

        val pages = staticPagesConfigurationModel.getCountryPages(currentCountryCode)
        // check throws IllegalStateException with this message when the country has no pages.
        // After it, pages is smart-cast to non-null.
        check(pages != null) { "Country '$currentCountryCode' not found!" }

        val localizedPages = pages.forLanguage(languageCode)
        // A country with pages but none for the matched language fails here instead of falling
        // back to another language.
        check(localizedPages != null) { "Static pages for language '$languageCode' not found!" }

        return LegalPages(localizedPages.termsOfUse, localizedPages.privacyPolicy)
    }

    /**
     * An empty Optional falls back to SearchParameters() with its defaults. Otherwise keyword,
     * location and radius come from the second element of the found entry. await suspends until
     * the Single emits and rethrows its error.
     */
    override suspend fun getLatestSearchParameters(): SearchParameters =
        recentSearchUseCase.buildScheduledSingle()
            .await()
            .takeIf { it.isPresent }
            ?.get()
            ?.let { entry ->
                SearchParameters(
                    keyword = entry.second.what.description,
                    location = entry.second.displayWhere,
                    radius = entry.second.radius
                )
            } ?: SearchParameters()
}
