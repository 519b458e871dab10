/*
 * Toothpick factory that builds the result delegate. The delegate has no dependencies, so
 * createInstance never touches the scope it is passed.
 */
package com.stepstone.feature.apply.presentation.nativ.operation.fileuploading.delegate;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFileChooserOnActivityResultDelegate__Factory implements Factory<SCFileChooserOnActivityResultDelegate> {

    @Override public SCFileChooserOnActivityResultDelegate createInstance(Scope scope) {
        return new com.stepstone.feature.apply.presentation.nativ.operation.fileuploading.delegate.SCFileChooserOnActivityResultDelegate();
    }

    @Override public boolean hasScopeAnnotation() {
        return true;
    }

    @Override public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    /**
     * Because hasScopeAnnotation is true, the instance is placed in the nearest enclosing scope
     * annotated with ActivityScope rather than in the requesting scope.
     */
    @Override public Scope getTargetScope(Scope parentScope) {
        return parentScope.getParentScope(ActivityScope.class);
    }

}
