/*
 * Builds SCSendJobApplicationNavigator for Toothpick in the nearest ancestor scope marked
 * ActivityScope, and takes the Activity it needs from that same scope.
 */
package com.stepstone.feature.apply.presentation.nativ.operation.sendjobapplication.navigator;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSendJobApplicationNavigator__Factory implements Factory<com.stepstone.feature.apply.presentation.nativ.operation.sendjobapplication.navigator.SCSendJobApplicationNavigator> {
    @Override
    public Scope getTargetScope(Scope scope) {
        // Targets the activity scope rather than the requesting scope, matching the @ActivityScope
        // on the navigator class.
        return scope.getParentScope(ActivityScope.class);
    }

    @Override
    public com.stepstone.feature.apply.presentation.nativ.operation.sendjobapplication.navigator.SCSendJobApplicationNavigator createInstance(Scope scope) {
        Scope parentScope = getTargetScope(scope);
        android.app.Activity getActivityResult = parentScope.getInstance(android.app.Activity.class);
        SCSendJobApplicationNavigator scSendJobApplicationNavigator = new SCSendJobApplicationNavigator(getActivityResult);
        return scSendJobApplicationNavigator;
    }

    @Override 
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override 
    public boolean hasScopeAnnotation() {
        // True because the navigator class carries the @ActivityScope annotation.
        return true;
    }

}
