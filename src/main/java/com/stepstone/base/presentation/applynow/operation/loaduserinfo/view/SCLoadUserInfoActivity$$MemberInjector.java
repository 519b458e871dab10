/*
 * Fills the injected fields of SCLoadUserInfoActivity from a Toothpick scope, handling base-class
 * fields before its own.
 */
package com.stepstone.base.presentation.applynow.operation.loaduserinfo.view;

import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.presentation.applynow.operation.SCAbstractApplyNowNativeLoadingActivity$$MemberInjector;
import com.stepstone.base.presentation.applynow.operation.loaduserinfo.UserInfoContract;
import com.stepstone.base.presentation.applynow.operation.loaduserinfo.navigation.SCLoadUserInfoNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCLoadUserInfoActivity$$MemberInjector implements MemberInjector<SCLoadUserInfoActivity> {
  /**
   * Injector for fields declared in the base loading activity.
   */
  private MemberInjector superMemberInjector = new SCAbstractApplyNowNativeLoadingActivity$$MemberInjector();

  /**
   * The superclass injector runs first so inherited dependencies are in place. After that the
   * presenter, navigator and listing mapper are each assigned from scope.c with the field's
   * declared type and cast to it.
   */
  @Override public void inject(SCLoadUserInfoActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.presenter = (UserInfoContract.UserInfoPresenter) scope.c(UserInfoContract.UserInfoPresenter.class);
    target.navigator = (SCLoadUserInfoNavigator) scope.c(SCLoadUserInfoNavigator.class);
    target.listingMapper = (SCListingMapper) scope.c(SCListingMapper.class);
  }
}
