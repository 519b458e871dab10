/*
 * Static setters that each write one dependency straight into one field of an OptionsFragment, so
 * those fields must be reachable from this package. Each call overwrites the field with whatever
 * is passed, null included. No setter depends on another, so the order of calls is left to the
 * caller.
 */
package com.stepstone.feature.settings.presentation.options.view;

import com.stepstone.base.presentation.common.navigator.SCFeedbackNavigator;
import com.stepstone.base.util.SCUserProvider;
import com.stepstone.feature.alerts.presentation.navigator.AlertsSettingsNavigator;
import com.stepstone.feature.settings.presentation.settings.factory.SCCountrySettingsFragmentFactory;
import com.stepstone.feature.settings.presentation.settings.navigation.SCSettingsNavigator;

import app.fragments.factory.ListingFragmentFactory;

import intentfactory.LoginScreenIntentFactory;

import app.presenter.WebViewPresenter;

public final class OptionsFragmentMembersInjector {
  public static void injectSettingsNavigator(OptionsFragment instance,
      SCSettingsNavigator settingsNavigator) {
    instance.settingsNavigator = settingsNavigator;
  }

  public static void injectLoginScreenIntentFactory(OptionsFragment instance,
      LoginScreenIntentFactory loginScreenIntentFactory) {
    instance.loginScreenIntentFactory = loginScreenIntentFactory;
  }

  public static void injectFeedbackNavigator(OptionsFragment instance,
      SCFeedbackNavigator feedbackNavigator) {
    instance.feedbackNavigator = feedbackNavigator;
  }

  /**
   * A ListingFragmentFactory goes into the field named settingsFragmentProvider.
   */
  public static void injectSettingsFragmentProvider(OptionsFragment instance,
      ListingFragmentFactory settingsFragmentProvider) {
    instance.settingsFragmentProvider = settingsFragmentProvider;
  }

  /**
   * Stores the factory used for the country settings fragment.
   */
  public static void injectCountrySettingsFragmentFactory(OptionsFragment instance,
      SCCountrySettingsFragmentFactory countrySettingsFragmentFactory) {
    instance.countrySettingsFragmentFactory = countrySettingsFragmentFactory;
  }

  /**
   * An AlertsSettingsNavigator goes into the field named notificationSettingsNavigator.
   */
  public static void injectNotificationSettingsNavigator(OptionsFragment instance,
      AlertsSettingsNavigator notificationSettingsNavigator) {
    instance.notificationSettingsNavigator = notificationSettingsNavigator;
  }

  /**
   * Stores a WebViewPresenter as the fragment's presenter.
   */
  public static void injectPresenter(OptionsFragment instance, WebViewPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stores the user provider the fragment reads user data from.
   */
  public static void injectUserProvider(OptionsFragment instance, SCUserProvider userProvider) {
    instance.userProvider = userProvider;
  }
}
