/*
 * Creates a candidate ID provider from an API service factory and screen components, resolved in
 * whichever scope asks for it.
 */
package com.stepstone.base.network;

import toothpick.Factory;
import toothpick.Scope;

public final class CandidateIdProvider__Factory implements Factory<CandidateIdProvider> {
  @Override
  public CandidateIdProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new CandidateIdProvider(
        targetScope.getInstance(app.network8.ApiServiceFactory.class),
        targetScope.getInstance(app.screen.ScreenComponents.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the caller's scope, with every annotation flag false, means nothing is cached:
    // each lookup builds a new provider from that scope's bindings, so bindings overridden in a
    // child scope are used.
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
