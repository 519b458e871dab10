/*
 * Creates SCMagicLinkSentActivity instances for Toothpick and fills their injected fields through
 * SCMagicLinkSentActivity$$MemberInjector. The activity is unscoped: both annotation checks return
 * false and getTargetScope returns the scope it is given, so dependencies resolve from the
 * caller's scope.
 */
package com.stepstone.base.presentation.collectivelogin.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory produced by Toothpick that is responsible for injecting members (marked with @Inject annotation)
 * into given instance of SCMagicLinkSentActivity.
 */
public final class SCMagicLinkSentActivity$$Factory implements Factory<SCMagicLinkSentActivity> {

    private MemberInjector<SCMagicLinkSentActivity> memberInjector = new SCMagicLinkSentActivity$$MemberInjector();

    @Override
    public SCMagicLinkSentActivity createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        SCMagicLinkSentActivity current = new SCMagicLinkSentActivity();
        // Injection runs on the new instance before it is returned, so callers never see it
        // half-filled.
        memberInjector.inject(current, targetScope);
        return current;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
