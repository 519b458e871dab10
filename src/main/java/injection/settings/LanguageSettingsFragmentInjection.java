/*
 * Sets the presenter field of an SCLanguageSettingsFragment to the given StatusReporter by direct
 * assignment, with no checks.
 */
package injection.settings;

import com.stepstone.feature.settings.presentation.settingslanguage.view.SCLanguageSettingsFragment;

import tracking.status.StatusReporter;

public final class LanguageSettingsFragmentInjection {
   public static void setPresenter(SCLanguageSettingsFragment fragment, StatusReporter presenter) {
      fragment.presenter = presenter;
   }
}
