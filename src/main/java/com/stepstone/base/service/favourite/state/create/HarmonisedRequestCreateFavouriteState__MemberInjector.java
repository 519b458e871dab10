/*
 * Sets the request manager, request factory and toast utility of a
 * HarmonisedRequestCreateFavouriteState from a Toothpick scope. Each is looked up by class and
 * written directly to its package-visible field, and the paired factory runs this right after
 * construction.
 */
package com.stepstone.base.service.favourite.state.create;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.message.SCToastUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class HarmonisedRequestCreateFavouriteState__MemberInjector implements MemberInjector<HarmonisedRequestCreateFavouriteState> {

    @Override
    public void inject(HarmonisedRequestCreateFavouriteState target, Scope scope) {
        target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
        target.requestFactory = scope.getInstance(SCRequestFactory.class);
        target.toastUtil = scope.getInstance(SCToastUtil.class);
    }
}
