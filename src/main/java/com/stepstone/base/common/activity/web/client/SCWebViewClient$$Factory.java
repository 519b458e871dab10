/*
 * Creates SCWebViewClient for Toothpick in two steps: it calls the no-argument constructor, then
 * hands the object to SCWebViewClient$$MemberInjector to fill its @Inject fields from the same
 * scope.
 */
package com.stepstone.base.common.activity.web.client;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCWebViewClient$$Factory implements Factory<SCWebViewClient> {
  private MemberInjector<SCWebViewClient> memberInjector = new SCWebViewClient$$MemberInjector();

  @Override
  public SCWebViewClient createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCWebViewClient sCWebViewClient = new SCWebViewClient();
    // Injection runs after construction, so featureResolver is still null while the constructor
    // runs.
    memberInjector.inject(sCWebViewClient, targetScope);
    return sCWebViewClient;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
