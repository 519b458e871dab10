/*
 * Toothpick factory for SCDismissCurrentNotificationsState. createInstance builds the state with
 * its no-argument constructor and runs SCDismissCurrentNotificationsState$$MemberInjector on it
 * with the scope it was given, because getTargetScope returns that scope unchanged. Both
 * annotation flags return false, so no scope or singleton binding is declared.
 */
package com.stepstone.base.screen.settings.fragment.country.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCDismissCurrentNotificationsState$$Factory implements Factory<SCDismissCurrentNotificationsState> {
    /**
     * A single injector instance is shared across all createInstance calls.
     */
    private MemberInjector<SCDismissCurrentNotificationsState> memberInjector = new SCDismissCurrentNotificationsState$$MemberInjector();

    @Override
    public SCDismissCurrentNotificationsState createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        SCDismissCurrentNotificationsState scDismissCurrentNotificationsState = new SCDismissCurrentNotificationsState();
        this.memberInjector.inject(scDismissCurrentNotificationsState, targetScope);
        return scDismissCurrentNotificationsState;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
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
