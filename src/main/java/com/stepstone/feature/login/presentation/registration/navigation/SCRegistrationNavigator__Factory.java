/*
 * Toothpick factory for the registration navigator that builds it from the nearest enclosing
 * activity scope rather than from the scope that asks for it.
 */
package com.stepstone.feature.login.presentation.registration.navigation;

import toothpick.Factory;
import toothpick.Scope;

/** Factory class used to create instances of {@link SCRegistrationNavigator}. */
public final class SCRegistrationNavigator__Factory implements Factory<SCRegistrationNavigator> {
  /**
   * Walks up to the parent scope marked with ActivityScope, matching the annotation on the
   * navigator class.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(com.stepstone.base.util.dependencies.ActivityScope.class);
  }

  /**
   * All three dependencies are resolved in the target scope, not in the scope passed in, and are
   * handed over in the constructor's parameter order.
   */
  @Override public SCRegistrationNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity activity = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    intentfactory.LoginScreenIntentFactory loginScreenIntentFactory = targetScope.getInstance(intentfactory.LoginScreenIntentFactory.class);
    com.stepstone.base.util.SCIntentUtil intentUtil = targetScope.getInstance(com.stepstone.base.util.SCIntentUtil.class);
    return new SCRegistrationNavigator(activity, loginScreenIntentFactory, intentUtil);
  }

  /**
   * True because the navigator class carries a scope annotation; none of the singleton or
   * releasable annotations are present, so those flags are false.
   */
  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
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
}
