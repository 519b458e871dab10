/*
 * Builds login activities for Toothpick. createInstance makes a new object with the no-argument
 * constructor and fills its fields through the member injector, using the scope it is given, since
 * getTargetScope returns that scope unchanged. Each call to createInstance makes a fresh object,
 * and both annotation checks report false.
 */
package com.stepstone.base.screen.account;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoginActivity$$Factory implements Factory<SCLoginActivity> {

    private MemberInjector<SCLoginActivity> memberInjector;

    public SCLoginActivity$$Factory() {
        memberInjector = new com.stepstone.base.screen.account.SCLoginActivity$$MemberInjector();

    }

    @Override
    public SCLoginActivity createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        SCLoginActivity target = new com.stepstone.base.screen.account.SCLoginActivity();
        memberInjector.inject(target, targetScope);
        return target;
    }


    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
