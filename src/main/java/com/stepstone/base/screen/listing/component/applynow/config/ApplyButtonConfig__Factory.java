/*
 * Toothpick factory that creates a fresh ApplyButtonConfig from the scope it receives, using the
 * same six dependency types, in the same order, as StApplyButtonConfig__Factory.
 */
package com.stepstone.base.screen.listing.component.applynow.config;

import android.app.Application;

import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.util.experiment.listing.ExternalApplicationCtaExperiment;
import com.stepstone.base.util.experiment.listing.ListingInterestedExperiment;

import background.FeatureResolver;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyButtonConfig__Factory implements Factory<ApplyButtonConfig> {

  @Override public ApplyButtonConfig createInstance(Scope scope) {
    // Lookups run against the scope passed in, since getTargetScope hands it straight back.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    SCResourcesRepository resourcesRepository = targetScope.getInstance(SCResourcesRepository.class);
    // The local name featureToggleResolver is only a label; the type FeatureResolver is the key
    // Toothpick looks up.
    FeatureResolver featureToggleResolver = targetScope.getInstance(FeatureResolver.class);
    ListingInterestedExperiment listingInterestedExperiment = targetScope.getInstance(ListingInterestedExperiment.class);
    ApplyButtonPropertiesCreator applyButtonPropertiesProvider = targetScope.getInstance(ApplyButtonPropertiesCreator.class);
    ExternalApplicationCtaExperiment externalApplicationCtaExperiment = targetScope.getInstance(ExternalApplicationCtaExperiment.class);
    // The constructor takes its arguments by position, so reordering the locals above is harmless,
    // but this argument list must follow ApplyButtonConfig's parameters.
    return new ApplyButtonConfig(application, resourcesRepository, featureToggleResolver, listingInterestedExperiment, applyButtonPropertiesProvider, externalApplicationCtaExperiment);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false: ApplyButtonConfig has no scope or singleton annotation, so each request
   * builds a new one.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
