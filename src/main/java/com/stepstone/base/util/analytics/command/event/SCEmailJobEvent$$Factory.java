/*
 * Builds SCEmailJobEvent instances for Toothpick. Each createInstance call resolves an Application
 * and a String from the given scope and constructs a new event. It then runs the member injector
 * to fill the event's injected field. Both annotation flags return false, and each call makes a
 * new object.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCEmailJobEvent$$Factory implements Factory<SCEmailJobEvent> {

    private MemberInjector<SCEmailJobEvent> memberInjector = new SCEmailJobEvent$$MemberInjector();

    @Override public SCEmailJobEvent createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        Application application = targetScope.getInstance(Application.class);
        java.lang.String listingServerId = targetScope.getInstance(java.lang.String.class);
        SCEmailJobEvent scEmailJobEvent = new SCEmailJobEvent(application, listingServerId);
        // Field injection runs only after the constructor returns, so the provider field is still
        // null while the constructor runs.
        memberInjector.inject(scEmailJobEvent, targetScope);
        return scEmailJobEvent;
    }

    @Override public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override public boolean hasScopeAnnotation() {
        return false;
    }
}
