/*
 * Sets the four injected fields of SCLoadRecentSearchesState from one Toothpick scope.
 * preferencesRepository feeds onEnter's query. The mapper, search bar config and search params
 * repository are used when the task result is applied.
 */
package com.stepstone.base.screen.search.fragment.state;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "unused"})
public final class SCLoadRecentSearchesState__MemberInjector implements MemberInjector<com.stepstone.base.screen.search.fragment.state.SCLoadRecentSearchesState> {
  @Override
  public void inject(com.stepstone.base.screen.search.fragment.state.SCLoadRecentSearchesState target, Scope scope) {
      target.preferencesRepository = scope.getInstance(gk.PreferencesRepository.class);
      target.searchCriteriaMapper = scope.getInstance(com.stepstone.base.data.mapper.SCSearchCriteriaMapper.class);
      target.resultListSearchBarConfig = scope.getInstance(com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig.class);
      target.searchParamsRepository = scope.getInstance(gk.SearchParamsRepository.class);
  }
}
