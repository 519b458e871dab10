package com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad;

import app.repository.FlagsProvider;
import com.stepstone.base.core.singlelisting.utils.GoogleMapsUtil;
import com.stepstone.base.presentation.apprating.navigator.AppRatingInstructor;
import com.stepstone.base.screen.search.component.SCShowChangeCountryDialogFactory;
import login.LoginScreenIntentFactory;

/**
 * Members injector of HarmonisedJobAdActivity: one static setter per @Inject field of the screen itself.
 */
public final class HarmonisedJobAdActivity_MembersInjector {

  private HarmonisedJobAdActivity_MembersInjector() {
  }

  public static void injectSetAppRatingInstructor(HarmonisedJobAdActivity instance, AppRatingInstructor appRatingInstructor) {
    instance.appRatingInstructor = appRatingInstructor;
  }

  public static void injectSetDeviceConfigurationRepository(HarmonisedJobAdActivity instance, FlagsProvider deviceConfigurationRepository) {
    instance.deviceConfigurationRepository = deviceConfigurationRepository;
  }

  public static void injectSetGoogleMapsUtil(HarmonisedJobAdActivity instance, GoogleMapsUtil googleMapsUtil) {
    instance.googleMapsUtil = googleMapsUtil;
  }

  public static void injectSetLoginScreenIntentFactory(HarmonisedJobAdActivity instance, LoginScreenIntentFactory loginScreenIntentFactory) {
    instance.loginScreenIntentFactory = loginScreenIntentFactory;
  }

  public static void injectSetShowChangeCountryDialogFactory(HarmonisedJobAdActivity instance, SCShowChangeCountryDialogFactory showChangeCountryDialogFactory) {
    instance.showChangeCountryDialogFactory = showChangeCountryDialogFactory;
  }
}
