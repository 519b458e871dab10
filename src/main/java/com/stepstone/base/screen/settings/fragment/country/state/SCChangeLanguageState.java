/*
 * Step that resets the user's language to the default for the stored country and then moves on to
 * SCUnpauseAlertsForCurrentCountryState. apply injects localeUtil and preferencesRepository from
 * the activity. It asks localeUtil for the default SCLocale of the country code read from
 * preferences, logs that locale, and writes the locale's code back to preferences as the language
 * code.
 */
package com.stepstone.base.screen.settings.fragment.country.state;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import app.repository.PreferencesRepository;
import com.stepstone.base.screen.settings.fragment.country.SCCountrySettingsFragment;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.locale.SCLocale;
import com.stepstone.base.util.state.ContextProvider;
import com.stepstone.base.util.state.SCState;

import javax.inject.Inject;

public final class SCChangeLanguageState extends CountrySettingsState {

    @Inject
    public SCLocaleUtil localeUtil;
    @Inject
    public PreferencesRepository preferencesRepository;

    @Override
    public void apply(SCCountrySettingsFragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "countrySettingsFragment");
        super.apply((ContextProvider) fragment);
        DependencyInjector.inject(this, (Activity) contextProvider.provideActivity());
        SCLocaleUtil sCLocaleUtil = this.localeUtil;
        if (sCLocaleUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localeUtil");
        }
        PreferencesRepository preferencesRepository = this.preferencesRepository;
        if (preferencesRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferencesRepository");
        }
        // Reads the country code stored at this moment, so the language follows whatever code was
        // saved before this state runs.
        SCLocale defaultLanguage = sCLocaleUtil.getDefaultLanguage(preferencesRepository.getCountryCode());
        f.a.a_2.b("Changing user language to: %s", defaultLanguage);
        PreferencesRepository preferencesRepository2 = this.preferencesRepository;
        if (preferencesRepository2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferencesRepository");
        }
        // These Kotlin checks throw an IllegalStateException if getDefaultLanguage returns null or
        // the locale's code is null, so setLanguageCode never receives null; a null locale is
        // still logged before the throw.
        Intrinsics.checkExpressionValueIsNotNull(defaultLanguage, "defaultLanguage");
        String code = defaultLanguage.getCode();
        Intrinsics.checkExpressionValueIsNotNull(code, "defaultLanguage.code");
        preferencesRepository2.setLanguageCode(code);
        ((SCCountrySettingsFragment) contextProvider).changeState((SCState) new SCUnpauseAlertsForCurrentCountryState());
    }
}
