/*
 * Initializer state that reverse-geocodes a location on a background task and races it against a
 * 2500 ms timeout posted on the main looper. enter starts both. onSuccess and onError remove the
 * timeout, and the timeout cancels the request, so normally one path decides the next state. A
 * supported country code moves to SetDefaultLanguageState through countryStateFactory. A null
 * address, a missing or unsupported code, an error or the timeout moves to the default-country
 * state. stateContext comes from the base class and must be set by super.enter before any
 * transition.
 */
package com.stepstone.base.common.initializer.state;

import android.location.Address;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor;
import com.stepstone.base.core.common.data.SCLocationRepository;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.util.SCLocaleUtil;

import java.io.IOException;
import java.util.Locale;

import javax.inject.Provider;

import logging.Logger;
import app.task.BackgroundTask;
import app.task.ResultCallback;

public class ExtractCountryFromLocationState extends SCAbstractInitializerState implements ResultCallback<Address> {

    private final Location location;
    private final SCLocationRepository locationRepository;
    private final SCLocaleUtil localeUtil;
    private final SCAndroidObjectsFactory androidObjectsFactory;
    private final SetDefaultLanguageState.Factory countryStateFactory;
    private final Provider<SCGetDefaultCountryState> defaultCountryStateProvider;

    /**
     * Assigned in enter just after the timeout is posted. The timeout runnable cancels it.
     */
    private BackgroundTask<Address> addressRequest;
    private Handler timeoutHandler;

    /**
     * Runs once, 2500 ms after enter, unless a result callback removed it first. It cancels the
     * lookup and falls back to the default country.
     */
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.debug("SCExtractCountryFromLocationState, address request canceled");
            addressRequest.cancel();
            useDefaultCountry();
        }
    };

    public ExtractCountryFromLocationState(Location location, SCLocationRepository locationRepository, SCLocaleUtil localeUtil, SCAndroidObjectsFactory androidObjectsFactory,
                                           SetDefaultLanguageState.Factory countryStateFactory, Provider<SCGetDefaultCountryState> defaultCountryStateProvider) {
        this.location = location;
        this.locationRepository = locationRepository;
        this.localeUtil = localeUtil;
        this.androidObjectsFactory = androidObjectsFactory;
        this.countryStateFactory = countryStateFactory;
        this.defaultCountryStateProvider = defaultCountryStateProvider;
    }

    @Override
    public void onSuccess(Address result) {
        // The timeout is removed first, so it cannot fire later and start a second transition.
        timeoutHandler.removeCallbacks(timeoutRunnable);

        if (result == null || result.getCountryCode() == null) {
            useDefaultCountry();
        } else {
            // Locale.UK makes the lowercasing independent of the device locale, for example "DE"
            // becomes "de".
            String countryCode = result.getCountryCode().toLowerCase(Locale.UK);

            // For example, "de" is passed on only if localeUtil lists it as supported. Any other
            // code falls back to the default.
            if (localeUtil.isSupportedCountry(countryCode)) {
                stateContext.transitionTo(countryStateFactory.create(countryCode));
            } else {
                useDefaultCountry();
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        Logger.error(error);

        timeoutHandler.removeCallbacks(timeoutRunnable);
        useDefaultCountry();
    }

    public void useDefaultCountry() {
        // The provider supplies the state object for the transition.
        stateContext.transitionTo(defaultCountryStateProvider.get());
    }

    @Override
    public void enter(SCApplicationInitializerExecutor applicationInitializerExecutor) {
        super.enter(applicationInitializerExecutor);

        // The handler is bound to the main looper, so the timeout runs on the main thread whatever
        // thread called enter.
        timeoutHandler = androidObjectsFactory.createHandler(Looper.getMainLooper());
        timeoutHandler.postDelayed(timeoutRunnable, 2500);

        // This state is the callback, so the geocoding result arrives in onSuccess and a thrown
        // IOException in onError.
        addressRequest = new BackgroundTask<Address>(this) {
            @Override
            public Address doInBackground() throws IOException {
                return locationRepository.reverseGeocode(location);
            }
        };

        addressRequest.execute();
    }

    public interface Factory {

        /**
         * Builds a state for one location.
         */
        ExtractCountryFromLocationState create(Location location);

    }

}
