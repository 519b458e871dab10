/*
 * Creates SCTermsAndConditionsPageView for Toothpick: createInstance takes the Application from
 * the target scope and passes it to the constructor.
 */
package com.stepstone.base.util.analytics.command.pageview;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCTermsAndConditionsPageView__Factory implements Factory<SCTermsAndConditionsPageView> {

    @Override
    @SuppressWarnings("unchecked")
    public SCTermsAndConditionsPageView createInstance(Scope scope) {
        scope = getTargetScope(scope);
        Application application = scope.getInstance(Application.class);
        return new SCTermsAndConditionsPageView(application);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // The target scope is the requesting scope itself, so the Application must be reachable
        // from there or its parents.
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
