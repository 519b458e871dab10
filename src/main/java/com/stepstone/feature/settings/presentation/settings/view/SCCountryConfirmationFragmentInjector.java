/*
 * Declares the callback a component uses to inject an SCCountryConfirmationFragment.
 */
package com.stepstone.feature.settings.presentation.settings.view;

public interface SCCountryConfirmationFragmentInjector {
  void injectSCCountryConfirmationFragment(SCCountryConfirmationFragment fragment);
}
