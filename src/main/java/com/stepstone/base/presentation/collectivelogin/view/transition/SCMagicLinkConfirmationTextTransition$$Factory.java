/*
 * Toothpick factory for SCMagicLinkConfirmationTextTransition. It calls the no-argument
 * constructor, then lets SCMagicLinkConfirmationTextTransition$$MemberInjector set dimensionUtil
 * from the target scope. Neither annotation check is set, so the target scope is the scope passed
 * in.
 */
package com.stepstone.base.presentation.collectivelogin.view.transition;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory produced by Toothpick that is responsible for injecting members (marked with @Inject annotation)
 * into given instance of SCMagicLinkConfirmationTextTransition.
 */
public final class SCMagicLinkConfirmationTextTransition$$Factory implements Factory<SCMagicLinkConfirmationTextTransition> {

    private MemberInjector<SCMagicLinkConfirmationTextTransition> memberInjector= new SCMagicLinkConfirmationTextTransition$$MemberInjector();

    @Override
    public SCMagicLinkConfirmationTextTransition createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        SCMagicLinkConfirmationTextTransition current = new SCMagicLinkConfirmationTextTransition();
        // Runs after construction, so the dimensionUtil assigned here is the one buildAnimator
        // will read.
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
