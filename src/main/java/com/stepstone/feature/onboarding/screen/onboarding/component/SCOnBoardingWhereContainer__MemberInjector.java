/*
 * Toothpick member injector that sets the where container's radius component factory field from
 * the given scope and touches no other field.
 */
package com.stepstone.feature.onboarding.screen.onboarding.component;

import com.stepstone.base.screen.search.component.radius.factory.SCSearchRadiusComponentFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

// This class is generated. DO NOT MODIFY.
public final class SCOnBoardingWhereContainer__MemberInjector implements MemberInjector<SCOnBoardingWhereContainer> {
  @Override
  public void inject(final SCOnBoardingWhereContainer target, final Scope scope) {
    target.searchRadiusComponentFactory = scope.getInstance(SCSearchRadiusComponentFactory.class);
  }
}
