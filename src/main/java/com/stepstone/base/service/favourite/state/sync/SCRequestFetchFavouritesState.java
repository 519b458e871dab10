/*
 * Downloads the user's favourites from the server and passes them on for merging. onEnter injects
 * the dependencies, then passes executeFetchRequest as the work, proceedToMerge as the success
 * handler and handleFetchError as the error handler. A successful response is converted into
 * Favourite objects, and the flow moves to SCMergeFavouritesState. On an error the flow goes
 * either to the authentication state or to the delete check.
 */
package com.stepstone.base.service.favourite.state.sync;

import a20.x_2;

import android.annotation.SuppressLint;

import com.stepstone.base.db.model.Favourite;
import com.stepstone.base.db.model.factory.SCListingFactory;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.service.favourite.task.FavouriteSyncTask;

import java.util.List;

import javax.inject.Inject;

import schedulers.UiSchedulersTransformer;

import app.repository.PreferencesRepository;

import errors.AuthenticationFailedException;

import requests.FavouriteFetchRequest;

import network.NetworkResponse;

import dto.FavouritesResponse;

public class SCRequestFetchFavouritesState extends FavouriteSyncBaseState {

    @Inject
    SCNetworkRequestManager requestManager;
    @Inject
    SCRequestFactory requestFactory;
    @Inject
    PreferencesRepository preferencesRepository;
    @Inject
    UiSchedulersTransformer uiSchedulersTransformer;
    @Inject
    SCListingFactory listingFactory;

    /**
     * The body is cast to FavouritesResponse without a type check. The sync token and user id are
     * read from preferences at this point and attached by the listing factory.
     */
    private void proceedToMerge(NetworkResponse fetchResponse) {
        List<Favourite> favouriteList = listingFactory.toFavourites(((FavouritesResponse) fetchResponse.getBody()).getFavourites(),
                preferencesRepository.getSyncToken(),
                preferencesRepository.getUserId());
        task.setState(new SCMergeFavouritesState(favouriteList));
    }

    /**
     * Returns the raw NetworkResponse, which proceedToMerge receives on success.
     */
    private NetworkResponse executeFetchRequest() {
        FavouriteFetchRequest request = requestFactory.createFavouriteFetchRequest();
        return requestManager.execute(request);
    }

    /**
     * A failed fetch other than an authentication failure does not end the sync. It continues with
     * SCCheckForFavouritesToDeleteState.
     */
    private void handleFetchError(Throwable throwable) {
        if (throwable instanceof AuthenticationFailedException) {
            task.setState(new SCAuthenticationFailedState());
        } else {
            task.setState(new SCCheckForFavouritesToDeleteState());
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onEnter(FavouriteSyncTask task) {
        super.onEnter(task);
        di.Injector.inject(this);
        x_2
                .u(this::executeFetchRequest)
                .e(uiSchedulersTransformer.forSingle())
                .G(this::proceedToMerge, this::handleFetchError);
    }

}
