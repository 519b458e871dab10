/*
 * Creates SCPrivacyPageView for Toothpick: the Application is looked up in the requesting scope
 * and handed to the constructor.
 */
package com.stepstone.base.util.analytics.command.pageview;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCPrivacyPageView__Factory implements Factory<SCPrivacyPageView> {

    @Override
    @SuppressWarnings("unchecked")
    public SCPrivacyPageView createInstance(Scope scope) {
        // The target scope is the incoming one unchanged, so the lookup below runs where the
        // request started.
        scope = getTargetScope(scope);
        Application application = scope.getInstance(Application.class);
        return new SCPrivacyPageView(application);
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
