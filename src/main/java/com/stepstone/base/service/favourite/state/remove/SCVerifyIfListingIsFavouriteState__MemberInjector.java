/*
 * Toothpick member injector that sets the single featureResolver field of an
 * SCVerifyIfListingIsFavouriteState from the given scope.
 */
package com.stepstone.base.service.favourite.state.remove;

import background.FeatureResolver;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCVerifyIfListingIsFavouriteState__MemberInjector implements MemberInjector<SCVerifyIfListingIsFavouriteState> {
  @Override public void inject(SCVerifyIfListingIsFavouriteState target, Scope scope) {
    target.featureResolver = scope.getInstance(FeatureResolver.class);
  }
}
