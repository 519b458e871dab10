/*
 * Branches the country-change chain on login status, carrying the country code forward either way.
 * A logged-in user leads to SCLogoutUserState. Otherwise this state clears the session and the
 * user data itself and then passes control to SCUnscheduleAllExpiringOfferNotificationsState.
 */
package com.stepstone.base.screen.settings.fragment.country.state;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.screen.settings.fragment.country.SCCountrySettingsFragment;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.state.ContextProvider;
import com.stepstone.base.util.state.SCState;

import javax.inject.Inject;

public final class SCCheckUserLoginState extends CountrySettingsState {

    private final String countryCode;
    @Inject
    public SCSessionUtil sessionUtil;

    public SCCheckUserLoginState(String newCountryCode) {
        Intrinsics.checkParameterIsNotNull(newCountryCode, "newCountryCode");
        this.countryCode = newCountryCode;
    }

    @Override
    public void apply(SCCountrySettingsFragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "countrySettingsFragment");
        super.apply((ContextProvider) fragment);
        DependencyInjector.inject(this, (Activity) contextProvider.provideActivity());
        SCSessionUtil sCSessionUtil = this.sessionUtil;
        if (sCSessionUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionUtil");
        }
        // For a logged-in user, the session is left for SCLogoutUserState to handle, and this
        // state returns without clearing anything.
        if (sCSessionUtil.isUserLoggedIn()) {
            ((SCCountrySettingsFragment) contextProvider).changeState((SCState) new SCLogoutUserState(this.countryCode));
            return;
        }
        sCSessionUtil = this.sessionUtil;
        if (sCSessionUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionUtil");
        }
        // The session is cleared before the user data, and both finish before the state switch
        // below.
        sCSessionUtil.clearSession();
        sCSessionUtil.clearUserData();
        ((SCCountrySettingsFragment) contextProvider).changeState((SCState) new SCUnscheduleAllExpiringOfferNotificationsState(this.countryCode));
    }
}
