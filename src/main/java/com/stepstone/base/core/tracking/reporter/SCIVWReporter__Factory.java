/*
 * Toothpick factory for SCIVWReporter. It looks up the Application and SCIVWApiWrapper in the root
 * scope and passes both to the constructor.
 */
package com.stepstone.base.core.tracking.reporter;

import android.app.Application;

import com.stepstone.base.core.tracking.wrapper.SCIVWApiWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCIVWReporter__Factory implements Factory<SCIVWReporter> {
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getRootScope();
    }

    @Override
    public SCIVWReporter createInstance(Scope scope) {
        // The root scope is fetched once and used for both lookups.
        Scope targetScope = getTargetScope(scope);
        Application application = targetScope.getInstance(Application.class);
        SCIVWApiWrapper iivwApiWrapper = targetScope.getInstance(SCIVWApiWrapper.class);
        return new SCIVWReporter(application, iivwApiWrapper);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    /**
     * Reports the class as scope-annotated, paired with the root target scope above.
     */
    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
