/*
 * Supplies JobSearchResultNavigator to Toothpick, resolving an SCActivity and five intent or
 * dialog factories and passing them to the constructor. Unlike the other factories here,
 * getTargetScope climbs to the scope marked with ActivityScope, so both the lookups and the kept
 * navigator belong to that activity-level scope rather than the scope that asked.
 */
package com.stepstone.feature.resultlist.presentation;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class JobSearchResultNavigator__Factory implements Factory<com.stepstone.feature.resultlist.presentation.JobSearchResultNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.resultlist.presentation.JobSearchResultNavigator createInstance(Scope scope) {
    // Resolving in the target scope instead of the requesting one means a binding added only in a
    // child scope below the activity scope is not visible to the navigator.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity param1 = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    intentfactory.LoginScreenIntentFactory param2 = targetScope.getInstance(intentfactory.LoginScreenIntentFactory.class);
    intentfactory.AlertIntentFactory param3 = targetScope.getInstance(intentfactory.AlertIntentFactory.class);
    intentfactory.AlertLimitDialogFactory param4 = targetScope.getInstance(intentfactory.AlertLimitDialogFactory.class);
    intentfactory.SearchIntentFactory param5 = targetScope.getInstance(intentfactory.SearchIntentFactory.class);
    intentfactory.AutoCompleteIntentFactory param6 = targetScope.getInstance(intentfactory.AutoCompleteIntentFactory.class);
    return new com.stepstone.feature.resultlist.presentation.JobSearchResultNavigator(param1, param2, param3, param4, param5, param6);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // getParentScope walks up from this scope to the nearest one bound to ActivityScope and throws
    // if the chain has none, so requesting the navigator outside an activity scope fails.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Returning true, together with the target scope above, binds creation to that scope; the
   * singleton flag below makes Toothpick keep the instance there rather than build a new one on
   * every request.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
