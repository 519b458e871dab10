/*
 * Tells Toothpick how to make the filter task factory. It creates the factory with its no-argument
 * constructor in the root scope of whichever scope asks, and it reports a scope annotation,
 * matching @Singleton on the class. No member injection is done.
 */
package com.stepstone.base.screen.filters.presenter.db.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFilterDatabaseTaskFactory__Factory implements Factory<com.stepstone.base.screen.filters.presenter.db.factory.SCFilterDatabaseTaskFactory> {

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public com.stepstone.base.screen.filters.presenter.db.factory.SCFilterDatabaseTaskFactory createInstance(Scope scope) {
    return new com.stepstone.base.screen.filters.presenter.db.factory.SCFilterDatabaseTaskFactory();
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

}
