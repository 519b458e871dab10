/*
 * Produces SCConnectedAccountsPresenter objects. createInstance pulls an ActionCallbacks, the
 * session and feature helpers and a Facebook authenticator from the incoming scope and passes them
 * on in that order. getTargetScope leaves the scope unchanged, and every flag method returns
 * false, so no scope or singleton handling is declared for the presenter.
 */
package com.stepstone.feature.login.presentation.connectedaccounts.presenter;

import com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookAuthenticator;
import com.stepstone.base.util.SCSessionUtil;

import app.repository.ActionCallbacks;

import background.FeatureResolver;

import toothpick.Factory;
import toothpick.Scope;

public final class SCConnectedAccountsPresenter__Factory implements Factory<SCConnectedAccountsPresenter> {
  @Override
  public SCConnectedAccountsPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // connectedAccountsDependency holds the ActionCallbacks binding and is passed first to the
    // constructor.
    ActionCallbacks connectedAccountsDependency = targetScope.getInstance(ActionCallbacks.class);
    SCSessionUtil sessionUtil = targetScope.getInstance(SCSessionUtil.class);
    FeatureResolver featureResolver = targetScope.getInstance(FeatureResolver.class);
    SCFacebookAuthenticator facebookAuthenticator = targetScope.getInstance(SCFacebookAuthenticator.class);
    return new SCConnectedAccountsPresenter(connectedAccountsDependency, sessionUtil, featureResolver, facebookAuthenticator);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
