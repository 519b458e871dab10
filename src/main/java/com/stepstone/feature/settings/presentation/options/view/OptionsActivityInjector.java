/*
 * Declares the single method that injects an SCOptionsActivity's members.
 */
package com.stepstone.feature.settings.presentation.options.view;

public interface OptionsActivityInjector {
  void injectOptionsActivity(SCOptionsActivity activity);
}
