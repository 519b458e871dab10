/*
 * Tells the Toothpick injector how to build the settings adapter. It is created with no arguments,
 * in the nearest parent scope that carries the ActivityScope annotation.
 */
package com.stepstone.base.presentation.settings.view.adapter;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSettingsAdapter__Factory implements Factory<SCSettingsAdapter> {
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(ActivityScope.class);
    }

    @Override
    public SCSettingsAdapter createInstance(Scope scope) {
        // The constructor takes no arguments, so nothing is looked up in the scope here.
        return new SCSettingsAdapter();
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
