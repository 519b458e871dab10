/*
 * Toothpick factory for SCComScoreTracker. It gets the SCComScoreReporter from the scope that made
 * the request and passes it to the constructor.
 */
package com.stepstone.base.core.tracking.tracker;

import com.stepstone.base.core.tracking.reporter.SCComScoreReporter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCComScoreTracker__Factory implements Factory<SCComScoreTracker> {
    @Override
    public SCComScoreTracker createInstance(Scope scope) {
        // Although the lookup starts from the requesting scope, the reporter's own factory targets
        // the root scope.
        SCComScoreReporter scComScoreReporter =
                (SCComScoreReporter) getTargetScope(scope).getInstance(SCComScoreReporter.class);
        return new SCComScoreTracker(scComScoreReporter);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Returns the requesting scope itself, not the root, and hasScopeAnnotation below is
        // false.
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
