/*
 * Creates the SCEventFactory by resolving its four constructor arguments from the root scope and
 * passing them straight to the constructor, with no field injection afterwards. Because
 * getTargetScope returns the root and the singleton flag is set, the instance is held at the root
 * and shared by every scope beneath it.
 */
package com.stepstone.base.util.analytics.command.event.factory;

import android.app.Application;

import app.repository.PreferencesRepository;
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper;
import country.CountryHints;

import toothpick.Factory;
import toothpick.Scope;

public  final class SCEventFactory__Factory implements Factory<SCEventFactory> {
  @Override public SCEventFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application context = targetScope.getInstance(Application.class);
    CountryHints adjustEventValuesProvider = targetScope.getInstance(CountryHints.class);
    SCSerializedEventsHelper serializedEventsHelper = targetScope.getInstance(SCSerializedEventsHelper.class);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    return new SCEventFactory(context, adjustEventValuesProvider, serializedEventsHelper, preferencesRepository);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Resolving from the root rather than the caller's scope means bindings made only in child
    // scopes are not visible to these lookups.
    return scope.getRootScope();
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
