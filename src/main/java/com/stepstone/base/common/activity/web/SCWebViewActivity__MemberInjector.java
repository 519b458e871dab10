/*
 * Injects the web view activity's fields from the given scope. The base activity's injector runs
 * first, and then this class resolves the intent helper, file repository, feature resolver,
 * permissions presenter, system permissions navigator and permission request helper.
 */
package com.stepstone.base.common.activity.web;

import com.stepstone.base.common.activity.SCActivity__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCWebViewActivity__MemberInjector implements MemberInjector<SCWebViewActivity> {
  private MemberInjector superMemberInjector = new SCActivity__MemberInjector();

  @Override public void inject(SCWebViewActivity target, Scope scope) {
    // Running the base activity's injector first means inherited fields are filled exactly as for
    // any other activity. Only then are the subclass's own fields set.
    superMemberInjector.inject(target, scope);
    target.intentUtil = scope.getInstance(com.stepstone.base.util.SCIntentUtil.class);
    target.fileRepository = scope.getInstance(com.stepstone.base.core.common.data.SCFileRepository.class);
    target.featureResolver = scope.getInstance(com.stepstone.base.feature.toggle.FeatureResolver.class);
    target.permissionsPresenter = scope.getInstance(com.stepstone.base.core.permissions.presentation.PermissionsPresenter.class);
    target.permissionsNavigator = scope.getInstance(com.stepstone.base.core.permissions.presentation.navigator.SCSystemPermissionsNavigator.class);
    target.requestPermissionUtil = scope.getInstance(com.stepstone.base.util.SCRequestPermissionUtil.class);
  }
}
