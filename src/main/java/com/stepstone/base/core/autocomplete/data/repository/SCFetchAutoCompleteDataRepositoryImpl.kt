/*
 * Supplies autocomplete suggestions from two sources: live suggestions fetched over the network
 * and recent searches stored in the local database. Network lookups fail at once when there is no
 * connection. Otherwise they build a request, run it synchronously inside a Single and map the
 * response items to AutoSuggestModel. Recent-search lookups pick a database key from the
 * autocomplete type and query by country and key. They map rows to models only for the what and
 * where families.
 */
package com.stepstone.base.core.autocomplete.data.repository

import app.model.AutoSuggestModel
import autocomplete.SuggestionService
import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.data.mapper.SCAutoSuggestMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.RecentSearch
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCFetchAutoCompleteDataRepositoryImpl @Inject constructor(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val autoSuggestMapper: SCAutoSuggestMapper,
    private val connectionChecker: SCConnectionChecker,
    private val databaseHelper: SCDatabaseHelper
) : SuggestionService {

    override fun getSuggestions(
        input: String,
        types: ArrayList<String>
    ): Single<List<AutoSuggestModel>> {

        // The connection check runs when getSuggestions is called, not on subscription, so a
        // Single created while offline stays an error even if the connection returns before it is
        // subscribed.
        if (!connectionChecker.isConnected()) {
            return Single.error(NoConnectionError())
        }

        // Building the request inside fromCallable defers it, and the blocking executeSync call,
        // to subscription time on whatever scheduler the caller chooses. Any exception thrown
        // along the chain becomes the Single's error.
        return Single.fromCallable {
            requestFactory.createSuggestRequest(
                input,
                types.toTypedArray()
            )
        }
            .map { request -> requestManager.executeSync(request) }
            .map { response -> response.data }
            .map { responseData -> autoSuggestMapper.toModelList(responseData.items)!! }
    }

    override fun getSuggestionsByType(
        countryCode: String,
        autocompleteType: SCAutoCompleteType
    ): Single<List<AutoSuggestModel>> {
        // The database query also runs lazily at subscription. The when below is an exhaustive
        // expression, so adding an SCAutoCompleteType value forces an update here and in
        // getSearchKey.
        return Single.fromCallable {
            databaseHelper.recentSearchDao.getRecentSearches(countryCode, getSearchKey(autocompleteType))
        }.map { searches ->
            when (autocompleteType) {
                SCAutoCompleteType.What, SCAutoCompleteType.SearchBarWhat ->
                    mapRecentSearches(searches)

                SCAutoCompleteType.Where, SCAutoCompleteType.SearchBarWhere ->
                    mapWhereSearches(searches)

                SCAutoCompleteType.Skills -> emptyList()
                SCAutoCompleteType.JobTittle -> emptyList()
                SCAutoCompleteType.Company -> emptyList()
                SCAutoCompleteType.LocationsList -> emptyList()
                SCAutoCompleteType.SectorsList -> emptyList()

                SCAutoCompleteType.SearchBarLocationsList -> emptyList()
                SCAutoCompleteType.SearchBarSectorsList -> emptyList()
            }
        }
    }

    private fun getSearchKey(autocompleteType: SCAutoCompleteType): String {
        return when (autocompleteType) {
            SCAutoCompleteType.What, SCAutoCompleteType.SearchBarWhat -> "what"
            SCAutoCompleteType.Where, SCAutoCompleteType.SearchBarWhere -> "where"
            SCAutoCompleteType.Skills -> "what"
            SCAutoCompleteType.JobTittle -> ""
            SCAutoCompleteType.Company -> ""
            SCAutoCompleteType.LocationsList -> ""
            SCAutoCompleteType.SectorsList -> ""
            SCAutoCompleteType.SearchBarLocationsList -> ""
            SCAutoCompleteType.SearchBarSectorsList -> ""
        }
    }

    /**
     * Each row yields a model built from the stored what entry's description, type and keyword id.
     */
    private fun mapRecentSearches(searches: List<RecentSearch>): List<AutoSuggestModel> {
        return searches.map { item ->
            AutoSuggestModel(item.what.description, item.what.type, item.what.keywordId)
        }
    }

    /**
     * Only the stored where value is carried into each model.
     */
    private fun mapWhereSearches(searches: List<RecentSearch>): List<AutoSuggestModel> {
        return searches.map { item ->
            AutoSuggestModel(item.where)
        }
    }
}
