/*
 * Toothpick factory for SCIVWTracker. It looks up the SCIVWReporter from the requesting scope and
 * passes it to the constructor.
 */
package com.stepstone.base.core.tracking.tracker;

import com.stepstone.base.core.tracking.reporter.SCIVWReporter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCIVWTracker__Factory implements Factory<SCIVWTracker> {
    @Override
    public SCIVWTracker createInstance(Scope scope) {
        SCIVWReporter scivwReporter =
                (SCIVWReporter) getTargetScope(scope).getInstance(SCIVWReporter.class);
        return new SCIVWTracker(scivwReporter);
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
