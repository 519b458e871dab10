/*
 * Declares the single method that injects an OptionsFragment's members.
 */
package com.stepstone.feature.settings.presentation.options.view;

public interface OptionsFragmentInjector {
  void injectOptionsFragment(OptionsFragment fragment);
}
