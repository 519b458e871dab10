/*
 * Assigns the filters service connector factory of an SCEmptySearchFiltersComponent from the
 * Toothpick scope, looked up by its type.
 */
package com.stepstone.base.screen.search.component.filters;

import com.stepstone.base.service.filters.factory.SCFiltersServiceConnectorFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCEmptySearchFiltersComponent__MemberInjector
    implements MemberInjector<SCEmptySearchFiltersComponent> {
  @Override public void inject(SCEmptySearchFiltersComponent target, Scope scope) {
    target.filtersServiceConnectorFactory = scope.getInstance(SCFiltersServiceConnectorFactory.class);
  }
}
