/*
 * Tells Toothpick how to build SCSavedJobsNavigator. createInstance first moves from the
 * requesting scope to its ActivityScope parent. From there it resolves the activity, the two
 * intent factories, the application-state provider and the listing mapper, then passes them to the
 * constructor in that order. The class reports a scope annotation but no singleton annotation.
 */
package com.stepstone.base.presentation.myjobs.navigation;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSavedJobsNavigator__Factory implements Factory<com.stepstone.base.presentation.myjobs.navigation.SCSavedJobsNavigator> {
  @Override
  public com.stepstone.base.presentation.myjobs.navigation.SCSavedJobsNavigator createInstance(Scope scope) {
    Scope toothpick_injectables_scope = getTargetScope(scope);
    // The activity is taken from the activity scope, so the navigator starts screens from the
    // activity bound in that scope, not from whatever scope asked for it.
    com.stepstone.base.common.activity.SCActivity activity = (com.stepstone.base.common.activity.SCActivity) toothpick_injectables_scope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    com.stepstone.base.util.SCSearchResultScreenIntentFactory searchResultScreenIntentFactory = (com.stepstone.base.util.SCSearchResultScreenIntentFactory) toothpick_injectables_scope.getInstance(com.stepstone.base.util.SCSearchResultScreenIntentFactory.class);
    com.stepstone.base.common.intentfactory.LoginScreenIntentFactory loginScreenIntentFactory = (com.stepstone.base.common.intentfactory.LoginScreenIntentFactory) toothpick_injectables_scope.getInstance(com.stepstone.base.common.intentfactory.LoginScreenIntentFactory.class);
    com.stepstone.base.util.SCJobApplicationStateDataProvider jobApplicationStateDataProvider = (com.stepstone.base.util.SCJobApplicationStateDataProvider) toothpick_injectables_scope.getInstance(com.stepstone.base.util.SCJobApplicationStateDataProvider.class);
    com.stepstone.base.data.mapper.SCListingMapper listingMapper = (com.stepstone.base.data.mapper.SCListingMapper) toothpick_injectables_scope.getInstance(com.stepstone.base.data.mapper.SCListingMapper.class);
    com.stepstone.base.presentation.myjobs.navigation.SCSavedJobsNavigator target = new com.stepstone.base.presentation.myjobs.navigation.SCSavedJobsNavigator(activity, searchResultScreenIntentFactory, loginScreenIntentFactory, jobApplicationStateDataProvider, listingMapper);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Walks up from the requesting scope to the nearest one annotated with ActivityScope. A
    // navigator requested from a nested scope therefore still uses the activity-level bindings.
    return scope.getParentScope(com.stepstone.base.util.dependencies.ActivityScope.class);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True, matching the ActivityScope annotation on the class; no singleton-in-scope annotation
    // is declared alongside it.
    return true;
  }
}
