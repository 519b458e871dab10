/*
 * Network step of the favourite-creation state machine. On entry it injects its dependencies,
 * builds a create request from the current user's id and sends it through the request manager,
 * with itself as the listener. The callbacks then move the owning task on: success to
 * SCMarkCreationSuccessfulState, authentication failure to SCAuthenticationFailedState, and
 * onError to MarkCreationFailedState after a short generic-error toast.
 */
package com.stepstone.base.service.favourite.state.create;

import android.widget.Toast;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.service.favourite.task.SCCreateFavouriteTask;
import com.stepstone.base.util.AuthFailureListener;
import com.stepstone.base.util.message.SCToastUtil;

import javax.inject.Inject;

import di.Injector;

import errors.RequestError;

import requests.CreateFavouriteRequest;

import res.Strings;

import responses.CreateFavouriteResponse;

public class HarmonisedRequestCreateFavouriteState extends FavouriteCreateBaseState implements AuthFailureListener<CreateFavouriteResponse> {
    @Inject
    SCNetworkRequestManager requestManager;
    @Inject
    SCRequestFactory requestFactory;
    @Inject
    SCToastUtil toastUtil;

    @Override
    public void onAuthenticationFailed(RequestError errorBundle) {
        task.changeState(new SCAuthenticationFailedState());
    }

    @Override
    protected void onError() {
        toastUtil.show(Strings.generic_error, Toast.LENGTH_SHORT);
        task.changeState(new MarkCreationFailedState());
    }

    @Override
    public void onEnter(SCCreateFavouriteTask task) {
        super.onEnter(task);
        // Injection must come before requestFactory and requestManager are first used on the next
        // lines.
        Injector.inject(this);
        CreateFavouriteRequest request = requestFactory.createRequest(this.task.getUser().getId());
        requestManager.execute(request, this, "favourites_create");
    }

    @Override
    public void onSuccess(CreateFavouriteResponse result) {
        task.changeState(new SCMarkCreationSuccessfulState());
    }
}
