/*
 * Toothpick factory for SCLorroviaTracker. It looks up the singleton SCLorroviaReporter from the
 * requesting scope and passes it to the constructor.
 */
package com.stepstone.base.core.tracking.tracker;

import com.stepstone.base.core.tracking.reporter.SCLorroviaReporter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLorroviaTracker__Factory implements Factory<SCLorroviaTracker> {
    @Override
    public SCLorroviaTracker createInstance(Scope scope) {
        SCLorroviaReporter scLorroviaReporter =
                (SCLorroviaReporter) getTargetScope(scope).getInstance(SCLorroviaReporter.class);
        return new SCLorroviaTracker(scLorroviaReporter);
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
