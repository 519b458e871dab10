/*
 * Toothpick factory for SCRegistrationIntentFactoryImpl. Each createInstance call returns a new
 * object built with the no-argument constructor, and the scope argument is unused. getTargetScope
 * returns the scope it receives. All six annotation queries return false, so no instance is cached
 * as a singleton, bound to a scope, or marked releasable.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for the class SCRegistrationIntentFactoryImpl. It will create instances of this class
 */
@SuppressWarnings({ "unchecked", "PMD" })
public final class SCRegistrationIntentFactoryImpl__Factory implements Factory<SCRegistrationIntentFactoryImpl> {
  @Override
  public SCRegistrationIntentFactoryImpl createInstance(Scope scope) {
    SCRegistrationIntentFactoryImpl SCRegistrationIntentFactoryImpl = new SCRegistrationIntentFactoryImpl();
    return SCRegistrationIntentFactoryImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
