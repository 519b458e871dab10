/*
 * Declares the one callback a component uses to inject an ApplicationSettingsActivity.
 */
package com.stepstone.feature.settings.presentation.settings.view;

public interface ApplicationSettingsActivityInjector {
  void injectApplicationSettingsActivity(ApplicationSettingsActivity activity);
}
