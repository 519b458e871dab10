/*
 * Builds SCCollectiveLoginNavigator for the Toothpick injector. It finds the enclosing scope bound
 * to ActivityScope, pulls the activity, Google API factory, both intent factories and the URL
 * builder from that scope, and passes them to the constructor in that order.
 */
package com.stepstone.base.presentation.collectivelogin.navigator;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.intentfactory.SCLoginScreenIntentFactory;
import com.stepstone.base.common.intentfactory.SCRegistrationIntentFactory;
import com.stepstone.base.util.SCUrlBuilder;
import com.stepstone.base.util.dependencies.ActivityScope;
import com.stepstone.base.util.googleplay.SCGoogleApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCollectiveLoginNavigator$$Factory implements Factory<SCCollectiveLoginNavigator> {
  @Override public SCCollectiveLoginNavigator createInstance(Scope scope) {
    // All five dependencies are resolved from the activity-level scope rather than the caller's
    // scope, so the navigator and what it holds stay tied to that ActivityScope scope.
    Scope targetScope = getTargetScope(scope);
    SCActivity activity = targetScope.getInstance(SCActivity.class);
    SCGoogleApiFactory googleApiFactory = targetScope.getInstance(SCGoogleApiFactory.class);
    SCLoginScreenIntentFactory loginScreenIntentFactory = targetScope.getInstance(SCLoginScreenIntentFactory.class);
    SCRegistrationIntentFactory registrationIntentFactory = targetScope.getInstance(SCRegistrationIntentFactory.class);
    SCUrlBuilder urlBuilder = targetScope.getInstance(SCUrlBuilder.class);
    return new SCCollectiveLoginNavigator(
       activity,
      googleApiFactory,
      loginScreenIntentFactory,
      registrationIntentFactory,
      urlBuilder
    );
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
