/*
 * Builds SCSearchFiltersComponent instances for Toothpick. The Activity taken from the scope
 * becomes the constructor's context, and the member injector then fills the new component's fields
 * from the same scope.
 */
package com.stepstone.base.screen.search.component.filters;

import android.app.Activity;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSearchFiltersComponent__Factory implements Factory<SCSearchFiltersComponent> {
  private MemberInjector<SCSearchFiltersComponent> memberInjector;

  public SCSearchFiltersComponent__Factory() {
    memberInjector = new SCSearchFiltersComponent__MemberInjector();
  }

  @Override
  public SCSearchFiltersComponent createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Activity context = targetScope.getInstance(Activity.class);
    SCSearchFiltersComponent target = new SCSearchFiltersComponent(context);
    // Injection follows construction, so these fields are filled only after the constructor has
    // returned.
    memberInjector.inject(target, targetScope);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Reports no scope or singleton annotation, so the component is not tied to one scope.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
