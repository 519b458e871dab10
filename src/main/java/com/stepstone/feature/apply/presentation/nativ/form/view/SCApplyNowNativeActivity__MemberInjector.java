/*
 * Fills SCApplyNowNativeActivity's injected fields from a Toothpick scope: the SCActivity injector
 * runs first so base-class fields are set, then the view configurator, intent utility, presenter
 * and permission helper are looked up and assigned.
 */
package com.stepstone.feature.apply.presentation.nativ.form.view;

import app.feature.apply.core.presentation.contract.form.ApplyNowNativeMvpPresenter;

import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.SCRequestPermissionUtil;
import com.stepstone.feature.apply.presentation.nativ.form.view.configurator.SCNativeApplyViewConfigurator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCApplyNowNativeActivity__MemberInjector implements MemberInjector<SCApplyNowNativeActivity> {

  private MemberInjector superMemberInjector;

  public SCApplyNowNativeActivity__MemberInjector() {
    superMemberInjector = new SCActivity__MemberInjector();
  }

  public void inject(SCApplyNowNativeActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.nativeApplyViewConfigurator = scope.getInstance(SCNativeApplyViewConfigurator.class);
    target.intentUtil = scope.getInstance(SCIntentUtil.class);
    // The presenter is requested by its contract interface, so the scope must bind
    // ApplyNowNativeMvpPresenter to an implementation.
    target.presenter = scope.getInstance(ApplyNowNativeMvpPresenter.class);
    target.requestPermissionUtil = scope.getInstance(SCRequestPermissionUtil.class);
  }

}
