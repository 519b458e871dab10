package com.stepstone.base.screen.onboarding.component;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injector for {@link com.stepstone.base.screen.onboarding.component.SCOnBoardingWhereContainer}.
 */
public final class SCOnBoardingWhereContainer__MemberInjector implements MemberInjector<com.stepstone.base.screen.onboarding.component.SCOnBoardingWhereContainer> {

  /**
   * Sets only the radius component factory. The container calls this through DependencyInjector before
   * using it.
   */
  @Override public void inject(com.stepstone.base.screen.onboarding.component.SCOnBoardingWhereContainer target, Scope scope) {
    target.searchRadiusComponentFactory = scope.getInstance(com.stepstone.base.screen.search.component.radius.factory.SCSearchRadiusComponentFactory.class);
  }
}
