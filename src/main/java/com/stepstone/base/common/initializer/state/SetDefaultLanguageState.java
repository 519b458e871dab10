/*
 * Initializer state that saves the given country code to preferences, then transitions to the
 * state from nextStateProvider. Its Factory creates one instance per country code.
 */
package com.stepstone.base.common.initializer.state;

import app.repository.PreferencesRepository;

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor;

import javax.inject.Provider;

public class SetDefaultLanguageState extends SCAbstractInitializerState {

    private final String countryCode;
    private final PreferencesRepository settings;
    private final Provider<SCSetDefaultLanguageState> nextStateProvider;

    public SetDefaultLanguageState(String countryCode, PreferencesRepository settings,
                                   Provider<SCSetDefaultLanguageState> nextStateProvider) {
        this.countryCode = countryCode;
        this.settings = settings;
        this.nextStateProvider = nextStateProvider;
    }

    @Override
    public void enter(SCApplicationInitializerExecutor applicationInitializerExecutor) {
        super.enter(applicationInitializerExecutor);

        // The country is saved before the transition, so the next state runs with it already
        // stored.
        settings.setCountry(countryCode);
        stateContext.transitionTo(nextStateProvider.get());
    }

    public interface Factory {

        /**
         * Builds a state that will store this country code.
         */
        SetDefaultLanguageState create(String countryCode);

    }

}
