/*
 * Builds SCGetAdobePushTypeUseCase for the Toothpick injector. The use case has no dependencies
 * and every annotation query returns false.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetAdobePushTypeUseCase__Factory implements Factory<SCGetAdobePushTypeUseCase> {
  @SuppressWarnings("unchecked")
  @Override public SCGetAdobePushTypeUseCase createInstance(Scope scope) {
    // Nothing is looked up from the scope, because the constructor takes no arguments.
    return new SCGetAdobePushTypeUseCase();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
