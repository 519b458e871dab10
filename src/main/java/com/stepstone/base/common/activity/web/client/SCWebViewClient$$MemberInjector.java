/*
 * Assigns SCWebViewClient's featureResolver from the given scope by direct field write, which is
 * why that field cannot be private.
 */
package com.stepstone.base.common.activity.web.client;

import background.FeatureResolver;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCWebViewClient$$MemberInjector implements MemberInjector<SCWebViewClient> {
  @Override
  public void inject(SCWebViewClient target, Scope scope) {
    target.featureResolver = scope.getInstance(FeatureResolver.class);
  }
}
