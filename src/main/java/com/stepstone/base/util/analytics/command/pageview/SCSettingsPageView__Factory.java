/*
 * Creates SCSettingsPageView for Toothpick by resolving the Application from the scope it is given
 * and passing it to the constructor.
 */
package com.stepstone.base.util.analytics.command.pageview;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSettingsPageView__Factory implements Factory<SCSettingsPageView> {

    @Override
    @SuppressWarnings("unchecked")
    public SCSettingsPageView createInstance(Scope scope) {
        scope = getTargetScope(scope);
        Application application = scope.getInstance(Application.class);
        return new SCSettingsPageView(application);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        // No singleton or scope annotation is reported, so the injector keeps no shared instance
        // of this type.
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

}
