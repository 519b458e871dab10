/*
 * Builds SCCountryConfirmationFragment instances with their arguments bundle already filled in, so
 * the bundle keys are written in one place. Both overloads store the country code under
 * "newCountryCode". The three-argument overload also stores the intent under "deeplinkIntent" and
 * the entry point under "entryPoint", and the fragment has to read them back with exactly these
 * spellings.
 */
package com.stepstone.base.presentation.settings.factory;

import android.content.Intent;
import android.os.Bundle;

import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint;
import com.stepstone.base.presentation.settings.view.SCCountryConfirmationFragment;

import javax.inject.Singleton;

@Singleton
public final class SCCountryConfirmationFragmentFactory {
    
    public final SCCountryConfirmationFragment create(String newCountryCode) {
        SCCountryConfirmationFragment scCountryConfirmationFragment = new SCCountryConfirmationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("newCountryCode", newCountryCode);
        scCountryConfirmationFragment.setArguments(bundle);
        return scCountryConfirmationFragment;
    }

    /**
     * A null intent or entry point is stored as null. The one-argument overload leaves both keys
     * out, so in either case the fragment reads them as null.
     */
    public final SCCountryConfirmationFragment create(String newCountryCode, Intent intent, SCListingScreenEntryPoint entryPoint) {
        SCCountryConfirmationFragment scCountryConfirmationFragment = new SCCountryConfirmationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("newCountryCode", newCountryCode);
        bundle.putParcelable("deeplinkIntent", intent);
        bundle.putParcelable("entryPoint", entryPoint);
        scCountryConfirmationFragment.setArguments(bundle);
        return scCountryConfirmationFragment;
    }
}
