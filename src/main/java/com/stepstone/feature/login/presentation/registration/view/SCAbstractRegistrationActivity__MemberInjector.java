/*
 * Toothpick member injector that fills the dependencies of an SCAbstractRegistrationActivity from
 * a given scope. It first runs the SCActivity injector for the inherited members, then assigns the
 * presenter, navigator, soft keyboard helper and clickable text provider. Each of these is
 * resolved through scope.getInstance, so the scope must be able to provide all four types.
 */
package com.stepstone.feature.login.presentation.registration.view;

import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.feature.login.presentation.registration.navigation.SCRegistrationNavigator;
import com.stepstone.feature.login.presentation.registration.provider.SCRegistrationClickableTextProvider;

import core.login.feature.registration.presentation.contract.RegistrationPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Class to inject members of the target object
 */
@SuppressWarnings({ "unchecked", "PMD" })
public final class SCAbstractRegistrationActivity__MemberInjector implements MemberInjector<SCAbstractRegistrationActivity> {
  // Handles the fields declared in the SCActivity superclass, so they are set before this class's
  // own fields.
  private MemberInjector superMemberInjector = new SCActivity__MemberInjector();

  @Override
  public void inject(SCAbstractRegistrationActivity target, Scope scope) {
    // Superclass members go first so the base activity is fully injected before the subclass
    // fields.
    this.superMemberInjector.inject(target, scope);
    target.presenter = scope.getInstance(RegistrationPresenter.class);
    target.registrationNavigator = scope.getInstance(SCRegistrationNavigator.class);
    target.keyboardUtil = scope.getInstance(SCSoftKeyboardUtil.class);
    target.clickableTextProvider = scope.getInstance(SCRegistrationClickableTextProvider.class);
  }
}
