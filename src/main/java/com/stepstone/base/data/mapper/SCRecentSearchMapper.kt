/*
 * Maps a stored recent search to its domain model, keeping the id and date and turning a null
 * country code into an empty string.
 */
package com.stepstone.base.data.mapper

import app.model.RecentSearchModel
import com.stepstone.base.db.model.RecentSearch
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCRecentSearchMapper @Inject constructor() {

    fun toDomain(recentSearch: RecentSearch): RecentSearchModel {
        return RecentSearchModel(
            recentSearch.id,
            recentSearch.date,
            recentSearch.countryCode.orEmpty()
        )
    }
}
