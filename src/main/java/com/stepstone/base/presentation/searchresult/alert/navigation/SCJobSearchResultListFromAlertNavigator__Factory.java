/*
 * Builds the navigator for Toothpick: it moves from the requesting scope up to the enclosing
 * activity scope, pulls the five dependencies from there and passes them to the constructor. The
 * flag methods report that the class carries a scope annotation but no provides-singleton
 * annotation.
 */
package com.stepstone.base.presentation.searchresult.alert.navigation;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.intentfactory.LoginScreenIntentFactory;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.util.SCJobApplicationStateDataProvider;
import com.stepstone.base.util.SCSearchResultScreenIntentFactory;
import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCJobSearchResultListFromAlertNavigator__Factory implements Factory<SCJobSearchResultListFromAlertNavigator> {

    @Override
    public Scope getTargetScope(Scope scope) {
        // Climbs to the parent scope marked with ActivityScope, matching the annotation on the
        // navigator, so a request from a child scope still gets activity-level dependencies.
        scope = scope.getParentScope(ActivityScope.class);
        return scope;
    }

    @Override
    public SCJobSearchResultListFromAlertNavigator createInstance(Scope scope) {
        // All five lookups use the activity scope, not the scope passed in.
        scope = getTargetScope(scope);
        SCActivity activity = scope.getInstance(SCActivity.class);
        SCListingModelMapper listingMapper = scope.getInstance(SCListingModelMapper.class);
        LoginScreenIntentFactory loginScreenIntentFactory = scope.getInstance(LoginScreenIntentFactory.class);
        SCSearchResultScreenIntentFactory searchResultScreenIntentFactory = scope.getInstance(SCSearchResultScreenIntentFactory.class);
        SCJobApplicationStateDataProvider jobApplicationStateDataProvider = scope.getInstance(SCJobApplicationStateDataProvider.class);

        return new SCJobSearchResultListFromAlertNavigator(activity, listingMapper, loginScreenIntentFactory, searchResultScreenIntentFactory, jobApplicationStateDataProvider);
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
