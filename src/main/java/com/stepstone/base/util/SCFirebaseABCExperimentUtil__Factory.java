package com.stepstone.base.util;

import gk.ExperimentConfig;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFirebaseABCExperimentUtil__Factory implements Factory<SCFirebaseABCExperimentUtil> {
  @Override @SuppressWarnings("unchecked")
  public SCFirebaseABCExperimentUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ExperimentConfig param1 = targetScope.getInstance(ExperimentConfig.class);
    return new SCFirebaseABCExperimentUtil(param1);
  }

  /**
   * Always builds in the root scope, where the scope and singleton flags keep one shared instance.
   * ExperimentConfig must therefore be bound at root.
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
