/*
 * Toothpick factory for SCAchievementsNavigator. createInstance first finds the scope that
 * supports ActivityScope. It then resolves all five constructor dependencies from that scope, so
 * the navigator receives the Activity and the intent factories bound for the current activity.
 */
package com.stepstone.base.presentation.activityscore.navigation;

import android.app.Activity;

import com.stepstone.base.common.intentfactory.LoginScreenIntentFactory;
import com.stepstone.base.screen.alerts.SCAlertIntentFactory;
import com.stepstone.base.screen.alerts.SCLoginForAlertsHelper;
import com.stepstone.base.util.SCSearchResultScreenIntentFactory;
import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory used to instantiate {@link SCAchievementsNavigator}.
 */
public final class SCAchievementsNavigator__Factory implements Factory<SCAchievementsNavigator> {
    @Override
    public Scope getTargetScope(Scope scope) {
        // Resolves to the enclosing scope that supports ActivityScope, so a request from a nested
        // scope still uses the activity's bindings.
        return scope.getParentScope(ActivityScope.class);
    }

    @Override
    public SCAchievementsNavigator createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        Activity activitytarget = targetScope.getInstance(Activity.class);
        LoginScreenIntentFactory loginScreenIntentFactorytarget = targetScope.getInstance(LoginScreenIntentFactory.class);
        SCAlertIntentFactory alertScreenIntentFactorytarget = targetScope.getInstance(SCAlertIntentFactory.class);
        SCSearchResultScreenIntentFactory searchResultIScreenIntentFactorytarget = targetScope.getInstance(SCSearchResultScreenIntentFactory.class);
        SCLoginForAlertsHelper loginForAlertsHelpertarget = targetScope.getInstance(SCLoginForAlertsHelper.class);
        return new SCAchievementsNavigator(activitytarget, loginScreenIntentFactorytarget, alertScreenIntentFactorytarget, searchResultIScreenIntentFactorytarget, loginForAlertsHelpertarget);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        // The navigator class declares no provides-singleton annotation.
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        // Reports the ActivityScope annotation on the navigator class.
        return true;
    }
}
