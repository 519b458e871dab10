/*
 * Creates SCOnBoardingWhatPageView for Toothpick: createInstance fetches the Application from the
 * target scope, which is the requesting scope itself, and calls the constructor.
 */
package com.stepstone.base.util.analytics.command.pageview;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCOnBoardingWhatPageView__Factory implements Factory<SCOnBoardingWhatPageView> {

    @Override
    @SuppressWarnings("unchecked")
    public SCOnBoardingWhatPageView createInstance(Scope scope) {
        scope = getTargetScope(scope);
        // Toothpick resolves this from the scope or its parents; the page view needs nothing else.
        Application application = scope.getInstance(Application.class);
        return new SCOnBoardingWhatPageView(application);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

}
