/*
 * Supplies Toothpick with a new CoverLetterGeneratorRowExperiment each time one is requested,
 * wiring in a FeatureResolver and an SCLocaleUtil taken from the requesting scope.
 */
package com.stepstone.base.util.experiment.listing;

import toothpick.Factory;
import toothpick.Scope;

public final class CoverLetterGeneratorRowExperiment__Factory implements Factory<CoverLetterGeneratorRowExperiment> {
  @Override
  public CoverLetterGeneratorRowExperiment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both dependencies are resolved in the order the constructor takes them; the all-false flags
    // below mean no instance is kept between requests.
    return new CoverLetterGeneratorRowExperiment(
        targetScope.getInstance(background.FeatureResolver.class),
        targetScope.getInstance(com.stepstone.base.util.SCLocaleUtil.class));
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
