/*
 * Starts a favourites sync through a bound favourites service, for the logged-in user and the
 * stored country code. The constructor binds the service straight away. synchronize() runs the
 * sync at once when a binder is available; otherwise it registers this handler so that
 * onServiceConnected runs the sync once the connection arrives. disconnect unbinds the service.
 */
package com.stepstone.base.screen.onboarding.presenter.handler;

import android.app.Activity;
import android.os.Binder;

import app.repository.PreferencesRepository;
import com.stepstone.base.service.SCFavouritesService;
import com.stepstone.base.service.ServiceConnectionCallback;
import com.stepstone.base.service.favourite.FavouritesServiceConnector;
import com.stepstone.base.util.SCSessionUtil;

import javax.inject.Inject;

public class SCFavouritesSynchronizeHandler implements ServiceConnectionCallback {

    @Inject
    SCSessionUtil sessionUtil;

    @Inject
    PreferencesRepository preferencesRepository;

    private FavouritesServiceConnector favouritesConnection;

    @Inject
    public SCFavouritesSynchronizeHandler(Activity activity) {
        favouritesConnection = new FavouritesServiceConnector(activity);
        favouritesConnection.bindService();
    }

    public void synchronize() {
        SCFavouritesService.FavouritesBinder favouritesBinder = getService();
        // A null binder means the service is not connected yet, so the sync is put off until
        // onServiceConnected.
        if (favouritesBinder == null) {
            favouritesConnection.setServiceConnectionCallback(this);
        } else {
            synchronize(favouritesBinder);
        }
    }

    public void disconnect() {
        favouritesConnection.unbindService();
    }

    @Override
    public void onServiceConnected(Binder binder) {
        // The binder has to be a FavouritesBinder, or this cast throws ClassCastException.
        synchronize((SCFavouritesService.FavouritesBinder) binder);
    }

    public SCFavouritesService.FavouritesBinder getService() {
        return favouritesConnection.getBinder();
    }

    public void synchronize(SCFavouritesService.FavouritesBinder favouritesService) {
        // No sync happens when no user is logged in.
        if (sessionUtil.isUserLoggedIn()) {
            favouritesService.synchronize(preferencesRepository.getCountryCode());
        }
    }
}
