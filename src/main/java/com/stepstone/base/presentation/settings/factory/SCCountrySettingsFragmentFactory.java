/*
 * Builds SCCountrySettingsFragment instances in three forms: with no arguments bundle, with only
 * "isTracked" set to true, or with a new country code under "newCountryCode" and an intent under
 * "intent". The intent key here is "intent", not the "deeplinkIntent" key that the confirmation
 * fragment factory uses.
 */
package com.stepstone.base.presentation.settings.factory;

import android.content.Intent;
import android.os.Bundle;

import com.stepstone.base.presentation.settings.view.SCCountrySettingsFragment;

import javax.inject.Singleton;

@Singleton
public final class SCCountrySettingsFragmentFactory {
    
    /**
     * No bundle is attached, so the fragment's getArguments() returns null rather than an empty
     * bundle. Only createTracked writes "isTracked".
     */
    public final SCCountrySettingsFragment create() {
        return new SCCountrySettingsFragment();
    }

    public final SCCountrySettingsFragment createTracked() {
        SCCountrySettingsFragment scCountrySettingsFragment = new SCCountrySettingsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTracked", true);
        scCountrySettingsFragment.setArguments(bundle);
        return scCountrySettingsFragment;
    }

    public final SCCountrySettingsFragment create(String newCountryCode, Intent intent) {
        SCCountrySettingsFragment scCountrySettingsFragment = new SCCountrySettingsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("newCountryCode", newCountryCode);
        bundle.putParcelable("intent", intent);
        scCountrySettingsFragment.setArguments(bundle);
        return scCountrySettingsFragment;
    }
}
