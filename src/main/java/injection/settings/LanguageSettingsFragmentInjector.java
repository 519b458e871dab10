/*
 * Declares a single inject method that fills in an SCLanguageSettingsFragment.
 */
package injection.settings;

import com.stepstone.feature.settings.presentation.settingslanguage.view.SCLanguageSettingsFragment;

public interface LanguageSettingsFragmentInjector {
   void inject(SCLanguageSettingsFragment fragment);
}
