/*
 * Builds SCCountryConfirmationFragment instances whose argument Bundle carries the chosen country
 * code, optionally together with a deep-link Intent and an entry point. Both methods store the
 * code under the key "newCountryCode", so the Bundle layout for the code is the same whichever
 * method created the fragment.
 */
package com.stepstone.base.screen.settings.fragment.country.factory;

import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint;
import com.stepstone.base.screen.settings.fragment.country.SCCountryConfirmationFragment;

import javax.inject.Singleton;

@Singleton
public final class SCCountryConfirmationFragmentFactory {

    /**
     * A null code throws with the parameter name newCountryCode; otherwise the code is the only
     * argument stored.
     */
    public final SCCountryConfirmationFragment createFragment(String countryCode) {
        Intrinsics.checkParameterIsNotNull(countryCode, "newCountryCode");
        SCCountryConfirmationFragment sCCountryConfirmationFragment = new SCCountryConfirmationFragment();
        Bundle arguments = new Bundle();
        arguments.putString("newCountryCode", countryCode);
        sCCountryConfirmationFragment.setArguments(arguments);
        return sCCountryConfirmationFragment;
    }

    /**
     * intent is checked for null, but entryPoint is not and goes into the Bundle as given under
     * "entryPoint", next to the intent under "deeplinkIntent".
     */
    public final SCCountryConfirmationFragment createFragmentWithDeeplink(String countryCode, Intent intent, SCListingScreenEntryPoint entryPoint) {
        Intrinsics.checkParameterIsNotNull(countryCode, "newCountryCode");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        SCCountryConfirmationFragment sCCountryConfirmationFragment = new SCCountryConfirmationFragment();
        Bundle arguments = new Bundle();
        arguments.putString("newCountryCode", countryCode);
        arguments.putParcelable("deeplinkIntent",  intent);
        arguments.putParcelable("entryPoint", entryPoint);
        sCCountryConfirmationFragment.setArguments(arguments);
        return sCCountryConfirmationFragment;
    }

}
