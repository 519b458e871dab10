/*
 * Converts autosuggest entries between the domain model, the stored keyword entity and the API
 * shape, passing each field positionally to the target constructor.
 */
package com.stepstone.base.data.mapper

import alerts.AutoSuggestApi
import app.model.AutoSuggestModel
import com.stepstone.base.db.model.SearchKeyword
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCAutoSuggestMapper @Inject constructor() {
    fun toEntity(autoSuggestModel: AutoSuggestModel): SearchKeyword {
        return SearchKeyword(
            autoSuggestModel.description,
            autoSuggestModel.type,
            autoSuggestModel.value)
    }

    fun toModel(searchKeyword: SearchKeyword): AutoSuggestModel {
        return AutoSuggestModel(
            searchKeyword.description,
            searchKeyword.type,
            searchKeyword.keywordId)
    }

    fun toModelList(apiSearchKeywords: List<AutoSuggestApi>?): List<AutoSuggestModel>? {
        // A null API list yields null rather than an empty list, while an empty list maps to an
        // empty list.
        if (apiSearchKeywords == null) return null
        // The numeric API id becomes a string in the first position, where toModel puts the
        // description; for example, id 42 becomes "42".
        return apiSearchKeywords.map { AutoSuggestModel(it.id.toString(), it.type, it.value) }
    }
}
