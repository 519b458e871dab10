package com.stepstone.base.util;

import app.repository.RemoteConfigPreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFirebaseABCExperimentUtil__Factory implements Factory<SCFirebaseABCExperimentUtil> {
  @Override @SuppressWarnings("unchecked")
  public SCFirebaseABCExperimentUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RemoteConfigPreferencesRepository param1 = targetScope.getInstance(RemoteConfigPreferencesRepository.class);
    return new SCFirebaseABCExperimentUtil(param1);
  }

  /**
   * Always builds in the root scope, where the scope and singleton flags keep one shared instance.
   * RemoteConfigPreferencesRepository must therefore be bound at root.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
