/*
 * Fills the resolver activity's injected fields. First the fields declared for SCActivity are
 * filled through that class's injector, then the presenter and the two navigators, each looked up
 * in the given scope by class.
 */
package com.stepstone.base.presentation.singlejobdeeplinkresolver.view;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSingleJobDeepLinkResolverActivity__MemberInjector implements MemberInjector<SCSingleJobDeepLinkResolverActivity> {
  private MemberInjector superMemberInjector = new com.stepstone.base.common.activity.SCActivity__MemberInjector();

  @Override
  public void inject(SCSingleJobDeepLinkResolverActivity target, Scope scope) {
    // The superclass injection runs first, so the inherited fields are set before the activity's
    // own fields.
    this.superMemberInjector.inject(target, scope);
    // The lookup uses the contract interface, so the scope's binding decides which presenter
    // implementation is injected.
    target.presenter = scope.getInstance(com.stepstone.base.presentation.deeplinkresolver.SCDeepLinkResolverPresenterContract.class);
    target.systemAppsNavigator = scope.getInstance(com.stepstone.base.presentation.common.navigator.SCSystemAppsNavigator.class);
    target.deepLinkResolverNavigator = scope.getInstance(com.stepstone.base.presentation.singlejobdeeplinkresolver.navigator.SCSingleJobDeepLinkResolverNavigator.class);
  }
}
