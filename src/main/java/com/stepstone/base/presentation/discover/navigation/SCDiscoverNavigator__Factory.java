/*
 * Builds SCDiscoverNavigator for Toothpick. It looks up the ActivityScope-annotated scope in the
 * requesting scope's chain. From that scope it takes the activity, the intent factory, the listing
 * mapper and the application-state provider, and passes them to the constructor in that order.
 * hasScopeAnnotation returns true, which marks the navigator as bound to that activity scope.
 */
package com.stepstone.base.presentation.discover.navigation;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.util.SCJobApplicationStateDataProvider;
import com.stepstone.base.util.SCSearchResultScreenIntentFactory;
import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDiscoverNavigator__Factory implements Factory<SCDiscoverNavigator> {
    @Override
    public Scope getTargetScope(Scope scope) {
        // The requesting scope must have an ActivityScope-annotated scope in its chain, or this
        // lookup cannot succeed.
        return scope.getParentScope(ActivityScope.class);
    }

    @Override
    public SCDiscoverNavigator createInstance(Scope scope) {
        // All four dependencies come from the activity scope, not from the caller's scope, so
        // bindings in a narrower child scope are not used here.
        Scope targetScope = getTargetScope(scope);
        SCActivity activity = targetScope.getInstance(SCActivity.class);
        SCSearchResultScreenIntentFactory searchResultScreenIntentFactory = targetScope.getInstance(SCSearchResultScreenIntentFactory.class);
        SCListingModelMapper listingMapper = targetScope.getInstance(SCListingModelMapper.class);
        SCJobApplicationStateDataProvider jobApplicationStateDataProvider = targetScope.getInstance(SCJobApplicationStateDataProvider.class);
        return new SCDiscoverNavigator(activity, searchResultScreenIntentFactory, listingMapper, jobApplicationStateDataProvider);
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }
}
