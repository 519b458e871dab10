/*
 * Toothpick factory for SCFabricReporter. It looks up the one dependency, SCFabricApiWrapper, in
 * the root scope instead of the requesting scope.
 */
package com.stepstone.base.core.tracking.reporter;

import com.stepstone.base.core.tracking.wrapper.SCFabricApiWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFabricReporter__Factory implements Factory<SCFabricReporter> {
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getRootScope();
    }

    @Override
    public SCFabricReporter createInstance(Scope scope) {
        // getTargetScope always returns the root here, so the wrapper lookup goes to the root.
        SCFabricApiWrapper scFabricApiWrapper =
                (SCFabricApiWrapper) getTargetScope(scope).getInstance(SCFabricApiWrapper.class);
        return new SCFabricReporter(scFabricApiWrapper);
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
