/*
 * Toothpick MemberInjector that sets SCDisableSmartLockAutoSignInState's googleApiClientFactory
 * and credentialsApiWrapper, each from the scope's c call keyed by the field's class.
 */
package com.stepstone.base.screen.settings.fragment.country.state;

import com.stepstone.base.util.googleplay.SCCredentialsApiWrapper;
import com.stepstone.base.util.googleplay.SCGoogleApiFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCDisableSmartLockAutoSignInState$$MemberInjector implements MemberInjector<SCDisableSmartLockAutoSignInState> {
    @Override
    public void inject(SCDisableSmartLockAutoSignInState t, Scope scope) {
        t.googleApiClientFactory = scope.c(SCGoogleApiFactory.class);
        t.credentialsApiWrapper = scope.c(SCCredentialsApiWrapper.class);
    }
}
