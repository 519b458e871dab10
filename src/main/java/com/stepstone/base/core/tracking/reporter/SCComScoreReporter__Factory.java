/*
 * Toothpick factory for the singleton SCComScoreReporter. It looks up the Application and
 * SCComScoreApiWrapper in the root scope and passes both to the constructor.
 */
package com.stepstone.base.core.tracking.reporter;

import android.app.Application;

import com.stepstone.base.core.tracking.wrapper.SCComScoreApiWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCComScoreReporter__Factory implements Factory<SCComScoreReporter> {
    @Override
    public Scope getTargetScope(Scope scope) {
        // Returns the root scope, whichever scope made the request, so dependencies are always
        // looked up there.
        return scope.getRootScope();
    }

    @Override
    public SCComScoreReporter createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        Application application = targetScope.getInstance(Application.class);
        SCComScoreApiWrapper comScoreApiWrapper
                = targetScope.getInstance(SCComScoreApiWrapper.class);
        return new SCComScoreReporter(application, comScoreApiWrapper);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
