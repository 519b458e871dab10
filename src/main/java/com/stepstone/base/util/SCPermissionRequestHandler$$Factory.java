/*
 * Builds SCPermissionRequestHandler through its constructor for the Toothpick injector. The
 * factory reports a scope annotation and takes the parent scope bound to ApplyNowScope as its
 * target, so all four constructor arguments come from that scope.
 */
package com.stepstone.base.util;

import android.app.Activity;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.core.common.os.SCPermissionChecker;
import com.stepstone.base.util.dependencies.ApplyNowScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCPermissionRequestHandler$$Factory implements Factory<SCPermissionRequestHandler> {
    @Override // toothpick.Factory
    public SCPermissionRequestHandler createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // Arguments are looked up in constructor order: activity, permission checker, request
        // util, event bus provider.
        return new SCPermissionRequestHandler(targetScope.getInstance(Activity.class), targetScope.getInstance(SCPermissionChecker.class), targetScope.getInstance(SCRequestPermissionUtil.class), targetScope.getInstance(SCEventBusProvider.class));
    }

    @Override // toothpick.Factory
    public boolean hasScopeAnnotation() {
        return true;
    }

    @Override // toothpick.Factory
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public Scope getTargetScope(Scope scope) {
        // Walks up from the caller's scope to the one annotated with ApplyNowScope.
        return scope.getParentScope(ApplyNowScope.class);
    }
}
