/*
 * Step in the country-settings state chain that saves the new country code in
 * PreferencesRepository and then hands control to SCReconfigureTrackersState. apply injects the
 * repository from the fragment's activity before using it, so the repository field stays null
 * until apply has run.
 */
package com.stepstone.base.screen.settings.fragment.country.state;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import app.repository.PreferencesRepository;
import com.stepstone.base.screen.settings.fragment.country.SCCountrySettingsFragment;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.state.ContextProvider;
import com.stepstone.base.util.state.SCState;

import javax.inject.Inject;

public final class SCChangeCountryState extends CountrySettingsState {

    /**
     * Fixed at construction and never null, as the constructor check guarantees.
     */
    private final String countryCode;
    @Inject
    public PreferencesRepository preferencesRepository;

    public SCChangeCountryState(String newCountryCode) {
        Intrinsics.checkParameterIsNotNull(newCountryCode, "newCountryCode");
        this.countryCode = newCountryCode;
    }

    @Override
    public void apply(SCCountrySettingsFragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "countrySettingsFragment");
        // The base apply runs with the fragment as ContextProvider before contextProvider is read
        // below.
        super.apply((ContextProvider) fragment);
        DependencyInjector.inject(this, (Activity) contextProvider.provideActivity());
        PreferencesRepository preferencesRepository = this.preferencesRepository;
        if (preferencesRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferencesRepository");
        }
        // The code is saved before changeState, so the next state runs after the write.
        preferencesRepository.setCountryCode(this.countryCode);
        ((SCCountrySettingsFragment) contextProvider).changeState((SCState) new SCReconfigureTrackersState());
    }

}
