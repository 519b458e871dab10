package com.stepstone.feature.alerts.data.repository

import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.feature.alerts.domain.interactor.GetTopRecentSearchWithWhatOrWhereUseCase
import app.model.SupportedCountries
import kotlinx.coroutines.rx3.await
import legal.LegalPages
import notifications.LegacyNotificationsRepository
import app.repository.PreferencesRepository
import search.SearchParameters
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LegacyNotificationsLocalRepository @Inject constructor(
    private val recentSearchUseCase: GetTopRecentSearchWithWhatOrWhereUseCase,
    private val preferencesRepository: PreferencesRepository,
    private val localeUtil: SCLocaleUtil,
    private val staticPagesConfigurationModel: SupportedCountries
) : LegacyNotificationsRepository {

    override fun getStaticPages(): LegalPages {
        val currentCountryCode = preferencesRepository.currentCountry
        // The language follows the stored current country, not the device locale directly.
        val languageCode = localeUtil.getMatchingLanguage(currentCountryCode).code

        // Each missing lookup throws IllegalStateException: first the country's pages, then that
        // country's matching language.
        val pages = staticPagesConfigurationModel.getCountryPages(currentCountryCode)
        check(pages != null) { "Country '$currentCountryCode' not found!" }

        val localizedPages = pages.forLanguage(languageCode)
        check(localizedPages != null) { "Static pages for language '$languageCode' not found!" }

        return LegalPages(localizedPages.termsOfUse, localizedPages.privacyPolicy)
    }

    /**
     * An unsuccessful response or a null body both fall back to default SearchParameters() instead
     * of failing.
     */
    override suspend fun getLatestSearchParameters(): SearchParameters =
        recentSearchUseCase.execute()
            .await()
            .takeIf { it.isSuccessful }
            ?.body()
            ?.let { entry ->
                SearchParameters(
                    keyword = entry.value.what.text,
                    location = entry.value.displayWhere,
                    radius = entry.value.radius
                )
            } ?: SearchParameters()
}
