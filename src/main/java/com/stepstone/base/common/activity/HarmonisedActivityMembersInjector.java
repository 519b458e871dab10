/*
 * Static setters assign injected dependencies directly to HarmonisedActivity fields, so those
 * fields must be non-private and visible from this package. Each setter is a single assignment
 * with no null check, so a null argument leaves the field null. Each one writes a separate field,
 * so call order does not matter. A FlagsProvider is stored in the field named
 * deviceConfigurationRepository.
 */
package com.stepstone.base.common.activity;

import background.FeatureResolver;

import com.stepstone.base.domain.interactor.CheckGoogleTagsConsentUseCase;
import com.stepstone.base.util.analytics.SCTrackerManager;

import consent.ConsentIntentFactory;

import app.repository.FlagsProvider;

public final class HarmonisedActivityMembersInjector  {
  public static void setCheckGoogleTagsConsentUseCase(final HarmonisedActivity instance,
      final CheckGoogleTagsConsentUseCase checkGoogleTagsConsentUseCase) {
    instance.checkGoogleTagsConsentUseCase = checkGoogleTagsConsentUseCase;
  }

  public static void setDeviceConfigurationRepository(final HarmonisedActivity instance,
      final FlagsProvider deviceConfigurationRepository) {
    instance.deviceConfigurationRepository = deviceConfigurationRepository;
  }

  public static void setFeatureResolver(final HarmonisedActivity instance,
      final FeatureResolver featureResolver) {
    instance.featureResolver = featureResolver;
  }

  public static void setGoogleTagsConsentIntentFactory(final HarmonisedActivity instance,
      final ConsentIntentFactory googleTagsConsentIntentFactory) {
    instance.googleTagsConsentIntentFactory = googleTagsConsentIntentFactory;
  }

  public static void setTrackerManager(final HarmonisedActivity instance,
      final SCTrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }
}
