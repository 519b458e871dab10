/*
 * Toothpick member injector for the abstract onboarding fragment. It runs the base fragment's
 * injector first, so the inherited fields are set before this class's own, then fills the spring,
 * view and locale utilities and the preferences repository from the same scope. The parent
 * injector is created once per injector instance and reused on every call.
 */
package com.stepstone.feature.onboarding.screen.onboarding.fragment;

import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.base.domain.repository.SCPreferencesRepository;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCViewUtil;
import com.stepstone.base.util.animation.SCSpringUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

// This class is generated. DO NOT MODIFY.
public final class SCAbstractOnBoardingFragment__MemberInjector implements MemberInjector<SCAbstractOnBoardingFragment> {
  private MemberInjector<SCFragment> superMemberInjector = new SCFragment__MemberInjector();

  @Override
  public void inject(SCAbstractOnBoardingFragment target, final Scope scope) {
    superMemberInjector.inject(target, scope);
    target.springUtil = scope.getInstance(SCSpringUtil.class);
    target.viewUtil = scope.getInstance(SCViewUtil.class);
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
    target.preferencesRepository = scope.getInstance(SCPreferencesRepository.class);
  }
}
