/*
 * Toothpick member injector that fills the activity's filters service connector factory and search
 * criteria mapper by looking each type up in the given scope, assigning fields directly, so those
 * fields must stay non-private.
 */
package com.stepstone.feature.filters.presentation;

import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.feature.filters.service.filters.factory.SCFiltersServiceConnectorFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MainFiltersActivity__MemberInjector implements MemberInjector<MainFiltersActivity> {
  @Override public void inject(MainFiltersActivity target, Scope scope) {
    target.filtersServiceConnectorFactory = scope.getInstance(SCFiltersServiceConnectorFactory.class);
    target.searchCriteriaMapper = scope.getInstance(SCSearchCriteriaMapper.class);
  }
}
