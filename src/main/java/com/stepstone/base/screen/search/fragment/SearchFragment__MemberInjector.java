/*
 * Fills the injectable fields of SearchFragment from one Toothpick scope. It first sets everything
 * SCFragment declares through that class's own injector. It then sets the repositories, search
 * states, state factories and utilities SearchFragment uses, each resolved by the class given to
 * getInstance.
 */
package com.stepstone.base.screen.search.fragment;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "unused"})
public final class SearchFragment__MemberInjector implements MemberInjector<com.stepstone.base.screen.search.fragment.SearchFragment> {
  private MemberInjector<com.stepstone.base.common.fragment.SCFragment> superMemberInjector = new com.stepstone.base.common.fragment.SCFragment__MemberInjector();

  @Override
  public void inject(com.stepstone.base.screen.search.fragment.SearchFragment target, Scope scope) {
    // The superclass injector runs first, so SCFragment's fields are set before any SearchFragment
    // field; both use the same scope.
    this.superMemberInjector.inject(target, scope);
      target.configRepository = scope.getInstance(app.repository.ConfigRepository.class);
      target.prepareSearchState = scope.getInstance(com.stepstone.base.screen.search.fragment.state.SCPrepareSearchState.class);
      target.idleState = scope.getInstance(com.stepstone.base.screen.search.fragment.state.SCIdleState.class);
      target.loadRecentSearchesStateFactory = scope.getInstance(com.stepstone.base.screen.search.fragment.state.LoadRecentSearchesState.LoadRecentSearchesStateFactory.class);
      target.settingsFragmentProvider = scope.getInstance(app.fragments.factory.ListingFragmentFactory.class);
      target.toastUtil = scope.getInstance(com.stepstone.base.util.message.SCToastUtil.class);
      target.preferencesRepository = scope.getInstance(app.repository.PreferencesRepository.class);
      target.deepLinkingUtil = scope.getInstance(background.UriHelper.class);
      target.saveSearchInDatabaseStateFactory = scope.getInstance(com.stepstone.base.screen.search.fragment.state.SaveSearchState.Factory.class);
      target.pageViewTrackingRepository = scope.getInstance(app.repository.PageViewTrackingRepository.class);
  }
}
