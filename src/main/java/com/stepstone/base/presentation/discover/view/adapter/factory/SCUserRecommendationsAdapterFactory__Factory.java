/*
 * Builds the adapter factory for Toothpick. It fetches the Activity from the
 * ActivityScope-annotated scope in the requesting scope's chain and passes it to the constructor.
 * hasScopeAnnotation returns true, which ties the factory to that scope.
 */
package com.stepstone.base.presentation.discover.view.adapter.factory;

import android.app.Activity;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUserRecommendationsAdapterFactory__Factory implements Factory<SCUserRecommendationsAdapterFactory> {
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(ActivityScope.class);
    }

    @Override
    public SCUserRecommendationsAdapterFactory createInstance(Scope scope) {
        // The activity is requested under the Activity type, so the activity scope must bind that
        // key. The navigator factory asks for SCActivity instead.
        Activity activity = getTargetScope(scope).getInstance(Activity.class);
        return new SCUserRecommendationsAdapterFactory(activity);
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }
}
