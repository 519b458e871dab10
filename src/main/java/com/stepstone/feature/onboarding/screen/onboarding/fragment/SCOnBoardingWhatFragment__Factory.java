/*
 * Builds SCOnBoardingWhatFragment instances for Toothpick by constructing a new fragment and
 * injecting it in the caller's scope, which getTargetScope returns unchanged. Every has* method
 * returns false, so no scope, singleton or releasable annotation is reported.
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
public final class SCOnBoardingWhatFragment__Factory implements Factory<SCOnBoardingWhatFragment> {
  private MemberInjector<SCOnBoardingWhatFragment> memberInjector = new SCOnBoardingWhatFragment__MemberInjector();

  @Override
  public SCOnBoardingWhatFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCOnBoardingWhatFragment fragment = new SCOnBoardingWhatFragment();
    // The returned fragment already has pageViewFactory, softKeyboardUtil and
    // uiSchedulersTransformer set, which trackPageView and onResume use.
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
