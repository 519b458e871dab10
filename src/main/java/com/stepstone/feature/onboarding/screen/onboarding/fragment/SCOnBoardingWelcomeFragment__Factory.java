/*
 * Creates SCOnBoardingWelcomeFragment instances for Toothpick. createInstance builds a new
 * fragment and runs the member injector on it in the scope from getTargetScope, which is the
 * caller's scope unchanged. Every has* method returns false, so the factory reports no scope,
 * singleton or releasable annotation.
 */
package com.stepstone.feature.onboarding.screen.onboarding.fragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory used by Toothpick to inject fields annotated with
 * {@link javax.inject.Inject}
 */
@SuppressWarnings("unchecked")
public final class SCOnBoardingWelcomeFragment__Factory implements Factory<SCOnBoardingWelcomeFragment> {
  private MemberInjector<SCOnBoardingWelcomeFragment> memberInjector = new SCOnBoardingWelcomeFragment__MemberInjector();

  @Override
  public SCOnBoardingWelcomeFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCOnBoardingWelcomeFragment fragment = new SCOnBoardingWelcomeFragment();
    // Injection runs before the fragment is returned, so callers never receive it with its
    // injected fields still unset.
    memberInjector.inject(fragment, targetScope);
    return fragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
