/*
 * Toothpick member injector for RequestDeleteFavouriteState, filling its five dependency fields by
 * class lookup in the supplied scope.
 */
package com.stepstone.base.service.favourite.state.remove;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.message.SCToastUtil;

import background.FeatureResolver;

import im.UiSchedulersTransformer;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class RequestDeleteFavouriteState__MemberInjector implements MemberInjector<RequestDeleteFavouriteState> {
  @Override public void inject(RequestDeleteFavouriteState target, Scope scope) {
    // Each instance comes from the scope on every call; nothing is cached in this injector between
    // calls.
    target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
    target.requestFactory = scope.getInstance(SCRequestFactory.class);
    target.uiSchedulersTransformer = scope.getInstance(UiSchedulersTransformer.class);
    // Unlike SCRequestDeleteFavouriteState__MemberInjector, this one also supplies toastUtil, and
    // the other four bindings are the same.
    target.toastUtil = scope.getInstance(SCToastUtil.class);
    target.featureResolver = scope.getInstance(FeatureResolver.class);
  }
}
