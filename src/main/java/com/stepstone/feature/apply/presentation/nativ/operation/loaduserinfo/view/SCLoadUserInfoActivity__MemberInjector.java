/*
 * Sets the presenter and navigator fields of SCLoadUserInfoActivity from a Toothpick scope, after
 * the base loading activity's own fields.
 */
package com.stepstone.feature.apply.presentation.nativ.operation.loaduserinfo.view;

import com.stepstone.feature.apply.presentation.nativ.operation.SCAbstractApplyNowNativeLoadingActivity__MemberInjector;
import com.stepstone.feature.apply.presentation.nativ.operation.loadcontract.ApplyNowNativeLoadingPresenter;
import com.stepstone.feature.apply.presentation.nativ.operation.loaduserinfo.navigation.SCLoadUserInfoNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadUserInfoActivity__MemberInjector implements MemberInjector<com.stepstone.feature.apply.presentation.nativ.operation.loaduserinfo.view.SCLoadUserInfoActivity> {
  private MemberInjector superMemberInjector = new SCAbstractApplyNowNativeLoadingActivity__MemberInjector();

  @Override public void inject(SCLoadUserInfoActivity target, Scope scope) {
    // Base fields go first, so the subclass fields are set on an already injected parent.
    superMemberInjector.inject(target, scope);
    // Looked up by the ApplyNowNativeLoadingPresenter contract type, so the activity receives
    // whatever the scope binds to that type.
    target.presenter = scope.getInstance(ApplyNowNativeLoadingPresenter.class);
    target.navigator = scope.getInstance(SCLoadUserInfoNavigator.class);
  }
}
