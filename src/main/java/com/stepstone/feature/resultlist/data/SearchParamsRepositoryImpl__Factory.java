/*
 * Provides the search-parameters repository to Toothpick as a singleton held in the root scope, so
 * every scope in the app shares one instance.
 */
package com.stepstone.feature.resultlist.data;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchParamsRepositoryImpl__Factory implements Factory<SearchParamsRepositoryImpl> {
  @Override 
  public SearchParamsRepositoryImpl createInstance(Scope targetScope) {
    // The scope is never consulted, because the constructor takes no arguments.
    return new SearchParamsRepositoryImpl();
  }

  @Override 
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override 
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override 
  public boolean hasSingletonAnnotation() {
    return true;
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
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
