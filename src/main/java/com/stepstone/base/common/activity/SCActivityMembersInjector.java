/*
 * Static setters assign each injected dependency directly to the matching SCActivity field, so
 * those fields must be non-private and reachable from this package. Every setter is a single
 * assignment with no null check and no return value. Each writes a different field, so the order
 * of calls does not matter. Several setters share names and types with those in
 * HarmonisedActivityMembersInjector, but they write SCActivity fields rather than
 * HarmonisedActivity ones.
 */
package com.stepstone.base.common.activity;

import com.stepstone.base.common.activity.notification.SCCommonBroadcastDispatcher;
import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.core.common.os.SCConnectionChecker;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.domain.interactor.CheckGoogleTagsConsentUseCase;
import com.stepstone.base.domain.interactor.SCCheckIfUserIsLoggedInUseCase;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.animation.SCAnimationUtil;
import com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil;
import com.stepstone.base.util.message.SCNotificationUtil;
import com.stepstone.base.util.theme.SCThemeSwitcher;

import consent.ConsentIntentFactory;
import intentfactory.LoginScreenIntentFactory;

import app.repository.ConfigRepository;
import app.repository.FlagsProvider;
import app.repository.PreferencesRepository;

/**
 * Final and made only of static members, so callers use it through the class name.
 */
public final class SCActivityMembersInjector  {
  public static void setAndroidObjectsFactory(final SCActivity instance,
      final SCAndroidObjectsFactory androidObjectsFactory) {
    // Calling a setter again replaces the earlier value. The same holds for every setter here.
    instance.androidObjectsFactory = androidObjectsFactory;
  }

  public static void setAnimationUtil(final SCActivity instance,
      final SCAnimationUtil animationUtil) {
    instance.animationUtil = animationUtil;
  }

  public static void setCheckGoogleTagsConsentUseCase(final SCActivity instance,
      final CheckGoogleTagsConsentUseCase checkGoogleTagsConsentUseCase) {
    instance.checkGoogleTagsConsentUseCase = checkGoogleTagsConsentUseCase;
  }

  public static void setCheckIfUserIsLoggedInUseCase(final SCActivity instance,
      final SCCheckIfUserIsLoggedInUseCase checkIfUserIsLoggedInUseCase) {
    instance.checkIfUserIsLoggedInUseCase = checkIfUserIsLoggedInUseCase;
  }

  public static void setCommonBroadcastDispatcher(final SCActivity instance,
      final SCCommonBroadcastDispatcher commonBroadcastDispatcher) {
    instance.commonBroadcastDispatcher = commonBroadcastDispatcher;
  }

  public static void setConfigRepository(final SCActivity instance,
      final ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void setConnectionChecker(final SCActivity instance,
      final SCConnectionChecker connectionChecker) {
    instance.connectionChecker = connectionChecker;
  }

  /**
   * A FlagsProvider goes into the field named deviceConfigurationRepository. Trace its uses by
   * that field name, since the type name differs.
   */
  public static void setDeviceConfigurationRepository(final SCActivity instance,
      final FlagsProvider deviceConfigurationRepository) {
    instance.deviceConfigurationRepository = deviceConfigurationRepository;
  }

  public static void setEventBusProvider(final SCActivity instance,
      final SCEventBusProvider eventBusProvider) {
    instance.eventBusProvider = eventBusProvider;
  }

  public static void setFragmentUtil(final SCActivity instance,
      final SCActivityScopedFragmentUtil fragmentUtil) {
    instance.fragmentUtil = fragmentUtil;
  }

  /**
   * The ConsentIntentFactory is stored in googleTagsConsentIntentFactory, the same field name
   * HarmonisedActivity uses.
   */
  public static void setGoogleTagsConsentIntentFactory(final SCActivity instance,
      final ConsentIntentFactory googleTagsConsentIntentFactory) {
    instance.googleTagsConsentIntentFactory = googleTagsConsentIntentFactory;
  }

  public static void setLoginScreenIntentFactory(final SCActivity instance,
      final LoginScreenIntentFactory loginScreenIntentFactory) {
    instance.loginScreenIntentFactory = loginScreenIntentFactory;
  }

  public static void setNotificationUtil(final SCActivity instance,
      final SCNotificationUtil notificationUtil) {
    instance.notificationUtil = notificationUtil;
  }

  public static void setPreferencesRepository(final SCActivity instance,
      final PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void setThemeSwitcher(final SCActivity instance,
      final SCThemeSwitcher themeSwitcher) {
    instance.themeSwitcher = themeSwitcher;
  }

  public static void setTrackerManager(final SCActivity instance,
      final SCTrackerManager trackerManager) {
    // Like the other setters, this stores the given reference as is and creates nothing.
    instance.trackerManager = trackerManager;
  }
}
