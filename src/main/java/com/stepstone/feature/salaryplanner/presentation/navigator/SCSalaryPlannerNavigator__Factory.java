/*
 * Builds SCSalaryPlannerNavigator for Toothpick, resolving its SCActivity from the nearest
 * ancestor scope bound to ActivityScope rather than from the requesting scope.
 */
package com.stepstone.feature.salaryplanner.presentation.navigator;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory used to instantiate {@link SCSalaryPlannerNavigator}.
 */
public final class SCSalaryPlannerNavigator__Factory implements Factory<SCSalaryPlannerNavigator> {
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(ActivityScope.class);
    }

    @Override
    public SCSalaryPlannerNavigator createInstance(Scope scope) {
        // Resolving through the target scope means a request from a deeper scope still gets the
        // SCActivity bound in the ActivityScope ancestor.
        Scope targetScope = getTargetScope(scope);
        return new SCSalaryPlannerNavigator(targetScope.getInstance(SCActivity.class));
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        // Tells Toothpick the class carries the ActivityScope annotation, matching the parent
        // scope that getTargetScope picks.
        return true;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }
}
