/*
 * Lets the Toothpick injector build SCOnBoardingAutoSuggestWhatPageView objects by looking up the
 * Application in the requesting scope and handing it to the constructor.
 */
package com.stepstone.base.util.analytics.command.pageview;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCOnBoardingAutoSuggestWhatPageView__Factory implements Factory<SCOnBoardingAutoSuggestWhatPageView> {

    @Override
    @SuppressWarnings("unchecked")
    public SCOnBoardingAutoSuggestWhatPageView createInstance(Scope scope) {
        // getTargetScope returns its argument, so the lookup below runs in the very scope that
        // asked.
        scope = getTargetScope(scope);
        Application application = scope.getInstance(Application.class);
        return new SCOnBoardingAutoSuggestWhatPageView(application);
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
