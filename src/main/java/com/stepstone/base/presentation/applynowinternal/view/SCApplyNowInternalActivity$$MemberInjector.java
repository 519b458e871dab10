/*
 * Toothpick member injector that fills the activity's @Inject fields. It first runs the SCActivity
 * injector so the inherited fields are filled, then assigns each field declared here from what
 * scope.c returns for the class it is given. Each value is cast to the field's type, so a scope
 * entry of the wrong type fails with a ClassCastException during injection.
 */
package com.stepstone.base.presentation.applynowinternal.view;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCApplyNowInternalActivity$$MemberInjector implements MemberInjector<com.stepstone.base.presentation.applynowinternal.view.SCApplyNowInternalActivity> {
  /**
   * Injector for the superclass, kept so the inherited fields get filled before this class's own
   * fields.
   */
  private MemberInjector superMemberInjector = new com.stepstone.base.common.activity.SCActivity$$MemberInjector();

  @Override public void inject(com.stepstone.base.presentation.applynowinternal.view.SCApplyNowInternalActivity target, Scope scope) {
    // Must run first so that SCActivity's fields are set before the subclass fields, matching the
    // order of the class hierarchy.
    this.superMemberInjector.inject(target, scope);
    target.uriUtils = (com.stepstone.base.util.SCUriUtil) scope.c(com.stepstone.base.util.SCUriUtil.class);
    target.intentUtil = (com.stepstone.base.util.SCIntentUtil) scope.c(com.stepstone.base.util.SCIntentUtil.class);
    target.authHeaderProvider = (com.stepstone.base.util.SCAuthHeaderProvider) scope.c(com.stepstone.base.util.SCAuthHeaderProvider.class);
    target.nonFatalEventTrackingRepository = (com.stepstone.base.domain.repository.NonFatalEventRepository) scope.c(com.stepstone.base.domain.repository.NonFatalEventRepository.class);
    target.customTabsWrapper = (com.stepstone.base.util.SCCustomTabsWrapper) scope.c(com.stepstone.base.util.SCCustomTabsWrapper.class);
    // The lookup key is the domain feature class, while the cast targets the FeatureResolver type
    // of the field.
    target.featureResolver = (background.FeatureResolver) scope.c(com.stepstone.base.domain.feature.FeatureResolver.class);
    target.applyNowWebAppInterface = (com.stepstone.base.presentation.applynowinternal.webview.SCApplyNowWebAppInterface) scope.c(com.stepstone.base.presentation.applynowinternal.webview.SCApplyNowWebAppInterface.class);
    target.presenter = (com.stepstone.base.presentation.applynowinternal.ApplyNowContract.ApplyNowPresenter) scope.c(com.stepstone.base.presentation.applynowinternal.ApplyNowContract.ApplyNowPresenter.class);
    target.permissionsPresenter = (com.stepstone.base.core.permissions.presentation.PermissionsContract.PermissionsPresenter) scope.c(com.stepstone.base.core.permissions.presentation.PermissionsContract.PermissionsPresenter.class);
    target.permissionsNavigator = (com.stepstone.base.core.permissions.presentation.navigator.SCSystemPermissionsNavigator) scope.c(com.stepstone.base.core.permissions.presentation.navigator.SCSystemPermissionsNavigator.class);
    target.requestPermissionUtil = (com.stepstone.base.util.SCRequestPermissionUtil) scope.c(com.stepstone.base.util.SCRequestPermissionUtil.class);
  }
}
