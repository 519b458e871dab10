/*
 * Factory that the Toothpick dependency injection library uses for SCOnBoardingPresenterFactory.
 * It creates the instance with the no-argument constructor and binds it to the nearest parent
 * scope marked ActivityScope. Its flags mirror the class annotations: scope and singleton are
 * reported as true, and releasable is reported as false.
 */
package com.stepstone.feature.onboarding.screen.onboarding.presenter;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCOnBoardingPresenterFactory__Factory implements Factory<SCOnBoardingPresenterFactory> {
  @Override public Scope getTargetScope(Scope scope) {
    // Walks up from the requesting scope to the one annotated ActivityScope, so one factory
    // instance is shared within it.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override public SCOnBoardingPresenterFactory createInstance(Scope scope) {
    return new SCOnBoardingPresenterFactory();
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}
