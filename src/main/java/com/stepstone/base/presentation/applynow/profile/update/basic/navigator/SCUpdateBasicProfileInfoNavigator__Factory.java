/*
 * Creates the basic-profile-info navigator for the dependency container. It resolves the nearest
 * activity scope and takes the activity and the intent factory from it.
 */
package com.stepstone.base.presentation.applynow.profile.update.basic.navigator;

import android.app.Activity;

import com.stepstone.base.common.intentfactory.ApplyNowIntentFactory;
import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUpdateBasicProfileInfoNavigator__Factory implements Factory<SCUpdateBasicProfileInfoNavigator> {
    @Override
    public Scope getTargetScope(Scope scope) {
        // Walks up from the given scope to the parent scope annotated with ActivityScope; all
        // dependencies are taken from there.
        return scope.getParentScope(ActivityScope.class);
    }

    @Override
    public SCUpdateBasicProfileInfoNavigator createInstance(Scope scope) {
        Scope target = getTargetScope(scope);
        return new SCUpdateBasicProfileInfoNavigator(
                target.getInstance(Activity.class),
                target.getInstance(ApplyNowIntentFactory.class));
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        // No singleton-in-scope annotation, so the container is not told to reuse a single
        // instance through this flag.
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        // Reports the scope annotation on the navigator class.
        return true;
    }
}
