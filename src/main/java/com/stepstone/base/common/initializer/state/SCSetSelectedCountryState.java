/*
 * Initializer step that stores a country code as the selected country in preferences and then
 * moves the initializer on to SCSetDefaultLanguageState.
 */
package com.stepstone.base.common.initializer.state;

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor;

import app.repository.PreferencesRepository;

import javax.inject.Inject;

import events.EventBus;

public class SCSetSelectedCountryState extends InitializerState {

    @Inject
    PreferencesRepository preferencesRepository;

    private String countryCode;

    /**
     * When SCExtractCountryFromLocationState creates this state, the code is already lower-case
     * and has been checked as supported.
     */
    public SCSetSelectedCountryState(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public void execute(final SCApplicationInitializerExecutor applicationInitializerExecutor) {
        super.execute(applicationInitializerExecutor);
        EventBus.register(this);
        preferencesRepository.setSelectedCountry(countryCode);
        executor.setState(new SCSetDefaultLanguageState());
    }
}
