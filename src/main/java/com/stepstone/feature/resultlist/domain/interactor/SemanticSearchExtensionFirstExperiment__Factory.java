/*
 * Supplies SemanticSearchExtensionFirstExperiment to Toothpick, building it from a FeatureResolver
 * taken from the requesting scope.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SemanticSearchExtensionFirstExperiment__Factory implements Factory<com.stepstone.feature.resultlist.domain.interactor.SemanticSearchExtensionFirstExperiment> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.resultlist.domain.interactor.SemanticSearchExtensionFirstExperiment createInstance(Scope scope) {
    // The target scope is the requesting scope itself, and with all flags false nothing is cached,
    // so each call yields a fresh object around whatever FeatureResolver that scope resolves.
    Scope targetScope = getTargetScope(scope);
    background.FeatureResolver param1 = targetScope.getInstance(background.FeatureResolver.class);
    return new com.stepstone.feature.resultlist.domain.interactor.SemanticSearchExtensionFirstExperiment(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
}
