/*
 * Builds an AlertResultsIntentFactoryImpl for Toothpick, taking its SCDateProvider from the root
 * scope. The type is marked as both scoped and singleton, so Toothpick creates it once in the root
 * and child scopes share that one instance.
 */
package com.stepstone.installed.presentation;

import com.stepstone.base.core.common.os.SCDateProvider;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("Unchecked")
public final class AlertResultsIntentFactoryImpl__Factory implements Factory<AlertResultsIntentFactoryImpl> {
  @Override
  public AlertResultsIntentFactoryImpl createInstance(Scope scope) {
    SCDateProvider sCDateProvider = getTargetScope(scope).getInstance(SCDateProvider.class);
    return new AlertResultsIntentFactoryImpl(sCDateProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Ignoring the passed scope ties both the dependency lookup and the cached instance to the
    // root. The object then lives on after any child scope that first requested it.
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
