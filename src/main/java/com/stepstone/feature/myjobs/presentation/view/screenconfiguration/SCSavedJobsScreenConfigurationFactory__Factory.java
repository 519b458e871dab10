/*
 * Supplies the saved-jobs screen configuration factory, built around a listing model mapper taken
 * from the enclosing ActivityScope scope.
 */
package com.stepstone.feature.myjobs.presentation.view.screenconfiguration;

import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSavedJobsScreenConfigurationFactory__Factory implements Factory<SCSavedJobsScreenConfigurationFactory> {
  @Override 
  public SCSavedJobsScreenConfigurationFactory createInstance(Scope targetScope) {
    // The parameter is reassigned to the ActivityScope ancestor before the mapper lookup, so the
    // mapper comes from activity level rather than from the scope the request started in.
    targetScope = getTargetScope(targetScope);
    SCListingModelMapper listingModelMapper = targetScope.getInstance(SCListingModelMapper.class);
    return new SCSavedJobsScreenConfigurationFactory(listingModelMapper);
  }

  @Override 
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override 
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /**
   * hasScopeAnnotation is true but this is false, so the lookup scope is pinned to the activity
   * while the instance is not marked as one to share.
   */
  @Override 
  public boolean hasSingletonAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
  }
}
