/*
 * Gives a HarmonizedRequestCreateFavouritesState the same six dependencies, in the same order,
 * that the consolidated create-favourites injector supplies: request manager, request factory, UI
 * schedulers transformer, database helper, favourite change-event utility and Android objects
 * factory. Each comes from scope.getInstance by class and is assigned directly to a
 * package-visible field, so the target cannot keep those fields private.
 */
package com.stepstone.base.service.favourite.state.sync;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;

import schedulers.UiSchedulersTransformer;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class HarmonizedRequestCreateFavouritesState__MemberInjector implements MemberInjector<HarmonizedRequestCreateFavouritesState> {

    @Override
    public void inject(HarmonizedRequestCreateFavouritesState target, Scope scope) {
        target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
        target.requestFactory = scope.getInstance(SCRequestFactory.class);
        target.uiSchedulersTransformer = scope.getInstance(UiSchedulersTransformer.class);
        target.databaseHelper = scope.getInstance(SCDatabaseHelper.class);
        target.favouriteChangeEventUtil = scope.getInstance(SCFavouriteChangeEventUtil.class);
        target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
    }
}
