/*
 * Builds a FirstVisitIntentFactoryImpl for Toothpick from an Application and an SCSessionUtil,
 * both resolved in whichever scope made the request. Every flag is false, so Toothpick caches
 * nothing and each request yields a new instance.
 */
package com.stepstone.installed.presentation;

import android.app.Application;

import com.stepstone.base.util.SCSessionUtil;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("Unchecked")
public final class FirstVisitIntentFactoryImpl__Factory implements Factory<FirstVisitIntentFactoryImpl> {
  @Override
  public FirstVisitIntentFactoryImpl createInstance(Scope scope) {
    // The target scope is fetched once and reused for both lookups. Because it is the requesting
    // scope itself, a child scope's bindings for either type take precedence over those of its
    // parents.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    SCSessionUtil sCSessionUtil = targetScope.getInstance(SCSessionUtil.class);
    return new FirstVisitIntentFactoryImpl(application, sCSessionUtil);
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
