/*
 * Toothpick factory for SCPaperPlaneTransition. It calls the no-argument constructor, then lets
 * SCPaperPlaneTransition$$MemberInjector set dimensionUtil from the target scope. Neither
 * annotation check is set, so the target scope is simply the scope passed in.
 */
package com.stepstone.base.presentation.collectivelogin.view.transition;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory produced by Toothpick that is responsible for injecting members (marked with @Inject annotation)
 * into given instance of SCPaperPlaneTransition.
 */
public final class SCPaperPlaneTransition$$Factory implements Factory<SCPaperPlaneTransition> {

    private MemberInjector<SCPaperPlaneTransition> memberInjector = new SCPaperPlaneTransition$$MemberInjector();

    @Override
    public SCPaperPlaneTransition createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        SCPaperPlaneTransition current = new SCPaperPlaneTransition();
        memberInjector.inject(current, targetScope);
        // Injection finishes before the instance is returned, so buildAnimator can use
        // dimensionUtil.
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
