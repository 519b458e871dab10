/*
 * Fills SCLoginTypeBasic's request manager, session util and request factory by asking the given
 * Toothpick scope for an instance of each type.
 */
package com.stepstone.base.screen.account.model;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.SCSessionUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoginTypeBasic$$MemberInjector implements MemberInjector<SCLoginTypeBasic> {

    @Override
    public void inject(SCLoginTypeBasic target, Scope scope) {
        target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
        target.sessionUtil = scope.getInstance(SCSessionUtil.class);
        target.requestFactory = scope.getInstance(SCRequestFactory.class);
    }
}
