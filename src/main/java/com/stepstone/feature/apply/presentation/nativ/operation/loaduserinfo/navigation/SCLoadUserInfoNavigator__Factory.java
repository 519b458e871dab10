/*
 * Builds SCLoadUserInfoNavigator for Toothpick inside the nearest enclosing scope marked with
 * ActivityScope. Both constructor arguments, the Activity and the profile update intent factory,
 * are looked up in that activity scope and not in the scope the request came from.
 */
package com.stepstone.feature.apply.presentation.nativ.operation.loaduserinfo.navigation;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLoadUserInfoNavigator__Factory implements Factory<com.stepstone.feature.apply.presentation.nativ.operation.loaduserinfo.navigation.SCLoadUserInfoNavigator> {
    @Override
    public Scope getTargetScope(Scope scope) {
        // Walks up from the requesting scope to the ancestor annotated with ActivityScope.
        return scope.getParentScope(ActivityScope.class);
    }

    @Override
    public com.stepstone.feature.apply.presentation.nativ.operation.loaduserinfo.navigation.SCLoadUserInfoNavigator createInstance(Scope scope) {
        // Resolving from the activity scope keeps the injected Activity the same one that the
        // navigator belongs to.
        Scope parentScope = getTargetScope(scope);
        android.app.Activity getActivityResult = parentScope.getInstance(android.app.Activity.class);
        com.stepstone.base.common.intentfactory.SCProfileUpdateIntentFactory getSCProfileUpdateIntentFactoryResult = parentScope.getInstance(com.stepstone.base.common.intentfactory.SCProfileUpdateIntentFactory.class);
        SCLoadUserInfoNavigator scLoadUserInfoNavigator = new SCLoadUserInfoNavigator(getActivityResult, getSCProfileUpdateIntentFactoryResult);
        return scLoadUserInfoNavigator;
    }

    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override 
    public boolean hasScopeAnnotation() {
        // True because of the @ActivityScope on the class; the singleton flags stay false.
        return true;
    }

}
