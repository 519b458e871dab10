/*
 * Initializer step that turns a device location into the selected country. execute starts a
 * background address lookup and arms a main-thread timeout at the same moment, and whichever
 * finishes first decides the next state. A resolved, supported country code leads to
 * SCSetSelectedCountryState. A null address, a missing or unsupported code, an error or the
 * timeout each lead to SCGetDefaultCountryState instead.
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
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.base.util.task.background.SCBackgroundTask;

import java.io.IOException;
import java.util.Locale;

import javax.inject.Inject;

import logging.Logger;
import events.EventBus;

public class SCExtractCountryFromLocationState extends InitializerState implements BackgroundTaskCallback<Address> {

    @Inject
    SCLocationRepository locationRepository;
    @Inject
    SCLocaleUtil localeUtil;
    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;
    private Handler handler;
    private SCBackgroundTask<Address> addressTask;
    private Location location;

    public SCExtractCountryFromLocationState(Location location) {
        this.location = location;
    }

    @Override
    public void execute(final SCApplicationInitializerExecutor applicationInitializerExecutor) {
        super.execute(applicationInitializerExecutor);
        EventBus.register(this);
        // The handler runs on the main looper, so the timeout fires on the main thread.
        handler = androidObjectsFactory.createHandler(Looper.getMainLooper());
        // fall back to the default country if the address lookup takes too long
        handler.postDelayed(timeoutRunnable, 2500L);
        addressTask = new SCBackgroundTask<Address>(this) {
            @Override
            public Address computeResult() throws IOException {
                return locationRepository.getAddress(location);
            }
        };
        addressTask.execute();
    }

    @Override
    public void onAddressResolved(Address address) {
        // The timeout is cancelled first so that it does not also switch state after a result has
        // arrived.
        handler.removeCallbacks(timeoutRunnable);
        if (address == null || address.getCountryCode() == null) {
            useDefaultCountry();
        } else {
            // Lower-cased with Locale.UK, so "DE" becomes "de" whatever the device's default
            // locale is.
            String countryCode = address.getCountryCode().toLowerCase(Locale.UK);
            if (localeUtil.isCountrySupported(countryCode)) {
                executor.setState(new SCSetSelectedCountryState(countryCode));
            } else {
                useDefaultCountry();
            }
        }
    }

    /**
     * Errors, such as an IOException thrown by getAddress, are logged and end in the default
     * country.
     */
    @Override
    public void onError(Throwable t) {
        Logger.error(t);
        handler.removeCallbacks(timeoutRunnable);
        useDefaultCountry();
    }

    public void useDefaultCountry() {
        executor.setState(new SCGetDefaultCountryState());
    }

    /**
     * Runs 2500 ms after execute unless a result or an error removes it first.
     */
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.debug("SCExtractCountryFromLocationState, address request canceled");
            addressTask.dispose();
            useDefaultCountry();
        }
    };
}
