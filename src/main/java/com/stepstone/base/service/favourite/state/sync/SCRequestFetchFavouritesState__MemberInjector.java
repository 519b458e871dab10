/*
 * Toothpick member injector that sets the five @Inject fields of SCRequestFetchFavouritesState
 * from a Scope.
 */
package com.stepstone.base.service.favourite.state.sync;

import com.stepstone.base.db.model.factory.SCListingFactory;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import schedulers.UiSchedulersTransformer;

import app.repository.PreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestFetchFavouritesState__MemberInjector implements MemberInjector<SCRequestFetchFavouritesState> {
  /**
   * Every field is assigned directly, and each gets the scope's instance for its declared type.
   * This includes listingFactory and preferencesRepository, which proceedToMerge reads later.
   */
  @Override public void inject(SCRequestFetchFavouritesState target, Scope scope) {
    target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.requestFactory = scope.getInstance(SCRequestFactory.class);
    target.uiSchedulersTransformer = scope.getInstance(UiSchedulersTransformer.class);
    target.listingFactory = scope.getInstance(SCListingFactory.class);
  }
}
