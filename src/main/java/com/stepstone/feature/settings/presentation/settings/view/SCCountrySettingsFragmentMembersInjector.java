/*
 * Static setters that write four dependencies into an SCCountrySettingsFragment: presenter,
 * navigator, preferences repository and locale utility. Each setter assigns the value directly to
 * the matching field with no null check, so those fields must be visible to this package.
 */
package com.stepstone.feature.settings.presentation.settings.view;

import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.feature.settings.presentation.settings.navigation.SCCountrySettingsNavigator;

import app.repository.PreferencesRepository;
import app.search2.ListingView;

public final class SCCountrySettingsFragmentMembersInjector {
  /**
   * The presenter field is typed as ListingView, so it receives a ListingView instance.
   */
  public static void setPresenter(final SCCountrySettingsFragment instance,
      final ListingView presenter) {
    instance.presenter = presenter;
  }

  public static void setCountrySettingsNavigator(final SCCountrySettingsFragment instance,
      final SCCountrySettingsNavigator countrySettingsNavigator) {
    instance.countrySettingsNavigator = countrySettingsNavigator;
  }

  /**
   * Overwrites any repository already set on the instance.
   */
  public static void setPreferencesRepository(final SCCountrySettingsFragment instance,
      final PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void setLocaleUtil(final SCCountrySettingsFragment instance,
      final SCLocaleUtil localeUtil) {
    instance.localeUtil = localeUtil;
  }
}
