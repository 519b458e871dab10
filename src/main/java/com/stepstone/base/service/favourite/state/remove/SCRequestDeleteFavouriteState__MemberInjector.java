/*
 * Toothpick member injector that supplies an SCRequestDeleteFavouriteState with its request
 * manager, request factory, UI scheduler transformer and feature resolver, each looked up in the
 * scope by class.
 */
package com.stepstone.base.service.favourite.state.remove;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import background.FeatureResolver;

import im.UiSchedulersTransformer;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestDeleteFavouriteState__MemberInjector implements MemberInjector<SCRequestDeleteFavouriteState> {
  @Override public void inject(SCRequestDeleteFavouriteState target, Scope scope) {
    // There is no toastUtil here, in contrast to RequestDeleteFavouriteState__MemberInjector.
    target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
    target.requestFactory = scope.getInstance(SCRequestFactory.class);
    target.uiSchedulersTransformer = scope.getInstance(UiSchedulersTransformer.class);
    target.featureResolver = scope.getInstance(FeatureResolver.class);
  }
}
