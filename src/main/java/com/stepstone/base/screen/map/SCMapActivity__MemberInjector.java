/*
 * Injects SCMapActivity's fields from a Toothpick scope: the SCActivity injector runs first for
 * inherited fields on the same target, then mapPageView is fetched by class.
 */
package com.stepstone.base.screen.map;

import com.stepstone.base.common.activity.SCActivity__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMapActivity__MemberInjector implements MemberInjector<com.stepstone.base.screen.map.SCMapActivity> {
  private MemberInjector superMemberInjector = new SCActivity__MemberInjector();

  @Override public void inject(com.stepstone.base.screen.map.SCMapActivity target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.mapPageView = scope.getInstance(com.stepstone.base.util.analytics.command.pageview.SCMapPageView.class);
  }
}
