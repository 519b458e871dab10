/*
 * Creates SCLoginDeepLinkStackBuildingActivity through its no-argument constructor and then fills
 * its injected fields with the member injector, so createInstance never returns an activity that
 * has not been injected. The injector is created once per factory and reused on every
 * createInstance call.
 */
package com.stepstone.feature.login.presentation.collectivelogin.logindeeplink.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoginDeepLinkStackBuildingActivity__Factory implements Factory<com.stepstone.feature.login.presentation.collectivelogin.logindeeplink.view.SCLoginDeepLinkStackBuildingActivity> {
  private MemberInjector<com.stepstone.feature.login.presentation.collectivelogin.logindeeplink.view.SCLoginDeepLinkStackBuildingActivity> memberInjector = new com.stepstone.feature.login.presentation.collectivelogin.logindeeplink.view.SCLoginDeepLinkStackBuildingActivity__MemberInjector();

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public com.stepstone.feature.login.presentation.collectivelogin.logindeeplink.view.SCLoginDeepLinkStackBuildingActivity createInstance(
      Scope scope) {
    scope = getTargetScope(scope);
    com.stepstone.feature.login.presentation.collectivelogin.logindeeplink.view.SCLoginDeepLinkStackBuildingActivity activity = new com.stepstone.feature.login.presentation.collectivelogin.logindeeplink.view.SCLoginDeepLinkStackBuildingActivity();
    // Injection has to follow construction because the object must exist first. The member
    // injector then fills the SCActivity fields before this class's own.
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
