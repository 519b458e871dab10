/*
 * Static setters, one per dependency, each assigning its argument straight into a field of a
 * HarmonisedJobAdActivity. Nothing is checked or copied, so a null argument leaves the field null
 * and a later call overwrites the earlier value. The fields must be reachable from this package.
 */
package com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad;

import app.repository.FlagsProvider;

import com.stepstone.base.core.singlelisting.utils.GoogleMapsUtil;
import com.stepstone.base.presentation.apprating.navigator.AppRatingInstructor;
import com.stepstone.base.screen.search.component.SCShowChangeCountryDialogFactory;

import intentfactory.LoginScreenIntentFactory;

public final class HarmonisedJobAdActivityMembersInjector {
  public static void setAppRatingInstructor(HarmonisedJobAdActivity instance,
      AppRatingInstructor appRatingInstructor) {
    instance.appRatingInstructor = appRatingInstructor;
  }

  /**
   * The FlagsProvider argument is stored in the field named deviceConfigurationRepository; the
   * setter's name, not the argument's type, decides the target.
   */
  public static void setDeviceConfigurationRepository(HarmonisedJobAdActivity instance,
      FlagsProvider deviceConfigurationRepository) {
    instance.deviceConfigurationRepository = deviceConfigurationRepository;
  }

  public static void setGoogleMapsUtil(HarmonisedJobAdActivity instance,
      GoogleMapsUtil googleMapsUtil) {
    instance.googleMapsUtil = googleMapsUtil;
  }

  public static void setLoginScreenIntentFactory(HarmonisedJobAdActivity instance,
      LoginScreenIntentFactory loginScreenIntentFactory) {
    instance.loginScreenIntentFactory = loginScreenIntentFactory;
  }

  public static void setShowChangeCountryDialogFactory(HarmonisedJobAdActivity instance,
      SCShowChangeCountryDialogFactory showChangeCountryDialogFactory) {
    instance.showChangeCountryDialogFactory = showChangeCountryDialogFactory;
  }
}
