/*
 * Builds SCEmptySearchFiltersComponent instances for Toothpick. createInstance reads the Activity
 * from the scope as the constructor's context, constructs the component, then lets the member
 * injector fill its fields from that same scope.
 */
package com.stepstone.base.screen.search.component.filters;

import android.app.Activity;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCEmptySearchFiltersComponent__Factory
    implements Factory<SCEmptySearchFiltersComponent> {
  private MemberInjector<SCEmptySearchFiltersComponent> memberInjector;

  public SCEmptySearchFiltersComponent__Factory() {
    memberInjector = new SCEmptySearchFiltersComponent__MemberInjector();
  }

  @Override
  public SCEmptySearchFiltersComponent createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The scope must be able to supply an Activity, since the component needs it as its context.
    Activity context = targetScope.getInstance(Activity.class);
    SCEmptySearchFiltersComponent target = new SCEmptySearchFiltersComponent(context);
    // Fields set by this call are filled only after the constructor has returned.
    memberInjector.inject(target, targetScope);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Both flags are false, so Toothpick treats this component as unscoped and not a singleton.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
