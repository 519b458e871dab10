/*
 * Supplies the injected fields of SCAbstractOnBoardingFragment from a Toothpick scope. The
 * SCFragment injector fills the inherited fields first; then springUtil, viewUtil, localeUtil and
 * preferencesRepository are each resolved from the same scope.
 */
package com.stepstone.base.screen.onboarding.fragment;

import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import app.repository.PreferencesRepository;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCViewUtil;
import com.stepstone.base.util.animation.SCSpringUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAbstractOnBoardingFragment__MemberInjector implements MemberInjector<SCAbstractOnBoardingFragment> {

  private MemberInjector superMemberInjector = new SCFragment__MemberInjector();

  @Override
  public void inject(SCAbstractOnBoardingFragment target, Scope scope) {
    // Superclass fields are filled first, so they are already set when this class's own fields are
    // assigned.
    this.superMemberInjector.inject(target, scope);
    target.springUtil = scope.getInstance(SCSpringUtil.class);
    target.viewUtil = scope.getInstance(SCViewUtil.class);
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
  }
}
