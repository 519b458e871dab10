/*
 * Creates an SCMyJobsFragment for Toothpick with its no-argument constructor, then fills its
 * injected fields through SCMyJobsFragment__MemberInjector against the same scope.
 */
package com.stepstone.base.presentation.myjobs.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMyJobsFragment__Factory implements Factory<SCMyJobsFragment> {
  private MemberInjector<SCMyJobsFragment> memberInjector = new SCMyJobsFragment__MemberInjector();

  @Override
  public SCMyJobsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCMyJobsFragment fragment = new SCMyJobsFragment();
    // Injection happens before the fragment is returned, so callers always receive it with its
    // fields already set.
    memberInjector.inject(fragment, targetScope);
    return fragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
