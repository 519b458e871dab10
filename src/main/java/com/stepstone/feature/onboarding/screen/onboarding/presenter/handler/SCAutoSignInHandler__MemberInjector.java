/*
 * Writes the four injected fields of SCAutoSignInHandler directly from a scope. Those fields must
 * stay non-private for these assignments to compile.
 */
package com.stepstone.feature.onboarding.screen.onboarding.presenter.handler;

import app.repository.ConfigRepository;
import com.stepstone.base.util.googleplay.SCCredentialsApiWrapper;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;
import com.stepstone.base.util.googleplay.SCGoogleApiFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAutoSignInHandler__MemberInjector implements MemberInjector<SCAutoSignInHandler> {
  /**
   * The factory calls this right after construction, passing the ActivityScope parent it resolved.
   */
  @Override public void inject(SCAutoSignInHandler target, Scope scope) {
    target.configRepository = scope.getInstance(ConfigRepository.class);
    target.googleApiAvailability = scope.getInstance(SCGoogleApiAvailability.class);
    target.googleApiClientFactory = scope.getInstance(SCGoogleApiFactory.class);
    target.credentialsApiWrapper = scope.getInstance(SCCredentialsApiWrapper.class);
  }
}
