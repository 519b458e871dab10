/*
 * Toothpick member injector that sets dateProvider from the given scope, which execute needs
 * before it stamps the refined search with the current time.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import com.stepstone.base.core.common.os.SCDateProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCreateRecentSearchWithRefinedFiltersState__MemberInjector implements MemberInjector<SCCreateRecentSearchWithRefinedFiltersState> {
  @Override
  public void inject(SCCreateRecentSearchWithRefinedFiltersState target, Scope scope) {
    target.dateProvider = scope.getInstance(SCDateProvider.class);
  }
}
