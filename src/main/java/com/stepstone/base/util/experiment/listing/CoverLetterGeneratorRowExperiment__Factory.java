package com.stepstone.base.util.experiment.listing;

import com.stepstone.base.util.SCLocaleUtil;

import toothpick.Factory;
import toothpick.Scope;

import device.DeviceConfigurationRepository;

/**
 * Every call builds a new experiment object. No scope or singleton flag is set, so no instance is
 * kept between calls.
 */
public final class CoverLetterGeneratorRowExperiment__Factory implements Factory<CoverLetterGeneratorRowExperiment> {
  @Override
  public CoverLetterGeneratorRowExperiment createInstance(Scope scope) {
    // Lookups go through the caller's own scope, not the root scope.
    Scope targetScope = getTargetScope(scope);
    DeviceConfigurationRepository deviceConfigurationRepository = (DeviceConfigurationRepository) targetScope.getInstance(DeviceConfigurationRepository.class);
    SCLocaleUtil sCLocaleUtil = (SCLocaleUtil) targetScope.getInstance(SCLocaleUtil.class);
    // Device configuration comes first and locale util second, as in the constructor.
    CoverLetterGeneratorRowExperiment coverLetterGeneratorRowExperiment = new CoverLetterGeneratorRowExperiment(deviceConfigurationRepository, sCLocaleUtil);
    return coverLetterGeneratorRowExperiment;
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
