/*
 * Toothpick MemberInjector that sets SCChangeCountryState's preferencesRepository to the result of
 * the scope's c call keyed by PreferencesRepository.
 */
package com.stepstone.base.screen.settings.fragment.country.state;

import app.repository.PreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCChangeCountryState$$MemberInjector implements MemberInjector<SCChangeCountryState> {
    @Override
    public void inject(SCChangeCountryState t, Scope scope) {
        t.preferencesRepository = scope.c(PreferencesRepository.class);
    }
}
