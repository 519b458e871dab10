/*
 * Builds an AutoCompleteNavigator by looking up the SCActivity in the nearest activity scope and
 * passing it to the navigator's constructor. createInstance calls getTargetScope first, so that
 * lookup always runs in the activity scope and not in the scope that made the request.
 */
package com.stepstone.base.core.autocomplete.presentation.view.navigator;

import toothpick.Factory;
import toothpick.Scope;

public final class AutoCompleteNavigator__Factory implements Factory<com.stepstone.base.core.autocomplete.presentation.view.navigator.AutoCompleteNavigator> {
  @Override
  public AutoCompleteNavigator createInstance(Scope scope) {
    Scope scope_local = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity sCActivity = scope_local.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    com.stepstone.base.core.autocomplete.presentation.view.navigator.AutoCompleteNavigator autoCompleteNavigator = new com.stepstone.base.core.autocomplete.presentation.view.navigator.AutoCompleteNavigator(sCActivity);
    return autoCompleteNavigator;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // getParentScope climbs from the requesting scope to the parent bound to ActivityScope, so a
    // request from a deeper child scope still gets that activity's SCActivity.
    return scope.getParentScope(com.stepstone.base.util.dependencies.ActivityScope.class);
   }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True marks the navigator class as carrying a scope annotation, which matches the
    // ActivityScope lookup above.
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
