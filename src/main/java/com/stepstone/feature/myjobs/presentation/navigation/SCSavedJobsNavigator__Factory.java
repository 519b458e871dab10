/*
 * Builds the saved-jobs navigator for Toothpick from the activity, the listing-screen intent
 * factory and the listing model mapper, all taken from the nearest enclosing scope marked with
 * ActivityScope. Together with getTargetScope, the singleton and scope flags make Toothpick keep
 * one navigator per such scope.
 */
package com.stepstone.feature.myjobs.presentation.navigation;

import com.stepstone.base.util.dependencies.ActivityScope;
import toothpick.Factory;
import toothpick.Scope;

public final class SCSavedJobsNavigator__Factory implements Factory<SCSavedJobsNavigator> {
  @Override
  public SCSavedJobsNavigator createInstance(Scope scope) {
    // The lookup moves from the requesting scope up to its ActivityScope ancestor, so the three
    // dependencies are resolved at activity level even when the request starts in a narrower child
    // scope.
    Scope targetScope = getTargetScope(scope);
    return new SCSavedJobsNavigator(
        targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class),
        targetScope.getInstance(intentfactory.ListingScreenIntentFactory.class),
        targetScope.getInstance(com.stepstone.base.domain.model.mapper.SCListingModelMapper.class));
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
    return scope.getParentScope(ActivityScope.class);
  }
}
