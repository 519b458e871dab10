/*
 * Toothpick factory for SCGoodCoIntentFactoryImpl. Each call creates a fresh instance with the
 * no-argument constructor and resolves no dependencies. getTargetScope keeps the caller's scope,
 * and both annotation checks return false, so instances are neither scoped nor singletons.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for the class SCGoodCoIntentFactoryImpl. It will create instances of this class
 */
@SuppressWarnings({ "unchecked", "PMD" })
public final class SCGoodCoIntentFactoryImpl__Factory implements Factory<SCGoodCoIntentFactoryImpl> {
  @Override
  public SCGoodCoIntentFactoryImpl createInstance(Scope scope) {
    SCGoodCoIntentFactoryImpl SCGoodCoIntentFactoryImpl = new SCGoodCoIntentFactoryImpl();
    return SCGoodCoIntentFactoryImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
