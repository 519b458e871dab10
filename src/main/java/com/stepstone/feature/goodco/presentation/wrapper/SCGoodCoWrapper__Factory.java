/*
 * Creates the GoodCo wrapper from the Activity bound in the nearest enclosing scope annotated with
 * ActivityScope. Both the target scope and the Activity lookup go through that parent scope
 * instead of the requesting scope.
 */
package com.stepstone.feature.goodco.presentation.wrapper;

import android.app.Activity;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGoodCoWrapper__Factory implements Factory<SCGoodCoWrapper> {

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(ActivityScope.class);
    }

    @Override
    public SCGoodCoWrapper createInstance(Scope scope) {
        // getTargetScope is called again here, so the Activity comes from the ActivityScope parent
        // and not from the scope that was passed in.
        Activity instance = getTargetScope(scope).getInstance(Activity.class);
        return new SCGoodCoWrapper(instance);
    }
}
