/*
 * Toothpick factory for SCFullScoreNavigator. createInstance resolves the SCActivity and
 * SCSearchResultScreenIntentFactory from the enclosing ActivityScope scope and passes them to the
 * constructor, so the navigator starts screens from the activity bound there.
 */
package com.stepstone.base.presentation.activityscore.navigation;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.SCSearchResultScreenIntentFactory;
import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory used to instantiate {@link SCFullScoreNavigator}.
 */
public final class SCFullScoreNavigator__Factory implements Factory<SCFullScoreNavigator> {
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(ActivityScope.class);
    }

    @Override
    public SCFullScoreNavigator createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        SCActivity activitytarget = targetScope.getInstance(SCActivity.class);
        SCSearchResultScreenIntentFactory searchResultIScreenIntentFactorytarget = targetScope.getInstance(SCSearchResultScreenIntentFactory.class);
        // Both lookups complete before the constructor runs, and the constructor's null checks
        // then reject any null result.
        return new SCFullScoreNavigator(activitytarget, searchResultIScreenIntentFactorytarget);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
