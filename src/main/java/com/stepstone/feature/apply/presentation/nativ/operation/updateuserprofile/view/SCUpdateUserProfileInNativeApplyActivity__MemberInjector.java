/*
 * Fills the injected fields of SCUpdateUserProfileInNativeApplyActivity from a Toothpick scope. It
 * runs the parent loading activity's injector first and then sets this class's navigator and
 * presenter.
 */
package com.stepstone.feature.apply.presentation.nativ.operation.updateuserprofile.view;

import com.stepstone.feature.apply.presentation.nativ.operation.SCAbstractApplyNowNativeLoadingActivity__MemberInjector;
import com.stepstone.feature.apply.presentation.nativ.operation.presenter.UpdateUserProfilePresenter;
import com.stepstone.feature.apply.presentation.nativ.operation.updateuserprofile.navigator.SCUpdateUserProfileInNativeApplyNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUpdateUserProfileInNativeApplyActivity__MemberInjector implements MemberInjector<SCUpdateUserProfileInNativeApplyActivity> {
  /**
   * The parent's injector is kept untyped so it can receive the subclass instance directly.
   */
  private MemberInjector superMemberInjector = new SCAbstractApplyNowNativeLoadingActivity__MemberInjector();

  @Override
  public void inject(SCUpdateUserProfileInNativeApplyActivity target, Scope scope) {
    // Parent fields are set first, so the base class's dependencies are in place before this
    // class's own are resolved.
    this.superMemberInjector.inject(target, scope);
    // Both lookups use the scope passed in, so that scope's bindings decide which navigator and
    // presenter are used.
    target.navigator = scope.getInstance(SCUpdateUserProfileInNativeApplyNavigator.class);
    target.presenter = scope.getInstance(UpdateUserProfilePresenter.class);
  }
}
