/*
 * Toothpick MemberInjector that sets both @Inject fields of SCChangeLanguageState,
 * preferencesRepository and localeUtil, each from the scope's c call keyed by the field's class.
 */
package com.stepstone.base.screen.settings.fragment.country.state;

import app.repository.PreferencesRepository;
import com.stepstone.base.util.SCLocaleUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCChangeLanguageState$$MemberInjector implements MemberInjector<SCChangeLanguageState> {
    @Override
    public void inject(SCChangeLanguageState t, Scope scope) {
        t.preferencesRepository = scope.c(PreferencesRepository.class);
        t.localeUtil = scope.c(SCLocaleUtil.class);
    }
}
