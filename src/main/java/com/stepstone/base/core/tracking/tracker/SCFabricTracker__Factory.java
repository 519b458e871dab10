/*
 * Toothpick factory for SCFabricTracker. It looks up the SCFabricReporter from the requesting
 * scope and passes it to the constructor.
 */
package com.stepstone.base.core.tracking.tracker;

import com.stepstone.base.core.tracking.reporter.SCFabricReporter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFabricTracker__Factory implements Factory<SCFabricTracker> {
    @Override
    public SCFabricTracker createInstance(Scope scope) {
        SCFabricReporter scFabricReporter =
                (SCFabricReporter) getTargetScope(scope).getInstance(SCFabricReporter.class);
        return new SCFabricTracker(scFabricReporter);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Returns the requesting scope unchanged. Together with hasScopeAnnotation returning
        // false, the tracker carries no scope of its own.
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
