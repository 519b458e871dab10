/*
 * Toothpick MemberInjector that sets SCCheckUserLoginState's sessionUtil from the scope's c call
 * keyed by SCSessionUtil.
 */
package com.stepstone.base.screen.settings.fragment.country.state;

import com.stepstone.base.util.SCSessionUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckUserLoginState$$MemberInjector implements MemberInjector<SCCheckUserLoginState> {
    @Override
    public void inject(SCCheckUserLoginState t, Scope scope) {
        t.sessionUtil = scope.c(SCSessionUtil.class);
    }
}
