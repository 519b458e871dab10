/*
 * Toothpick factory for SCOnBoardingScreenProvider that targets the nearest parent ActivityScope
 * and declares the scope and singleton annotations. No member injector is needed, because the
 * class has no injected fields.
 */
package com.stepstone.feature.onboarding.screen.onboarding.strategy;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCOnBoardingScreenProvider__Factory implements Factory<SCOnBoardingScreenProvider> {
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
  }

  @Override public SCOnBoardingScreenProvider createInstance(Scope scope) {
    // The scope argument is not used; the default constructor is enough.
    return new SCOnBoardingScreenProvider();
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}
