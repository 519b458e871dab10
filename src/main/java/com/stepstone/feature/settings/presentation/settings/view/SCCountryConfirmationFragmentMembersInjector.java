/*
 * Static setters that assign each injected dependency directly to an SCCountryConfirmationFragment
 * field. settingsFragmentProvider receives a ListingFragmentFactory, and the other two fields
 * receive the factory types named in their setters. Every setter overwrites its field with no null
 * check.
 */
package com.stepstone.feature.settings.presentation.settings.view;

import com.stepstone.feature.settings.presentation.settings.factory.SCCountrySettingsFragmentFactory;

import intentfactory.HomeIntentFactory;
import app.fragments.factory.ListingFragmentFactory;

public final class SCCountryConfirmationFragmentMembersInjector {
  /**
   * Stores a ListingFragmentFactory, not a provider type, in the settingsFragmentProvider field.
   */
  public static void setSettingsFragmentProvider(final SCCountryConfirmationFragment instance,
      final ListingFragmentFactory settingsFragmentProvider) {
    instance.settingsFragmentProvider = settingsFragmentProvider;
  }

  public static void setHomeIntentFactory(final SCCountryConfirmationFragment instance,
      final HomeIntentFactory homeIntentFactory) {
    instance.homeIntentFactory = homeIntentFactory;
  }

  /**
   * Stores the factory in countrySettingsFragmentFactory, a field distinct from
   * settingsFragmentProvider.
   */
  public static void setCountrySettingsFragmentFactory(final SCCountryConfirmationFragment instance,
      final SCCountrySettingsFragmentFactory countrySettingsFragmentFactory) {
    instance.countrySettingsFragmentFactory = countrySettingsFragmentFactory;
  }
}
