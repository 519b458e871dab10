/*
 * Sends the create request for a batch of favourites and branches on the outcome. onEnter injects
 * the dependencies, then passes executeCreateRequest as the work and two method references as the
 * result handlers. On success the flow goes to SCMarkCreationSuccessfulState. On an authentication
 * failure it goes to SCAuthenticationFailedState. On any other error it goes to
 * SCMarkCreationFailedState. In each case the same favourites list is carried along.
 */
package com.stepstone.base.service.favourite.state.sync;

import a20.b_2;

import android.annotation.SuppressLint;

import com.stepstone.base.db.model.FavouriteItem;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.service.favourite.task.FavouriteSyncTask;

import java.util.List;

import javax.inject.Inject;

import schedulers.UiSchedulersTransformer;

import background.FeatureResolver;

import errors.AuthenticationFailedException;

import requests.FavouriteCreateRequest;

public class SCRequestCreateFavouritesState extends FavouriteSyncBaseState {

    private final List<FavouriteItem> favourites;

    @Inject
    SCNetworkRequestManager requestManager;
    @Inject
    SCRequestFactory requestFactory;
    @Inject
    UiSchedulersTransformer uiSchedulersTransformer;
    @Inject
    FeatureResolver featureResolver;

    public SCRequestCreateFavouritesState(List<FavouriteItem> favourites) {
        this.favourites = favourites;
    }

    /**
     * Hands the same favourites on, so the ids marked as created match the ids that were sent.
     */
    private void proceedToMarkCreationSuccess() {
        task.setState(new SCMarkCreationSuccessfulState(favourites));
    }

    private void executeCreateRequest() {
        // toArray with a zero-length array returns an array sized to the list: two favourites give
        // a two-element array, and an empty list sends an empty array. The response from execute
        // is discarded.
        FavouriteCreateRequest request = requestFactory.createFavouriteCreateRequest(favourites.toArray(new FavouriteItem[0]));
        requestManager.execute(request);
    }

    /**
     * Only AuthenticationFailedException leads to the authentication state. Every other throwable
     * marks this batch as failed.
     */
    private void handleCreateError(Throwable throwable) {
        if (throwable instanceof AuthenticationFailedException) {
            task.setState(new SCAuthenticationFailedState());
        } else {
            task.setState(new SCMarkCreationFailedState(favourites));
        }
    }

    /**
     * The value returned by the chain is not kept, and the CheckResult lint would otherwise flag
     * that.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onEnter(FavouriteSyncTask task) {
        super.onEnter(task);
        di.Injector.inject(this);
        b_2
                .u(this::executeCreateRequest)
                .j(uiSchedulersTransformer.forCompletable())
                .G(this::proceedToMarkCreationSuccess, this::handleCreateError);
    }


}
