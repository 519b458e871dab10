/*
 * Fills SCLoadUserInfoActivity's injected fields: the transition util, presenter, navigator and
 * listing mapper. Before that it runs the SCActivity member injector, so the base-class fields get
 * filled too.
 */
package com.stepstone.base.presentation.loaduserinfo.view;

import com.stepstone.base.common.activity.SCActivity$$MemberInjector;
import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.presentation.loaduserinfo.LoadUserInfoContract;
import com.stepstone.base.presentation.loaduserinfo.navigation.SCLoadUserInfoNavigator;
import com.stepstone.base.util.animation.SCTransitionUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadUserInfoActivity$$MemberInjector implements MemberInjector<SCLoadUserInfoActivity> {
  private MemberInjector superMemberInjector = new SCActivity$$MemberInjector();

  @Override
  public void inject(SCLoadUserInfoActivity target, Scope scope) {
    // The superclass fields are injected first, then this class's own four fields.
    this.superMemberInjector.inject(target, scope);
    target.transitionUtil = scope.getInstance(SCTransitionUtil.class);
    // The presenter is looked up by its contract interface, so the scope's binding decides which
    // implementation the activity gets.
    target.presenter = scope.getInstance(LoadUserInfoContract.Presenter.class);
    target.navigator = scope.getInstance(SCLoadUserInfoNavigator.class);
    target.listingMapper = scope.getInstance(SCListingMapper.class);

  }
}
