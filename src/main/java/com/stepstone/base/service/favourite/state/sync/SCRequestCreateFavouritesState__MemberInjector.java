/*
 * Toothpick member injector that assigns the four @Inject fields of SCRequestCreateFavouritesState
 * from a Scope, by field type.
 */
package com.stepstone.base.service.favourite.state.sync;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import schedulers.UiSchedulersTransformer;

import background.FeatureResolver;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestCreateFavouritesState__MemberInjector implements MemberInjector<SCRequestCreateFavouritesState> {
  /**
   * featureResolver is filled here like the other fields, even though the shown state code never
   * reads it.
   */
  @Override public void inject(SCRequestCreateFavouritesState target, Scope scope) {
    target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
    target.requestFactory = scope.getInstance(SCRequestFactory.class);
    target.uiSchedulersTransformer = scope.getInstance(UiSchedulersTransformer.class);
    target.featureResolver = scope.getInstance(FeatureResolver.class);
  }
}
