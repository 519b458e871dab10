/*
 * Tells Toothpick how to build SCActivityScoreCacheRepositoryImpl with a no-argument constructor,
 * targeting the root scope and reporting the class as scoped.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCActivityScoreCacheRepositoryImpl__Factory implements Factory<com.stepstone.base.data.repository.SCActivityScoreCacheRepositoryImpl> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public com.stepstone.base.data.repository.SCActivityScoreCacheRepositoryImpl createInstance(Scope scope) {
    return new com.stepstone.base.data.repository.SCActivityScoreCacheRepositoryImpl();
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True, so the injector treats the cache repository as bound to a scope, and the root scope is
    // returned above.
    return true;
  }
}
