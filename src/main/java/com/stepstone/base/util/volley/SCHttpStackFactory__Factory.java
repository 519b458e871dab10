package com.stepstone.base.util.volley;

import et.HttpStack;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Singleton in the root scope: one SCHttpStackFactory for the whole app, built on first request
 * and then reused.
 */
public final class SCHttpStackFactory__Factory implements Factory<com.stepstone.base.util.volley.SCHttpStackFactory> {
  @Override
  public com.stepstone.base.util.volley.SCHttpStackFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    HttpStack httpStack = targetScope.getInstance(HttpStack.class);
    SCHttpRequestUserAgentProvider userAgentProvider = targetScope.getInstance(SCHttpRequestUserAgentProvider.class);
    return new com.stepstone.base.util.volley.SCHttpStackFactory(httpStack, userAgentProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Dependencies are also looked up in the root scope, so HttpStack and the user-agent provider
    // must be resolvable there.
    return scope.getRootScope();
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
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
