/*
 * Lets the Toothpick injector build SCOnBoardingAutoSuggestWherePageView objects, resolving the
 * Application from the requesting scope and passing it to the constructor.
 */
package com.stepstone.base.util.analytics.command.pageview;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCOnBoardingAutoSuggestWherePageView__Factory implements Factory<SCOnBoardingAutoSuggestWherePageView> {

    @Override
    @SuppressWarnings("unchecked")
    public SCOnBoardingAutoSuggestWherePageView createInstance(Scope scope) {
        scope = getTargetScope(scope);
        Application application = scope.getInstance(Application.class);
        return new SCOnBoardingAutoSuggestWherePageView(application);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        // With no singleton or scope annotation reported here or in hasScopeAnnotation, no shared
        // instance of this type is kept.
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

}
