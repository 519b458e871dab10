/*
 * Fills the injectable fields of SCAuthenticateOAuthRequest from a Toothpick scope. It runs the
 * SCResponseJsonRequest member injector first, then sets configRepository.
 */
package com.stepstone.base.network.request;

import app.repository.ConfigRepository;
import com.stepstone.base.network.generic.SCResponseJsonRequest__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAuthenticateOAuthRequest__MemberInjector implements MemberInjector<SCAuthenticateOAuthRequest> {
  private MemberInjector superMemberInjector = new SCResponseJsonRequest__MemberInjector();

  @Override // toothpick.MemberInjector
  public void inject(SCAuthenticateOAuthRequest target, Scope scope) {
    // The superclass injector runs first, so the inherited fields are set before configRepository
    // is assigned.
    this.superMemberInjector.inject(target, scope);
    target.configRepository = scope.getInstance(ConfigRepository.class);
  }
}
