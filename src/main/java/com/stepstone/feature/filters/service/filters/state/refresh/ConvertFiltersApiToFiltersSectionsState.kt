/*
 * Maps validated API filter definitions into database FilterSection models, then immediately moves
 * the task on to the save state with the result. The conversion reads the stored country once,
 * resolves the matching language for it, and passes both to the mapper together with each filter's
 * list position.
 */
package com.stepstone.feature.filters.service.filters.state.refresh

import alerts.FilterDefinition
import app.repository.PreferencesRepository
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.feature.filters.presentation.mapper.SCFiltersMapper
import filters.state.RefreshFiltersState

/**
 * This state converts filters from apiContainerModels to DB models and sends them to SaveToDbFiltersState
 */
class ConvertFiltersApiToFiltersSectionsState(connectionChecker: SCConnectionChecker,
                                              private val filtersApi: List<FilterDefinition>,
                                              private val preferencesRepository: PreferencesRepository,
                                              private val localeUtil: SCLocaleUtil,
                                              private val filtersMapper: SCFiltersMapper,
                                              private val saveToDbFiltersStateFactory: SaveToDbFiltersState.SaveToDbFiltersStateFactory)
  : SCAbstractRefreshFiltersState(connectionChecker) {

  /**
   * Output order and size match the input. The loop index becomes the position argument, so the
   * first filter gets 0, the second 1, and so on. An empty input yields an empty list.
   */
  private fun convertFilters(filters: List<FilterDefinition>): List<FilterSection> {
    val sections: MutableList<FilterSection> = mutableListOf()
    // Country and language are looked up once, outside the loop, so every section in one
    // conversion shares the same values.
    val countryCode: String = preferencesRepository.getCountry()
    val language = localeUtil.getMatchingLanguage(countryCode).code
    val size = filters.size
    for (counter in 0 until size) {
      val filter = filters[counter]

      sections.add(filtersMapper.toFilterSection(filter, counter, countryCode, language))
    }
    return sections
  }

  override fun attach(refreshFiltersTask: RefreshFiltersState) {
    super.attach(refreshFiltersTask)
    val sections: List<FilterSection> = convertFilters(filtersApi)
    stateContext.setState(saveToDbFiltersStateFactory.create(sections))
  }

  interface ConvertFiltersApiToFiltersSectionsStateFactory {
    fun create(filtersApi: List<FilterDefinition>): ConvertFiltersApiToFiltersSectionsState
  }

}
