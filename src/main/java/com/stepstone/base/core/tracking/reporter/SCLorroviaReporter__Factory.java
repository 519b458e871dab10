/*
 * Toothpick factory for the singleton SCLorroviaReporter. It looks up the Application and
 * SCLorroviaApiWrapper in the root scope and hands them to the constructor, which throws if either
 * is null.
 */
package com.stepstone.base.core.tracking.reporter;

import android.app.Application;

import com.stepstone.base.core.tracking.wrapper.SCLorroviaApiWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLorroviaReporter__Factory implements Factory<SCLorroviaReporter> {
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getRootScope();
    }

    @Override
    public SCLorroviaReporter createInstance(Scope scope) {
        // The root scope is fetched once and used for both lookups.
        Scope targetScope = getTargetScope(scope);
        Application application = targetScope.getInstance(Application.class);
        SCLorroviaApiWrapper lorroviaApiWrapper =
                targetScope.getInstance(SCLorroviaApiWrapper.class);
        return new SCLorroviaReporter(application, lorroviaApiWrapper);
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
