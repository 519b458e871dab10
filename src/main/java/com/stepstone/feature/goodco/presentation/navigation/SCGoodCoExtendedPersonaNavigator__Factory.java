/*
 * Toothpick factory for SCGoodCoExtendedPersonaNavigator that ties it to the nearest enclosing
 * scope bound to ActivityScope, matching the class's annotation.
 */
package com.stepstone.feature.goodco.presentation.navigation;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.dependencies.ActivityScope;
import com.stepstone.base.util.fragment.SCFragmentUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGoodCoExtendedPersonaNavigator__Factory implements Factory<SCGoodCoExtendedPersonaNavigator> {

    /**
     * getParentScope walks up from the requesting scope to the ActivityScope one, so a deeper
     * scope below it still gets its activity's navigator.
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
    public SCGoodCoExtendedPersonaNavigator createInstance(Scope scope) {
        // The activity, fragment helper and intent helper are all resolved from that activity
        // scope, not from the caller's scope.
        Scope rootScope = getTargetScope(scope);

        SCActivity activity = rootScope.getInstance(SCActivity.class);
        SCFragmentUtil fragmentUtil = rootScope.getInstance(SCFragmentUtil.class);
        SCIntentUtil intentUtil = rootScope.getInstance(SCIntentUtil.class);
        return new SCGoodCoExtendedPersonaNavigator(activity, fragmentUtil, intentUtil);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

}
