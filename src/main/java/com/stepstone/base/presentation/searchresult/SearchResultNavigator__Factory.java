/*
 * Creates a SearchResultNavigator from a ListingScreenIntentFactory found in the nearest
 * ActivityScope. The scope flag is true but the singleton flag is false. So, unlike the other
 * activity-scoped navigators here, Toothpick creates a new navigator on each request, though
 * creation still happens in the activity scope.
 */
package com.stepstone.base.presentation.searchresult;

import com.stepstone.base.util.dependencies.ActivityScope;

import intentfactory.ListingScreenIntentFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchResultNavigator__Factory implements Factory<SearchResultNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public SearchResultNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentImpl;
    parentImpl = new SearchResultNavigator(targetScope.getInstance(ListingScreenIntentFactory.class));
    return (SearchResultNavigator) parentImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Dependencies therefore come from the activity scope and its ancestors, not from a narrower
    // child scope.
    scope = scope.getParentScope(ActivityScope.class);
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
      return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
      return false;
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
  public boolean hasReleasableAnnotation() {
      return false;
  }
}
