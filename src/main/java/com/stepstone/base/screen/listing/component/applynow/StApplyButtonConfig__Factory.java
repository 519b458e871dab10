/*
 * Toothpick factory that builds a new StApplyButtonConfig on each request, resolving the
 * application, resources repository, feature resolver, listing-interested and
 * external-application-CTA experiments and the apply-button properties creator from the given
 * scope.
 */
package com.stepstone.base.screen.listing.component.applynow;

import android.app.Application;

import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonPropertiesCreator;
import com.stepstone.base.util.experiment.listing.ExternalApplicationCtaExperiment;
import com.stepstone.base.util.experiment.listing.ListingInterestedExperiment;

import background.FeatureResolver;

import toothpick.Factory;
import toothpick.Scope;

public final class StApplyButtonConfig__Factory implements Factory<StApplyButtonConfig> {

  @Override public StApplyButtonConfig createInstance(Scope scope) {
    // getTargetScope returns the argument unchanged, so lookups start in the requesting scope.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    SCResourcesRepository resourcesRepository = targetScope.getInstance(SCResourcesRepository.class);
    FeatureResolver featureToggleResolver = targetScope.getInstance(FeatureResolver.class);
    ListingInterestedExperiment listingInterestedExperiment = targetScope.getInstance(ListingInterestedExperiment.class);
    // The properties creator comes from the config subpackage and is the same type
    // ApplyButtonConfig__Factory injects.
    ApplyButtonPropertiesCreator applyButtonPropertiesProvider = targetScope.getInstance(ApplyButtonPropertiesCreator.class);
    ExternalApplicationCtaExperiment externalApplicationCtaExperiment = targetScope.getInstance(ExternalApplicationCtaExperiment.class);
    // Arguments are passed by position, so this order has to follow the StApplyButtonConfig
    // constructor's parameter order.
    return new StApplyButtonConfig(application, resourcesRepository, featureToggleResolver, listingInterestedExperiment, applyButtonPropertiesProvider, externalApplicationCtaExperiment);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag here is false: with no scope, singleton or releasable annotation, no instance is
   * cached.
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
