/*
 * Declares the callback a component uses to inject an SCCountrySettingsFragment.
 */
package com.stepstone.feature.settings.presentation.settings.view;

public interface SCCountrySettingsFragmentInjector {
  void injectSCCountrySettingsFragment(SCCountrySettingsFragment fragment);
}
