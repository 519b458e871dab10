/*
 * Branch point in the country-change chain that decides whether Smart Lock auto sign-in has to be
 * turned off before favourites are removed. When the config enables Smart Lock and the Google Play
 * services check returns 0, it moves to SCDisableSmartLockAutoSignInState. In every other case it
 * goes straight to SCRemoveFavouritesState. Both possible next states receive the same country
 * code, passed on unchanged.
 */
package com.stepstone.base.screen.settings.fragment.country.state;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import app.repository.ConfigRepository;
import com.stepstone.base.screen.settings.fragment.country.SCCountrySettingsFragment;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;
import com.stepstone.base.util.state.ContextProvider;
import com.stepstone.base.util.state.SCState;

import javax.inject.Inject;

public final class SCCheckSmartLockEnabledState extends CountrySettingsState {

    @Inject
    public ConfigRepository configRepository;
    private final String countryCode;
    @Inject
    public SCGoogleApiAvailability googleApiAvailability;

    public SCCheckSmartLockEnabledState(String newCountryCode) {
        Intrinsics.checkParameterIsNotNull(newCountryCode, "newCountryCode");
        this.countryCode = newCountryCode;
    }

    @Override
    public void apply(SCCountrySettingsFragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "countrySettingsFragment");
        super.apply((ContextProvider) fragment);
        DependencyInjector.inject(this, (Activity) contextProvider.provideActivity());
        ConfigRepository configRepository = this.configRepository;
        if (configRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("configRepository");
        }
        // googleApiAvailability is only read and null-checked when Smart Lock is enabled; with
        // Smart Lock off, the availability query is skipped.
        if (configRepository.isSmartLockEnabled()) {
            SCGoogleApiAvailability sCGoogleApiAvailability = this.googleApiAvailability;
            if (sCGoogleApiAvailability == null) {
                Intrinsics.throwUninitializedPropertyAccessException("googleApiAvailability");
            }
            // 0 means Google Play services are available
            if (sCGoogleApiAvailability.isGooglePlayServicesAvailable() == 0) {
                ((SCCountrySettingsFragment) contextProvider).changeState((SCState) new SCDisableSmartLockAutoSignInState(this.countryCode));
                // Returning here keeps the fallback changeState below from firing a second
                // transition.
                return;
            }
        }
        ((SCCountrySettingsFragment) contextProvider).changeState((SCState) new SCRemoveFavouritesState(this.countryCode));
    }
}
