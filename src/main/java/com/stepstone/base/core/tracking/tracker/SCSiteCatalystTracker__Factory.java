/*
 * Toothpick factory for SCSiteCatalystTracker. It looks up the SCSitecatalystReporter from the
 * requesting scope and passes it to the constructor.
 */
package com.stepstone.base.core.tracking.tracker;

import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSiteCatalystTracker__Factory implements Factory<SCSiteCatalystTracker> {
    @Override
    public SCSiteCatalystTracker createInstance(Scope scope) {
        // The lookup starts from the requesting scope, while the reporter's own factory targets
        // the root scope.
        SCSitecatalystReporter sCSitecatalystReporter =
                (SCSitecatalystReporter) getTargetScope(scope).getInstance(SCSitecatalystReporter.class);
        return new SCSiteCatalystTracker(sCSitecatalystReporter);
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
