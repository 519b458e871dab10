/*
 * Builds SCListingFragment instances for the Toothpick dependency injection library.
 * createInstance calls the no-argument constructor and then runs the member injector with the
 * given scope, which getTargetScope returns unchanged. Neither scope annotation is reported as
 * present.
 */
package com.stepstone.base.screen.newlisting.fragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCListingFragment__Factory implements Factory<SCListingFragment> {
  private MemberInjector<SCListingFragment> memberInjector = new SCListingFragment__MemberInjector();

  @Override
  public SCListingFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCListingFragment instance = new SCListingFragment();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
