/*
 * Fills SCCreateFavouriteTask's featureResolver field from the given scope; no other field of the
 * task is touched.
 */
package com.stepstone.base.service.favourite.task;

import background.FeatureResolver;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCreateFavouriteTask__MemberInjector implements MemberInjector<SCCreateFavouriteTask> {
  @Override public void inject(SCCreateFavouriteTask target, Scope scope) {
    target.featureResolver = scope.getInstance(FeatureResolver.class);
  }
}
