/*
 * Fills the toast utility and broadcast service fields of an SCInformAboutLogoutState from a
 * Toothpick scope, fetching each by class and assigning the package-visible field directly.
 */
package com.stepstone.base.service.favourite.state.logout;

import com.stepstone.base.util.message.SCToastUtil;

import services.BroadcastService;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCInformAboutLogoutState__MemberInjector implements MemberInjector<SCInformAboutLogoutState> {

    @Override
    public void inject(SCInformAboutLogoutState target, Scope scope) {
        target.toastUtil = scope.getInstance(SCToastUtil.class);
        target.sendBroadcastService = scope.getInstance(BroadcastService.class);
    }
}
