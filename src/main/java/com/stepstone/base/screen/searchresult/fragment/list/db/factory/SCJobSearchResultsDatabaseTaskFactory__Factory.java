/*
 * Toothpick factory for the task factory. It places the instance in the root scope of whichever
 * scope asks for it, builds it with the no-argument constructor, and reports that the class has a
 * scope annotation but no provides-singleton annotation.
 */
package com.stepstone.base.screen.searchresult.fragment.list.db.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCJobSearchResultsDatabaseTaskFactory__Factory implements Factory<SCJobSearchResultsDatabaseTaskFactory> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public SCJobSearchResultsDatabaseTaskFactory createInstance(Scope scope) {
    return new SCJobSearchResultsDatabaseTaskFactory();
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return (false);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return (true);
  }
}
