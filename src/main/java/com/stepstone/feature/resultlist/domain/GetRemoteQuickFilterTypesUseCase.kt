/*
 * Parses quick-filter types from the config string supplied by QuickFiltersConfigProvider. It
 * yields an empty list when that string is blank or is not valid JSON, so callers never see a
 * parse failure.
 */
package com.stepstone.feature.resultlist.domain

import app.joblist.QuickFilterTypeResponse
import app.offerlist.filter.QuickFilterType
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.stepstone.feature.resultlist.presentation.QuickFiltersConfigProvider
import javax.inject.Inject
import timber.log.Timber

class GetRemoteQuickFilterTypesUseCase @Inject constructor(
    private val quickFiltersConfigProvider: QuickFiltersConfigProvider,
    private val gson: Gson
) {

    fun loadRemoteFilterTypes(): List<QuickFilterType> {
        val jsonFilters = quickFiltersConfigProvider.quickFiltersConfig

        // Blank input returns before Gson runs. Below, only JsonSyntaxException is caught, so
        // other exceptions from fromJson reach the caller.
        if (jsonFilters.isBlank()) return emptyList()

        return try {
            gson.fromJson(jsonFilters, QuickFilterTypeResponse::class.java).types
        } catch (err: JsonSyntaxException) {
            // Reported through Timber.e; the error does not propagate.
            Timber.e(err)

            emptyList()
        }
    }
}
