/*
 * Provides the local search-results repository as a singleton tied to the nearest ActivityScope
 * scope, built with its no-argument constructor.
 */
package com.stepstone.feature.resultlist.data;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchResultsDataLocalRepository__Factory implements Factory<SearchResultsDataLocalRepository> {
  @Override 
  public SearchResultsDataLocalRepository createInstance(Scope targetScope) {
    // Nothing is looked up here, so the scope argument goes unused.
    return new SearchResultsDataLocalRepository();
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
    // The search-parameters repository lives in the root scope, but this one is bound to the
    // activity, so each activity scope gets its own copy.
    return scope.getParentScope(ActivityScope.class);
  }
}
