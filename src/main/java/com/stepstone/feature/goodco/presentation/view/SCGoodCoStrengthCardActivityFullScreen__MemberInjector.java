/*
 * Fills the injected fields of the full-screen strength card activity. The base strength card
 * activity's injector runs first on the same target and scope, and then the clickable text
 * provider is taken from that scope.
 */
package com.stepstone.feature.goodco.presentation.view;

import com.stepstone.feature.goodco.presentation.provider.SCGoodCoClickableTextProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCGoodCoStrengthCardActivityFullScreen__MemberInjector implements MemberInjector<SCGoodCoStrengthCardActivityFullScreen> {

    private MemberInjector superMemberInjector = new SCBaseGoodCoStrengthCardActivity__MemberInjector();

    @Override
    public void inject(SCGoodCoStrengthCardActivityFullScreen target, Scope scope) {
        superMemberInjector.inject(target, scope);
        target.goodCoClickableTextProvider = scope.getInstance(SCGoodCoClickableTextProvider.class);

    }
}
