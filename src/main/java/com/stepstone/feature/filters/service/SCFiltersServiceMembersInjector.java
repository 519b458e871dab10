package com.stepstone.feature.filters.service;

import com.stepstone.feature.filters.service.filters.state.load.SCFetchFiltersFromDatabaseState;
import com.stepstone.feature.filters.service.filters.state.refresh.SCRequestFiltersState;

import javax.inject.Provider;

/**
 * Members injector of SCFiltersService: the two state providers, handed over unresolved so the
 * service builds a new state each time it asks for one.
 */
public final class SCFiltersServiceMembersInjector {

  private SCFiltersServiceMembersInjector() {
  }

  public static void injectRequestFiltersStateProvider(SCFiltersService instance,
      Provider<SCRequestFiltersState> requestFiltersStateProvider) {
    instance.requestFiltersStateProvider = requestFiltersStateProvider;
  }

  public static void injectFetchFiltersFromDatabaseStateProvider(SCFiltersService instance,
      Provider<SCFetchFiltersFromDatabaseState> fetchFiltersFromDatabaseStateProvider) {
    instance.fetchFiltersFromDatabaseStateProvider = fetchFiltersFromDatabaseStateProvider;
  }
}
