/*
 * Country-settings state that, when attached, injects its dependencies and binds to the favourites
 * service through a connector. When the connection arrives, it passes the country code stored in
 * preferences to the binder, unbinds at once, and starts listening for a local user-logged-out
 * broadcast. That broadcast moves the state context on to SCChangeCountryState, carrying the new
 * country code held since construction. The favouritesConnected flag is shared between the
 * connection callback and detach, so the connector is unbound exactly once on either path.
 */
package com.stepstone.base.screen.settings.fragment.country.state;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.support.v4.content.LocalBroadcastManager;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import app.repository.PreferencesRepository;
import com.stepstone.base.screen.settings.fragment.country.SCCountrySettingsFragment;
import com.stepstone.base.service.SCFavouritesService;
import com.stepstone.base.service.ServiceConnectionCallback;
import com.stepstone.base.service.favourite.FavouritesServiceConnector;
import com.stepstone.base.service.favourite.factory.SCFavouritesServiceConnectorFactory;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

/**
 * Class represents state responsible for removing favourites for currently selected country
 * and moving on once the user logged out event is received.
 */
public final class SCRemoveFavouritesState
        extends CountrySettingsState
        implements ServiceConnectionCallback {

    @Inject
    public PreferencesRepository preferencesRepository;

    @Inject
    public SCFavouritesServiceConnectorFactory favouritesServiceConnectorFactory;

    @Inject
    public SCAndroidObjectsFactory androidObjectsFactory;

    private LocalBroadcastManager localBroadcastManager;
    private FavouritesServiceConnector favouritesServiceConnector;
    /**
     * True once the connection callback has run and already unbound the connector; detach checks
     * it to avoid a second unbind.
     */
    private boolean favouritesConnected;

    private final String countryCode;

    /**
     * This receiver is registered only after the service connection arrives, so a logout broadcast
     * sent before that point does not move the state on.
     */
    private final BroadcastReceiver userLoggedOutEventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            stateContext.transitionTo(new SCChangeCountryState(countryCode));
        }
    };

    public SCRemoveFavouritesState(String newCountryCode) {
        this.countryCode = newCountryCode;
    }

    @Override
    public void attachToFragment(SCCountrySettingsFragment countrySettingsFragment) {
        super.attachToFragment(countrySettingsFragment);

        // Injection must come before the factories are used below, because the injected fields are
        // null until then.
        final SCActivity activity = stateContext.getScActivity();
        DependencyInjector.inject(this, activity);

        localBroadcastManager = androidObjectsFactory.getLocalBroadcastManager(activity);

        favouritesServiceConnector = favouritesServiceConnectorFactory.createConnector(activity);
        // Cleared before registering, so a fresh attach starts as not connected until the callback
        // sets it.
        favouritesConnected = false;
        favouritesServiceConnector.register(this);
    }

    @Override
    public void detachFromFragment(SCCountrySettingsFragment countrySettingsFragment) {
        super.detachFromFragment(countrySettingsFragment);

        // Detach unregisters the receiver even on the path where the connection never arrived and
        // the receiver was never registered.
        unregisterLoggedOutReceiver();
        if (!favouritesConnected) {
            favouritesServiceConnector.unbind();
        }
    }

    @Override
    public void onServiceConnected(Binder binder) {
        handleFavouritesConnected((SCFavouritesService.FavouritesBinder) binder);
    }

    /**
     * Public entry point that onServiceConnected calls after casting the generic Binder to the
     * favourites binder type.
     */
    public void handleFavouritesConnected(SCFavouritesService.FavouritesBinder binder) {
        favouritesConnected = true;
        registerLoggedOutReceiver();

        // A null binder skips only the country update; the receiver is still registered and the
        // connector still unbound.
        if (binder != null) {
            // Passes the currently stored country code, not the new countryCode field, which is
            // kept for the transition after logout.
            binder.setCountryCode(preferencesRepository.getCountryCode());
        }

        favouritesServiceConnector.unbind();
    }

    private void registerLoggedOutReceiver() {
        IntentFilter logoutIntentFilter = androidObjectsFactory.createIntentFilter("com.stepstone.base.USER_LOGGED_OUT_EVENT");
        localBroadcastManager.registerReceiver(userLoggedOutEventReceiver, logoutIntentFilter);
    }

    private void unregisterLoggedOutReceiver() {
        localBroadcastManager.unregisterReceiver(userLoggedOutEventReceiver);
    }
}
