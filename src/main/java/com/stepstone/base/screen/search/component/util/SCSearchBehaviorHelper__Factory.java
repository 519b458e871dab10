/*
 * Creates SCSearchBehaviorHelper from the Activity and the AutoCompleteIntentFactory found in the
 * nearest parent scope marked with ActivityScope, passed in that order. Unlike the radius
 * factories, it reports a scope annotation but no singleton annotation.
 */
package com.stepstone.base.screen.search.component.util;

import com.stepstone.base.util.dependencies.ActivityScope;
import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCSearchBehaviorHelper__Factory implements Factory<SCSearchBehaviorHelper> {
  @Override
  public SCSearchBehaviorHelper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both lookups use the target scope, so the helper gets the Activity belonging to the activity
    // scope that encloses the request.
    return new SCSearchBehaviorHelper(
        targetScope.getInstance(android.app.Activity.class),
        targetScope.getInstance(intentfactory.AutoCompleteIntentFactory.class));
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
