/*
 * Static setters that assign the adapter factory, filters service connector factory, presenter
 * factory and search criteria mapper straight into MainFiltersActivity's package-visible fields.
 */
package com.stepstone.feature.filters.presentation;

import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.feature.filters.service.filters.factory.SCFiltersServiceConnectorFactory;

import app.filters3.FilterSectionAdapter;

import search.filters.presenter.SearchFiltersPresenter;

public final class MainFiltersFieldInjector {
    /**
     * Like every setter here, it overwrites the current value and performs no null check.
     */
    public static void setAdapterFactory(MainFiltersActivity instance, FilterSectionAdapter.AdapterFactory adapterFactory) {
        instance.adapterFactory = adapterFactory;
    }

    public static void setFiltersServiceConnectorFactory(MainFiltersActivity instance, SCFiltersServiceConnectorFactory filtersServiceConnectorFactory) {
        instance.filtersServiceConnectorFactory = filtersServiceConnectorFactory;
    }

    /**
     * The presenter and adapter factories are nested factory types of SearchFiltersPresenter and
     * FilterSectionAdapter, so the activity receives factories rather than built instances.
     */
    public static void setPresenterFactory(MainFiltersActivity instance, SearchFiltersPresenter.PresenterFactory presenterFactory) {
        instance.presenterFactory = presenterFactory;
    }

    public static void setSearchCriteriaMapper(MainFiltersActivity instance, SCSearchCriteriaMapper searchCriteriaMapper) {
        instance.searchCriteriaMapper = searchCriteriaMapper;
    }
}
