/*
 * Fills the activity's injected fields from a Toothpick scope. SCActivity$$MemberInjector runs
 * first and fills the base-class fields. After that come the transition helper, the presenter and
 * the navigator.
 */
package com.stepstone.base.presentation.sendjobapplication.view;

import com.stepstone.base.common.activity.SCActivity$$MemberInjector;
import com.stepstone.base.presentation.sendjobapplication.SendJobApplicationContract;
import com.stepstone.base.presentation.sendjobapplication.navigator.SCSendJobApplicationNavigator;
import com.stepstone.base.util.animation.SCTransitionUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSendJobApplicationActivity$$MemberInjector implements MemberInjector<SCSendJobApplicationActivity> {
    private MemberInjector superMemberInjector = new SCActivity$$MemberInjector();

    @Override public void inject(SCSendJobApplicationActivity target, Scope scope) {
      superMemberInjector.inject(target, scope);
      target.transitionUtil = scope.getInstance(SCTransitionUtil.class);
      // The presenter is looked up by its contract interface, so the implementation depends on
      // what the scope binds to that interface.
      target.presenter = scope.getInstance(SendJobApplicationContract.SendJobApplicationContractPresenter.class);
      target.navigator = scope.getInstance(SCSendJobApplicationNavigator.class);
    }
  }
