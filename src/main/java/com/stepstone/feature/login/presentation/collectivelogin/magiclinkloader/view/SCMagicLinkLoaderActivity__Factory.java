/*
 * Makes SCMagicLinkLoaderActivity through its no-argument constructor and at once runs the member
 * injector on it with the given scope, so the returned activity already holds its presenter and
 * toast utility. One injector instance lives in the factory and serves every call.
 */
package com.stepstone.feature.login.presentation.collectivelogin.magiclinkloader.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMagicLinkLoaderActivity__Factory implements Factory<com.stepstone.feature.login.presentation.collectivelogin.magiclinkloader.view.SCMagicLinkLoaderActivity> {
  private MemberInjector<com.stepstone.feature.login.presentation.collectivelogin.magiclinkloader.view.SCMagicLinkLoaderActivity> memberInjector = new com.stepstone.feature.login.presentation.collectivelogin.magiclinkloader.view.SCMagicLinkLoaderActivity__MemberInjector();

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public com.stepstone.feature.login.presentation.collectivelogin.magiclinkloader.view.SCMagicLinkLoaderActivity createInstance(
      Scope scope) {
    scope = getTargetScope(scope);
    com.stepstone.feature.login.presentation.collectivelogin.magiclinkloader.view.SCMagicLinkLoaderActivity activity = new com.stepstone.feature.login.presentation.collectivelogin.magiclinkloader.view.SCMagicLinkLoaderActivity();
    // Without this call the presenter and toastUtil fields stay null, and onCreate then throws an
    // uninitialized-property error on its first presenter access.
    memberInjector.inject(activity, scope);
    return activity;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
