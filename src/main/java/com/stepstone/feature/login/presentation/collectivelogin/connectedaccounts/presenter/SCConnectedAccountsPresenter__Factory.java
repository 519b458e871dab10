/*
 * Builds a new SCConnectedAccountsPresenter for Toothpick by reading seven dependencies out of the
 * scope it is given and passing them to the constructor. The presenter only gets what this scope
 * can resolve, so a type that no binding or factory can supply fails the whole creation. The flags
 * report no scope or singleton annotation, so the presenter is not tied to any particular scope.
 */
package com.stepstone.feature.login.presentation.collectivelogin.connectedaccounts.presenter;

import com.stepstone.base.util.SCSessionUtil;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import com.stepstone.base.domain.repository.SocialSessionRepository;
import background.FeatureResolver;
import com.stepstone.feature.login.presentation.collectivelogin.facebook.SCFacebookAuthenticator;
import com.stepstone.feature.login.presentation.collectivelogin.google.SCGoogleAuthenticator;

import toothpick.Factory;
import toothpick.Scope;

public final class SCConnectedAccountsPresenter__Factory implements Factory<SCConnectedAccountsPresenter> {
  @Override
  public SCConnectedAccountsPresenter createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so every lookup below runs against the caller's
    // own scope.
    scope = getTargetScope(scope);
    PageViewTrackingRepository param1 = scope.getInstance(PageViewTrackingRepository.class);
    EventTrackingRepository param2 = scope.getInstance(EventTrackingRepository.class);
    SocialSessionRepository param3 = scope.getInstance(SocialSessionRepository.class);
    SCSessionUtil param4 = scope.getInstance(SCSessionUtil.class);
    FeatureResolver param5 = scope.getInstance(FeatureResolver.class);
    SCFacebookAuthenticator param6 = scope.getInstance(SCFacebookAuthenticator.class);
    SCGoogleAuthenticator param7 = scope.getInstance(SCGoogleAuthenticator.class);
    // The arguments follow the constructor's order: page-view tracking, event tracking, social
    // sessions, session utility, feature resolver, then the Facebook and Google authenticators.
    return new SCConnectedAccountsPresenter(param1, param2, param3, param4, param5, param6, param7);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // Both flags are false, so Toothpick is told nothing that would bind the presenter to one
    // scope.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
