/*
 * Fills both injected fields of SCSyncFavouritesState from the given scope, the session utility
 * first and then the preferences repository. Each one is looked up by its class alone, with no
 * qualifier.
 */
package com.stepstone.base.screen.settings.fragment.language.state;

import app.repository.PreferencesRepository;
import com.stepstone.base.util.SCSessionUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSyncFavouritesState$$MemberInjector implements MemberInjector<SCSyncFavouritesState> {
    @Override // toothpick.MemberInjector
    public void inject(SCSyncFavouritesState target, Scope scope) {
        target.sessionUtil = scope.getInstance(SCSessionUtil.class);
        target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    }
}
