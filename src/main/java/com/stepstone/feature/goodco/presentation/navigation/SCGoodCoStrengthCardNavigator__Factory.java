/*
 * Toothpick factory for SCGoodCoStrengthCardNavigator that creates it in the enclosing
 * ActivityScope scope, matching the class's annotation.
 */
package com.stepstone.feature.goodco.presentation.navigation;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.dependencies.ActivityScope;
import com.stepstone.base.util.fragment.SCFragmentUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGoodCoStrengthCardNavigator__Factory implements Factory<SCGoodCoStrengthCardNavigator> {

    /**
     * Resolving against the ActivityScope ancestor lets callers in child scopes reach the
     * navigator bound to their own activity.
     */
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(ActivityScope.class);
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }

    @Override
    public SCGoodCoStrengthCardNavigator createInstance(Scope scope) {
        // The activity, fragment helper and intent helper come from that activity scope and are
        // passed in the constructor's order.
        Scope rootScope = getTargetScope(scope);

        SCActivity activity = rootScope.getInstance(SCActivity.class);
        SCFragmentUtil fragmentUtil = rootScope.getInstance(SCFragmentUtil.class);
        SCIntentUtil intentUtil = rootScope.getInstance(SCIntentUtil.class);
        return new SCGoodCoStrengthCardNavigator(activity, fragmentUtil, intentUtil);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

}
