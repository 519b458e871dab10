/*
 * Creates SCLoadUserInfoActivity for Toothpick through its no-argument constructor and then fills
 * its injected fields from the requesting scope. The activity carries no scope annotation, so the
 * factory only builds and injects.
 */
package com.stepstone.feature.apply.presentation.nativ.operation.loaduserinfo.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadUserInfoActivity__Factory implements Factory<com.stepstone.feature.apply.presentation.nativ.operation.loaduserinfo.view.SCLoadUserInfoActivity> {
    /**
     * One member injector is made per factory and reused for every activity it creates.
     */
    private MemberInjector<com.stepstone.feature.apply.presentation.nativ.operation.loaduserinfo.view.SCLoadUserInfoActivity> memberInjector = new com.stepstone.feature.apply.presentation.nativ.operation.loaduserinfo.view.SCLoadUserInfoActivity__MemberInjector();

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override 
    public com.stepstone.feature.apply.presentation.nativ.operation.loaduserinfo.view.SCLoadUserInfoActivity createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        SCLoadUserInfoActivity scLoadUserInfoActivity = new SCLoadUserInfoActivity();
        // The activity takes nothing through its constructor, so its injected fields are set only
        // here, after construction, and stay null until this runs.
        memberInjector.inject(scLoadUserInfoActivity, targetScope);
        return scLoadUserInfoActivity;
    }

    @Override 
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override 
    public boolean hasScopeAnnotation() {
        return false;
    }

}
