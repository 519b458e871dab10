/*
 * Builds an SCJobSearchResultListFromAlertNavigator from the SCActivity, SCListingModelMapper,
 * LoginScreenIntentFactory and ListingScreenIntentFactory resolved in the nearest ActivityScope
 * ancestor. Its scope and singleton flags are set, so Toothpick keeps one navigator per activity
 * scope, and every request made beneath that scope gets the same object.
 */
package com.stepstone.feature.alerts.presentation.search.navigation;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.util.dependencies.ActivityScope;

import intentfactory.ListingScreenIntentFactory;
import intentfactory.LoginScreenIntentFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCJobSearchResultListFromAlertNavigator__Factory implements Factory<SCJobSearchResultListFromAlertNavigator> {
  @Override
  public SCJobSearchResultListFromAlertNavigator createInstance(Scope scope) {
    // All four dependencies come from the activity-level scope, so a binding made only in a
    // narrower child scope is not seen here.
    Scope targetScope = getTargetScope(scope);
    SCActivity activity = targetScope.getInstance(SCActivity.class);
    SCListingModelMapper scListingModelMapper = targetScope.getInstance(SCListingModelMapper.class);
    LoginScreenIntentFactory activityNavigator = targetScope.getInstance(LoginScreenIntentFactory.class);
    ListingScreenIntentFactory deepLinkNavigator = targetScope.getInstance(ListingScreenIntentFactory.class);
    return new SCJobSearchResultListFromAlertNavigator(activity, scListingModelMapper, activityNavigator, deepLinkNavigator);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Changing this target would change where the single instance lives and which bindings the
    // four lookups above see.
    return scope.getParentScope(ActivityScope.class);
  }
}
