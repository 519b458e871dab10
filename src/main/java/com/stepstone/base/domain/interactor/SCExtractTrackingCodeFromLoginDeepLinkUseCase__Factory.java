/*
 * Creates SCExtractTrackingCodeFromLoginDeepLinkUseCase for Toothpick with its no-argument
 * constructor, so the given scope supplies nothing.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("All")
public final class SCExtractTrackingCodeFromLoginDeepLinkUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCExtractTrackingCodeFromLoginDeepLinkUseCase> {
  @Override 
  public SCExtractTrackingCodeFromLoginDeepLinkUseCase createInstance(Scope scope) {
    return new com.stepstone.base.domain.interactor.SCExtractTrackingCodeFromLoginDeepLinkUseCase();
  }
  @Override 
  public boolean hasScopeAnnotation() {
    return false;
  }
  @Override 
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override 
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasSingletonAnnotation() {
    // This and the other annotation checks all return false, so Toothpick sees no scope, singleton
    // or releasable marking. Each createInstance call returns a new object.
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
