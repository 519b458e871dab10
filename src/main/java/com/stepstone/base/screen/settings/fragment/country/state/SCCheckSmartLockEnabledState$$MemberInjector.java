/*
 * Toothpick MemberInjector that sets SCCheckSmartLockEnabledState's configRepository and
 * googleApiAvailability, each from the scope's c call keyed by the field's class.
 */
package com.stepstone.base.screen.settings.fragment.country.state;

import app.repository.ConfigRepository;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckSmartLockEnabledState$$MemberInjector implements MemberInjector<SCCheckSmartLockEnabledState> {
    @Override
    public void inject(SCCheckSmartLockEnabledState t, Scope scope) {
        t.configRepository = scope.c(ConfigRepository.class);
        t.googleApiAvailability = scope.c(SCGoogleApiAvailability.class);
    }
}
