/*
 * Toothpick factory that builds SCGoodCoNavigator in the enclosing ActivityScope scope, resolving
 * the activity and the GoodCo and login intent factories there.
 */
package com.stepstone.feature.goodco.presentation.navigation;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.intentfactory.GoodCoIntentFactory;
import com.stepstone.base.common.intentfactory.LoginScreenIntentFactory;
import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGoodCoNavigator__Factory implements Factory<SCGoodCoNavigator> {

    /**
     * Walking up to the ActivityScope scope means callers in nested scopes share that scope's
     * activity and intent factory bindings.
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
    public SCGoodCoNavigator createInstance(Scope scope) {
        // rootScope here is the activity scope found above; the three arguments are passed in the
        // constructor's order.
        Scope rootScope = getTargetScope(scope);

        SCActivity activity = rootScope.getInstance(SCActivity.class);
        GoodCoIntentFactory goodCoIntentFactory = rootScope.getInstance(GoodCoIntentFactory.class);
        LoginScreenIntentFactory loginIntentFactory = rootScope.getInstance(LoginScreenIntentFactory.class);
        return new SCGoodCoNavigator(activity, goodCoIntentFactory, loginIntentFactory);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

}
