package com.stepstone.base.common.activity;

import app.repository.ConfigRepository;
import app.repository.FlagsProvider;
import app.repository.PreferencesRepository;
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

/**
 * Members injector of SCActivity: one static setter per @Inject field, called by the activity
 * component for every screen built on SCActivity.
 */
public final class SCActivity_MembersInjector {

  private SCActivity_MembersInjector() {
  }

  public static void injectSetThemeSwitcher(SCActivity instance, SCThemeSwitcher themeSwitcher) {
    instance.themeSwitcher = themeSwitcher;
  }

  public static void injectSetNotificationUtil(SCActivity instance, SCNotificationUtil notificationUtil) {
    instance.notificationUtil = notificationUtil;
  }

  public static void injectSetPreferencesRepository(SCActivity instance, PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectSetAnimationUtil(SCActivity instance, SCAnimationUtil animationUtil) {
    instance.animationUtil = animationUtil;
  }

  public static void injectSetDeviceConfigurationRepository(SCActivity instance, FlagsProvider deviceConfigurationRepository) {
    instance.deviceConfigurationRepository = deviceConfigurationRepository;
  }

  public static void injectSetTrackerManager(SCActivity instance, SCTrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }

  public static void injectSetFragmentUtil(SCActivity instance, SCActivityScopedFragmentUtil fragmentUtil) {
    instance.fragmentUtil = fragmentUtil;
  }

  public static void injectSetConfigRepository(SCActivity instance, ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectSetEventBusProvider(SCActivity instance, SCEventBusProvider eventBusProvider) {
    instance.eventBusProvider = eventBusProvider;
  }

  public static void injectSetConnectionChecker(SCActivity instance, SCConnectionChecker connectionChecker) {
    instance.connectionChecker = connectionChecker;
  }

  public static void injectSetAndroidObjectsFactory(SCActivity instance, SCAndroidObjectsFactory androidObjectsFactory) {
    instance.androidObjectsFactory = androidObjectsFactory;
  }

  public static void injectSetCommonBroadcastDispatcher(SCActivity instance, SCCommonBroadcastDispatcher commonBroadcastDispatcher) {
    instance.commonBroadcastDispatcher = commonBroadcastDispatcher;
  }

  public static void injectSetCheckGoogleTagsConsentUseCase(SCActivity instance, CheckGoogleTagsConsentUseCase checkGoogleTagsConsentUseCase) {
    instance.checkGoogleTagsConsentUseCase = checkGoogleTagsConsentUseCase;
  }

  public static void injectSetCheckIfUserIsLoggedInUseCase(SCActivity instance, SCCheckIfUserIsLoggedInUseCase checkIfUserIsLoggedInUseCase) {
    instance.checkIfUserIsLoggedInUseCase = checkIfUserIsLoggedInUseCase;
  }

  public static void injectSetGoogleTagsConsentIntentFactory(SCActivity instance, ConsentIntentFactory googleTagsConsentIntentFactory) {
    instance.googleTagsConsentIntentFactory = googleTagsConsentIntentFactory;
  }

  public static void injectSetLoginScreenIntentFactory(SCActivity instance, LoginScreenIntentFactory loginScreenIntentFactory) {
    instance.loginScreenIntentFactory = loginScreenIntentFactory;
  }
}
