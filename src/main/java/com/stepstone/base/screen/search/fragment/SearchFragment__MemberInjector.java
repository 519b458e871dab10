package com.stepstone.base.screen.search.fragment;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injects SearchFragment fields on top of those declared in SCFragment.
 */
@SuppressWarnings({"unchecked", "unused"})
public final class SearchFragment__MemberInjector implements MemberInjector<com.stepstone.base.screen.search.fragment.SearchFragment> {
  private MemberInjector<com.stepstone.base.common.fragment.SCFragment> superMemberInjector = new com.stepstone.base.common.fragment.SCFragment__MemberInjector();

  @Override
  public void inject(com.stepstone.base.screen.search.fragment.SearchFragment target, Scope scope) {
    // Base-class fields are set first, so the subclass fields below never see a half-injected
    // parent.
    this.superMemberInjector.inject(target, scope);
      target.preferencesRepository = scope.getInstance(gk.PreferencesRepository.class);
      target.configRepository = scope.getInstance(gk.ConfigRepository.class);
      // The field is filled from the binding for HarmonisedJobAdDependency.
      target.deepLinkingUtil = scope.getInstance(hk.HarmonisedJobAdDependency.class);
      target.toastUtil = scope.getInstance(com.stepstone.base.util.message.SCToastUtil.class);
      target.pageViewTrackingRepository = scope.getInstance(gk.PageViewTrackingRepository.class);
      // The field is filled from the binding for DeepLinkRouter.
      target.settingsFragmentProvider = scope.getInstance(dg.DeepLinkRouter.class);
  }
}
