/*
 * Toothpick member injector that fills the four injected fields of a registration activity from a
 * scope. It first runs the base activity's injector, so inherited dependencies are set before this
 * class's own lookups.
 */
package com.stepstone.base.presentation.registration.view;

import com.stepstone.base.common.activity.SCActivity$$MemberInjector;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.presentation.registration.SCRegistrationContract;
import com.stepstone.base.presentation.registration.navigation.SCRegistrationNavigator;
import com.stepstone.base.presentation.registration.provider.SCRegistrationClickableTextProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAbstractRegistrationActivity$$MemberInjector implements MemberInjector<SCAbstractRegistrationActivity> {
  private MemberInjector superMemberInjector = new SCActivity$$MemberInjector();

  @Override public void inject(SCAbstractRegistrationActivity target, Scope scope) {
    // Delegates to the superclass injector first, so fields declared on the base activity are
    // filled before the four registration-specific ones below.
    this.superMemberInjector.inject(target, scope);
    // Each lookup asks the given scope for an instance of the class and assigns it straight to the
    // public field.
    target.presenter = scope.getInstance(SCRegistrationContract.SCRegistrationPresenter.class);
    target.registrationNavigator = scope.getInstance(SCRegistrationNavigator.class);
    target.keyboardUtil = scope.getInstance(SCSoftKeyboardUtil.class);
    target.clickableTextProvider = scope.getInstance(SCRegistrationClickableTextProvider.class);
  }
}
