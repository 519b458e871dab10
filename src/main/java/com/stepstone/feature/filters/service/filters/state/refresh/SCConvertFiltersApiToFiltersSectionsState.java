/*
 * Refresh step that turns API filter sections into FilterSection models and hands them to
 * SCSaveToDbFiltersState. Conversion reads the locale code from preferences and derives its
 * language once, then maps every section with its position. An empty input gives an empty list,
 * which is still passed on to be saved.
 */
package com.stepstone.feature.filters.service.filters.state.refresh;

import com.stepstone.base.api.ApiFilterSection;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.feature.filters.presentation.mapper.SCFiltersMapper;

import app.repository.PreferencesRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import state.RefreshStateContext;

public class SCConvertFiltersApiToFiltersSectionsState extends RefreshFiltersState {
    @Inject
    SCFiltersMapper filtersMapper;

    @Inject
    SCLocaleUtil localeUtil;

    @Inject
    PreferencesRepository preferencesRepository;

    /**
     * Raw sections given at construction; read only when execute runs.
     */
    public List<ApiFilterSection> apiSections;

    /**
     * Each section gets its index in the API list. For example, the sections [a, b] are mapped
     * with positions 0 and 1, so order in the API response is kept in the models.
     */
    private List<FilterSection> convertSections(List<ApiFilterSection> apiSections) {
        List<FilterSection> filters = new ArrayList<>();
        String localeCode = preferencesRepository.getLocaleCode();
        String languageCode = localeUtil.getLocale(localeCode).getLanguage();
        for (int i = 0; i < apiSections.size(); i++) {
            ApiFilterSection apiSection = apiSections.get(i);
            filters.add(filtersMapper.map(apiSection, i, localeCode, languageCode));
        }
        return filters;
    }

    public SCConvertFiltersApiToFiltersSectionsState(List<ApiFilterSection> apiSections) {
        this.apiSections = apiSections;
    }

    @Override
    public void execute(RefreshStateContext context) {
        super.execute(context);
        List<FilterSection> filters = convertSections(apiSections);
        ((RefreshStateContext) this.context).setState(new SCSaveToDbFiltersState(filters));
    }
}
