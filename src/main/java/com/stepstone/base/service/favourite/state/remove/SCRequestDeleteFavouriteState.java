/*
 * Remote step of favourite removal: on entry it builds a delete request from the favourite's
 * listing id, runs it through the request manager and handles the outcome on the UI scheduler.
 * Success leads to SCRemoveFavouriteInDatabaseState, an AuthenticationException leads to
 * SCAuthenticationFailedState, and any other error leads to SCMarkDeletionFailedInDatabaseState.
 */
package com.stepstone.base.service.favourite.state.remove;

import android.annotation.SuppressLint;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.service.favourite.task.FavouriteStateMachine;

import background.FeatureResolver;

import im.UiSchedulersTransformer;

import javax.inject.Inject;

import kk.AuthenticationException;

import lk.DeleteFavouriteRequest;

import wl.InjectionHelper;

public class SCRequestDeleteFavouriteState extends FavouriteState {

    @Inject
    SCNetworkRequestManager requestManager;

    @Inject
    SCRequestFactory requestFactory;

    @Inject
    UiSchedulersTransformer uiSchedulersTransformer;

    @Inject
    FeatureResolver featureResolver;

    @Override
    @SuppressLint("CheckResult")
    public void onEnter(FavouriteStateMachine stateMachine) {
        super.onEnter(stateMachine);
        // Injection has to come before the chain, because its lambda reads requestFactory and
        // requestManager.
        InjectionHelper.register(this);

        // The delete request runs off the UI thread; the result is delivered on the UI scheduler
        gw.b_2.n(() -> {
            final DeleteFavouriteRequest request = requestFactory.createDeleteFavouriteRequest(machine.getFavourite().getListingId());
            requestManager.executeRequest(request);
        })
                .g(uiSchedulersTransformer.getScheduler())
                .w(this::onRequestSucceeded, this::onError);
    }

    private void onError(Throwable e) {
        // AuthenticationException or any subclass of it counts as an authentication failure, and
        // every other throwable falls to the else branch.
        if (e instanceof AuthenticationException) {
            ((FavouriteStateMachine) machine).changeState(new SCAuthenticationFailedState());
        } else {
            ((FavouriteStateMachine) machine).changeState(new SCMarkDeletionFailedInDatabaseState());
        }
    }

    private void onRequestSucceeded() {
        ((FavouriteStateMachine) machine).changeState(new SCRemoveFavouriteInDatabaseState());
    }
}
