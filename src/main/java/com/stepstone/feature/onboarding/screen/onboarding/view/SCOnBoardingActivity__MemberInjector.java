/*
 * Fills the ten @Inject fields of SCOnBoardingActivity from a Toothpick scope, after first running
 * the SCActivity injector so inherited fields are set as well. Each field is assigned directly,
 * which works because the fields are package-private and this class shares their package. Each
 * line asks the scope for one type and stores it in the matching field.
 */
package com.stepstone.feature.onboarding.screen.onboarding.view;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.base.common.intentfactory.LoginScreenIntentFactory;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.data.mapper.SCSmartLockCredentialMapper;
import com.stepstone.base.util.SCSearchResultScreenIntentFactory;
import com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil;
import com.stepstone.base.util.message.SCToastUtil;
import com.stepstone.feature.onboarding.screen.onboarding.component.SCOnBoardingStrategy;
import com.stepstone.feature.onboarding.screen.onboarding.presenter.SCOnBoardingPresenterFactory;
import com.stepstone.feature.onboarding.screen.onboarding.view.handler.SCOnBackPressHandler;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCOnBoardingActivity__MemberInjector implements MemberInjector<SCOnBoardingActivity> {
  /**
   * The parent class's injector, run before any subclass field is assigned.
   */
  private MemberInjector<SCActivity> superMemberInjector = new SCActivity__MemberInjector();

  @Override
  public void inject(SCOnBoardingActivity target, Scope scope) {
    // Parent fields come first, so inherited members are filled even though only the subclass is
    // targeted.
    superMemberInjector.inject(target, scope);
    // presenterFactory must be set before onCreate, which builds the presenter from it.
    target.presenterFactory = scope.getInstance(SCOnBoardingPresenterFactory.class);
    target.searchResultScreenIntentFactory = scope.getInstance(SCSearchResultScreenIntentFactory.class);
    target.loginScreenIntentFactory = scope.getInstance(LoginScreenIntentFactory.class);
    target.activityScopedFragmentUtil = scope.getInstance(SCActivityScopedFragmentUtil.class);
    target.onBoardingStrategy = scope.getInstance(SCOnBoardingStrategy.class);
    target.keyboardUtil = scope.getInstance(SCSoftKeyboardUtil.class);
    target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
    target.smartLockCredentialMapper = scope.getInstance(SCSmartLockCredentialMapper.class);
    target.toastUtil = scope.getInstance(SCToastUtil.class);
    target.onBackPressHandler = scope.getInstance(SCOnBackPressHandler.class);
  }
}
