/*
 * Injects the fields of SCApplyNowInternalActivity from a Toothpick scope. It first fills the
 * fields declared by SCActivity through that class's own injector. It then sets the activity's
 * URI, intent, auth header, feature resolver, web-app interface, presenter and permission helpers.
 */
package com.stepstone.feature.apply.presentation.internal.view;

import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.base.core.permissions.presentation.PermissionsPresenter;
import com.stepstone.base.core.permissions.presentation.navigator.SCSystemPermissionsNavigator;
import com.stepstone.base.util.SCAuthHeaderProvider;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.SCRequestPermissionUtil;
import com.stepstone.base.util.SCUriUtil;
import background.FeatureResolver;
import com.stepstone.feature.apply.presentation.internal.webview.SCApplyNowWebAppInterface;

import app.feature.apply.base.contract.internal.ApplyNowContract;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCApplyNowInternalActivity__MemberInjector implements MemberInjector<SCApplyNowInternalActivity> {
  private MemberInjector superMemberInjector = new SCActivity__MemberInjector();

  @Override
  public void inject(SCApplyNowInternalActivity target, Scope scope) {
    // The superclass injector runs first so that inherited fields are filled before the subclass
    // ones; without it, SCActivity's fields would stay null.
    this.superMemberInjector.inject(target, scope);
    target.uriUtils = scope.getInstance(SCUriUtil.class);
    target.intentUtil = scope.getInstance(SCIntentUtil.class);
    target.authHeaderProvider = scope.getInstance(SCAuthHeaderProvider.class);
    target.featureResolver = scope.getInstance(FeatureResolver.class);
    target.applyNowWebAppInterface = scope.getInstance(SCApplyNowWebAppInterface.class);
    // The presenter field is looked up by the ApplyNowContract type, so the activity talks to
    // whatever the scope binds to that contract.
    target.presenter = scope.getInstance(ApplyNowContract.class);
    target.permissionsPresenter = scope.getInstance(PermissionsPresenter.class);
    target.permissionsNavigator = scope.getInstance(SCSystemPermissionsNavigator.class);
    target.requestPermissionUtil = scope.getInstance(SCRequestPermissionUtil.class);
  }
}
