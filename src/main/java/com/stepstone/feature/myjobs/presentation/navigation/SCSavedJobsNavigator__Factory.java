package com.stepstone.feature.myjobs.presentation.navigation;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.util.dependencies.ActivityScope;

import navigation.DeepLinkNavigator;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Holds one navigator per activity scope, so screens under the same activity share it and its
 * activity reference.
 */
public final class SCSavedJobsNavigator__Factory implements Factory<SCSavedJobsNavigator> {
  @Override 
  public SCSavedJobsNavigator createInstance(Scope targetScope) {
    // Dependencies resolve from the enclosing ActivityScope, not the caller's scope, so the caller
    // must be an ActivityScope or sit beneath one.
    targetScope = getTargetScope(targetScope);
    SCActivity activity = targetScope.getInstance(SCActivity.class);
    DeepLinkNavigator deepLinkNavigator = targetScope.getInstance(DeepLinkNavigator.class);
    SCListingModelMapper listingModelMapper = targetScope.getInstance(SCListingModelMapper.class);
    return new SCSavedJobsNavigator(activity, deepLinkNavigator, listingModelMapper);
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
