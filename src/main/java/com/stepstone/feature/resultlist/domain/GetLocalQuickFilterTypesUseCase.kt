/*
 * Reads the quick-filter types bundled as the quick-filters-config.json asset and parses them with
 * Gson into QuickFilterType items. It returns an empty list when the asset is blank or its JSON is
 * malformed.
 */
package com.stepstone.feature.resultlist.domain

import app.joblist.QuickFilterTypeResponse
import app.offerlist.filter.QuickFilterType
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.stepstone.base.core.common.data.SCFileRepository
import javax.inject.Inject
import timber.log.Timber

class GetLocalQuickFilterTypesUseCase @Inject constructor(
    private val fileRepository: SCFileRepository,
    private val gson: Gson
) {

    fun loadLocalFilterTypes(): List<QuickFilterType> {
        val jsonFilters = fileRepository.readAsset("quick-filters-config.json")

        // Whitespace-only content also counts as blank, so Gson never parses it.
        if (jsonFilters.isBlank()) return emptyList()

        return try {
            // Only JsonSyntaxException is caught, so other exceptions from fromJson reach the
            // caller.
            gson.fromJson(jsonFilters, QuickFilterTypeResponse::class.java).types
        } catch (err: JsonSyntaxException) {
            // The syntax error goes to Timber.e before falling back to no types.
            Timber.e(err)

            emptyList()
        }
    }
}
