/*
 * Builds an SCHttpRequestUserAgentProvider for Toothpick by resolving SCLocaleUtil and Android
 * Resources from the requesting scope and passing them to its constructor. No scope or singleton
 * flag is set, so every request builds a fresh provider from that scope's bindings.
 */
package com.stepstone.base.util.volley;

import android.content.res.Resources;

import com.stepstone.base.util.SCLocaleUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class SCHttpRequestUserAgentProvider__Factory implements Factory<com.stepstone.base.util.volley.SCHttpRequestUserAgentProvider> {
  @Override
  public com.stepstone.base.util.volley.SCHttpRequestUserAgentProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCLocaleUtil localeUtil = targetScope.getInstance(SCLocaleUtil.class);
    // Resources must be bound in the requesting scope or in one of its parents.
    Resources resources = targetScope.getInstance(Resources.class);
    return new com.stepstone.base.util.volley.SCHttpRequestUserAgentProvider(localeUtil, resources);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
