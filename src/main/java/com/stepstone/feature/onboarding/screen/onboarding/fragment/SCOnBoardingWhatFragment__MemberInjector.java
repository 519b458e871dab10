/*
 * Injects the what fragment's dependencies from a Toothpick scope. The parent injector runs first
 * for fields of SCAbstractOnBoardingFragment. Then pageViewFactory, softKeyboardUtil and the
 * schedulers transformer used by the text pipeline are resolved from the same scope.
 */
package com.stepstone.feature.onboarding.screen.onboarding.fragment;

import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.util.rx.SchedulersTransformer;
import com.stepstone.feature.onboarding.analytics.command.pageview.factory.SCOnBoardingPageViewFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injector used by Toothpick to inject fields annotated with
 * {@link javax.inject.Inject}
 */
public final class SCOnBoardingWhatFragment__MemberInjector implements MemberInjector<SCOnBoardingWhatFragment> {
  private MemberInjector<SCAbstractOnBoardingFragment> superMemberInjector = new SCAbstractOnBoardingFragment__MemberInjector();

  @Override
  public void inject(SCOnBoardingWhatFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.pageViewFactory = scope.getInstance(SCOnBoardingPageViewFactory.class);
    target.softKeyboardUtil = scope.getInstance(SCSoftKeyboardUtil.class);
    // Must be set before onResume, because subscribeToTextChanges calls applySchedulers on it.
    target.uiSchedulersTransformer = scope.getInstance(SchedulersTransformer.class);
  }
}
