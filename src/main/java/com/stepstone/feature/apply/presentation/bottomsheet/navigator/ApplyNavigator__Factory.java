/*
 * Creates the ApplyNavigator used in the apply flow, drawing its six collaborators from the
 * nearest enclosing ApplyScope rather than from the scope that asks. Both the scope and singleton
 * flags return true, so Toothpick keeps one navigator in that ApplyScope and hands the same object
 * to every child scope that requests it. The activity and form context it holds are therefore
 * those bound at the ApplyScope level.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.navigator;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.SCIntentUtil;

import context.ApplyFormContext;

import scope.ApplyScope;

import toothpick.Factory;
import toothpick.Scope;

import navigation.ApplyNavigationHelper;
import navigation.ApplyResultHandler;
import navigation.ApplyActivityLauncher;

@SuppressWarnings("unchecked")
public final class ApplyNavigator__Factory implements Factory<ApplyNavigator> {
    @Override
    public ApplyNavigator createInstance(Scope scope) {
        // Resolving from the ApplyScope ancestor means a binding that exists only in a deeper
        // child scope is not visible to these lookups.
        Scope targetScope = getTargetScope(scope);
        Object parentImpl0 = targetScope.getInstance(SCActivity.class);
        Object parentImpl1 = targetScope.getInstance(SCIntentUtil.class);
        Object parentImpl2 = targetScope.getInstance(ApplyActivityLauncher.class);
        Object parentImpl3 = targetScope.getInstance(ApplyNavigationHelper.class);
        Object parentImpl4 = targetScope.getInstance(ApplyResultHandler.class);
        Object parentImpl5 = targetScope.getInstance(ApplyFormContext.class);
        return new ApplyNavigator((SCActivity) parentImpl0, (SCIntentUtil) parentImpl1, (ApplyActivityLauncher) parentImpl2, (ApplyNavigationHelper) parentImpl3, (ApplyResultHandler) parentImpl4, (ApplyFormContext) parentImpl5);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(ApplyScope.class);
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
        return true;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return true;
    }
}
