/*
 * Supplies LoginValuePropositionExperiment instances to Toothpick, each built from a
 * FeatureResolver found in the requesting scope or one of its ancestors.
 */
package com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent;

import background.FeatureResolver;

import toothpick.Factory;
import toothpick.Scope;

public final class LoginValuePropositionExperiment__Factory implements Factory<LoginValuePropositionExperiment> {
  @Override
  @SuppressWarnings("unchecked")
  public LoginValuePropositionExperiment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FeatureResolver featureResolver = targetScope.getInstance(FeatureResolver.class);
    return new LoginValuePropositionExperiment(featureResolver);
  }

  /**
   * The scope is returned unchanged and no scope annotation is reported, so the object is not tied
   * to any particular scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every flag false, repeated requests yield separate instances that share whatever
   * FeatureResolver binding is visible.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
