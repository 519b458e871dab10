/*
 * Toothpick factory for SCVolleyFactory. createInstance resolves the root scope, builds the
 * instance with its no-argument constructor, and lets SCVolleyFactory$$MemberInjector fill its
 * injected fields from that root scope. The flags report a singleton with a scope annotation and
 * no provides or releasable annotations.
 */
package com.stepstone.base.util.volley;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** A factory that provides instances as requested by {@link javax.inject.Inject} annotations. */
public final class SCVolleyFactory$$Factory implements Factory<com.stepstone.base.util.volley.SCVolleyFactory> {
  private  MemberInjector<com.stepstone.base.util.volley.SCVolleyFactory> memberInjector =
      new com.stepstone.base.util.volley.SCVolleyFactory$$MemberInjector();

  @Override
  public com.stepstone.base.util.volley.SCVolleyFactory createInstance(Scope scope) {
    // Dependencies are looked up in the root scope rather than the requesting scope, which is the
    // scope getTargetScope names for this singleton.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.volley.SCVolleyFactory sCVolleyFactory = new com.stepstone.base.util.volley.SCVolleyFactory();
    memberInjector.inject(sCVolleyFactory, targetScope);
    return sCVolleyFactory;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
