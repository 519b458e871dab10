/*
 * Fills SCOnBoardingAutosuggestFragment's injected fields from a Toothpick scope. The SCFragment
 * injector runs first for inherited fields such as the tracker manager used in trackPageView. Then
 * the what and where page views, the config repository and the autosuggest fragment factory are
 * each resolved from the same scope.
 */
package com.stepstone.base.screen.onboarding.fragment;

import com.stepstone.base.common.component.autosuggest.factory.SCAutoSuggestFragmentFactory;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import app.repository.ConfigRepository;
import com.stepstone.base.util.analytics.command.pageview.SCOnBoardingAutoSuggestWhatPageView;
import com.stepstone.base.util.analytics.command.pageview.SCOnBoardingAutoSuggestWherePageView;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCOnBoardingAutosuggestFragment__MemberInjector implements MemberInjector<SCOnBoardingAutosuggestFragment> {

  private MemberInjector superMemberInjector = new SCFragment__MemberInjector();

  @Override
  public void inject(SCOnBoardingAutosuggestFragment target, Scope scope) {
    // Inherited fields are filled first so the fragment's own fields are assigned after the base
    // class has its dependencies.
    this.superMemberInjector.inject(target, scope);
    target.autoSuggestWhatPageView = scope.getInstance(SCOnBoardingAutoSuggestWhatPageView.class);
    target.autoSuggestWherePageView = scope.getInstance(SCOnBoardingAutoSuggestWherePageView.class);
    target.configRepository = scope.getInstance(ConfigRepository.class);
    target.autoSuggestFragmentFactory = scope.getInstance(SCAutoSuggestFragmentFactory.class);
  }
}
