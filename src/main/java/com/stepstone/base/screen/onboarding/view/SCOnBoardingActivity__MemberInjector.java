/*
 * Fills the injected fields of SCOnBoardingActivity from a Toothpick scope. Each dependency is
 * looked up in the given scope by its class and assigned to the matching field on the target. The
 * base activity fields are filled first, and then the onboarding-specific ones.
 */
package com.stepstone.base.screen.onboarding.view;

import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.base.common.intentfactory.LoginScreenIntentFactory;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.data.mapper.SCSmartLockCredentialMapper;
import com.stepstone.base.screen.onboarding.component.SCOnBoardingStrategy;
import com.stepstone.base.screen.onboarding.presenter.SCOnBoardingPresenterFactory;
import com.stepstone.base.util.SCSearchResultScreenIntentFactory;
import com.stepstone.base.util.analytics.command.event.SCSkipOnBoardingScreenEvent;
import com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil;
import com.stepstone.base.util.message.SCToastUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCOnBoardingActivity__MemberInjector implements MemberInjector<SCOnBoardingActivity> {
  /**
   * Injector for the SCActivity superclass. It is held here so the fields declared in the base
   * class are filled as well as the ones in the subclass.
   */
  private MemberInjector superMemberInjector = new SCActivity__MemberInjector();

  @Override public void inject(SCOnBoardingActivity target, Scope scope) {
    // Runs the base-class injection first, so every inherited field is already set before the
    // subclass fields are assigned below.
    superMemberInjector.inject(target, scope);
    target.presenterFactory = scope.getInstance(SCOnBoardingPresenterFactory.class);
    target.searchResultScreenIntentFactory = scope.getInstance(SCSearchResultScreenIntentFactory.class);
    target.loginScreenIntentFactory = scope.getInstance(LoginScreenIntentFactory.class);
    target.activityScopedFragmentUtil = scope.getInstance(SCActivityScopedFragmentUtil.class);
    target.skipOnBoardingScreenEvent = scope.getInstance(SCSkipOnBoardingScreenEvent.class);
    target.onBoardingStrategy = scope.getInstance(SCOnBoardingStrategy.class);
    target.keyboardUtil = scope.getInstance(SCSoftKeyboardUtil.class);
    target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
    target.smartLockCredentialMapper = scope.getInstance(SCSmartLockCredentialMapper.class);
    target.toastUtil = scope.getInstance(SCToastUtil.class);
  }
}
