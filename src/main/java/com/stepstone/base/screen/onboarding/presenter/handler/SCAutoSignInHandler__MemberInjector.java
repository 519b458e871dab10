/*
 * Fills the four @Inject fields of SCAutoSignInHandler from the scope by direct assignment, so
 * those fields must stay non-private. It runs after the constructor, so the fields are still null
 * inside the constructor and are only set once inject returns.
 */
package com.stepstone.base.screen.onboarding.presenter.handler;

import app.repository.ConfigRepository;
import com.stepstone.base.util.googleplay.SCCredentialsApiWrapper;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;
import com.stepstone.base.util.googleplay.SCGoogleApiFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCAutoSignInHandler__MemberInjector implements MemberInjector<SCAutoSignInHandler> {
  @Override public void inject(SCAutoSignInHandler target, Scope scope) {
    target.configRepository = scope.getInstance(ConfigRepository.class);
    target.googleApiAvailability = scope.getInstance(SCGoogleApiAvailability.class);
    target.googleApiClientFactory = scope.getInstance(SCGoogleApiFactory.class);
    target.credentialsApiWrapper = scope.getInstance(SCCredentialsApiWrapper.class);
  }
}
