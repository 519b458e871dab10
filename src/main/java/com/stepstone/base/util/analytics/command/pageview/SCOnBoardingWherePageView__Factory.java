/*
 * Creates SCOnBoardingWherePageView for Toothpick by fetching the Application from the scope
 * passed in and calling the constructor with it.
 */
package com.stepstone.base.util.analytics.command.pageview;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCOnBoardingWherePageView__Factory implements Factory<SCOnBoardingWherePageView> {

    @Override
    @SuppressWarnings("unchecked")
    public SCOnBoardingWherePageView createInstance(Scope scope) {
        scope = getTargetScope(scope);
        Application application = scope.getInstance(Application.class);
        return new SCOnBoardingWherePageView(application);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        // Returning false here and in hasScopeAnnotation tells the injector this type is neither
        // scoped nor a scope singleton.
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

}
