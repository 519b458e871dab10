/*
 * Fills the strength card fragment's injected fields. The base fragment injector runs first on the
 * same target and scope, and then the bitmap loader is fetched from that scope.
 */
package com.stepstone.feature.goodco.presentation.view;

import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.base.util.SCBitmapLoader;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCGoodCoStrengthCardFragment__MemberInjector implements MemberInjector<SCGoodCoStrengthCardFragment> {

    private MemberInjector superMemberInjector = new SCFragment__MemberInjector();

    @Override
    public void inject(SCGoodCoStrengthCardFragment target, Scope scope) {
        superMemberInjector.inject(target, scope);
        target.bitmapLoader = scope.getInstance(SCBitmapLoader.class);
    }
}
