package com.stepstone.base.presentation.collectivelogin.view;

import com.stepstone.base.presentation.collectivelogin.navigator.SCMagicLinkNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Member injector produced by Toothpick that is responsible for injecting members (marked with @Inject annotation)
 * into given instance of SCMagicLinkSentActivity.
 */
public final class SCMagicLinkSentActivity$$MemberInjector implements MemberInjector<SCMagicLinkSentActivity> {

    private MemberInjector superMemberInjector = new SCAbstractMagicLinkActivity$$MemberInjector();

    @Override
    public void inject(SCMagicLinkSentActivity target, Scope scope) {
        // Inherited members are injected first, so base fields are set before the navigator. Both
        // come from the same scope.
        this.superMemberInjector.inject(target, scope);
        target.magicLinkNavigator = scope.getInstance(SCMagicLinkNavigator.class);
    }

}
