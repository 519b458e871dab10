/*
 * Creates the harmonised profile fragment with its no-argument constructor, then fills its fields
 * through the matching member injector, using the caller's scope unchanged. None of the flags asks
 * Toothpick to cache or scope the instance.
 */
package com.stepstone.feature.profile.presentation.fragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class HarmonisedProfileFragment__Factory implements Factory<HarmonisedProfileFragment> {
  /**
   * One injector is held per factory and reused for every fragment it creates.
   */
  private MemberInjector<HarmonisedProfileFragment> memberInjector = new HarmonisedProfileFragment__MemberInjector();

  @Override 
  public HarmonisedProfileFragment createInstance(Scope targetScope) {
    targetScope = getTargetScope(targetScope);
    HarmonisedProfileFragment instance = new HarmonisedProfileFragment();
    // Injection runs after construction, so the injected fields are not yet set while the
    // constructor runs.
    memberInjector.inject(instance, targetScope);
    return instance;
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
    return false;
  }

  @Override 
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override 
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override 
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
