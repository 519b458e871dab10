/*
 * Gives a RequestFetchFavouritesStrategySelectorState its FeatureResolver, fetched by class from
 * the Toothpick scope and written straight to its package-visible field.
 */
package com.stepstone.base.service.favourite.state.sync;

import background.FeatureResolver;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class RequestFetchFavouritesStrategySelectorState__MemberInjector implements MemberInjector<RequestFetchFavouritesStrategySelectorState> {

    @Override
    public void inject(RequestFetchFavouritesStrategySelectorState target, Scope scope) {
        target.featureResolver = scope.getInstance(FeatureResolver.class);
    }
}
