/*
 * Toothpick factory that builds a new SCReconfigureTrackersRepositoryImpl on each createInstance
 * call, resolving from the very scope it is given. It fetches the tracker manager and preferences
 * repository directly, takes the IVW tracker as a Lazy handle and passes all three to the
 * constructor in that order. Every annotation flag returns false, so no singleton, releasable or
 * scope handling is requested.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCReconfigureTrackersRepositoryImpl__Factory implements Factory<com.stepstone.base.data.repository.SCReconfigureTrackersRepositoryImpl> {
    @Override public com.stepstone.base.data.repository.SCReconfigureTrackersRepositoryImpl createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        com.stepstone.base.util.analytics.SCTrackerManager param1 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
        // Only a Lazy handle is requested, to match the constructor's Lazy parameter, so the
        // tracker is not built when the repository is injected.
        toothpick.Lazy param2 = targetScope.getLazy(com.stepstone.base.core.tracking.tracker.SCIVWTracker.class);
        app.repository.PreferencesRepository param3 = targetScope.getInstance(app.repository.PreferencesRepository.class);
        return new com.stepstone.base.data.repository.SCReconfigureTrackersRepositoryImpl(param1, param2, param3);
    }

    @Override public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override public boolean hasScopeAnnotation() {
        return false;
    }
}
