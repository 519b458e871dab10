/*
 * Fills the injected fields of a search request: inherited fields first, through the JSON request
 * injector, then the MPS parameter provider and feature resolver from the same scope.
 */
package com.stepstone.base.network.generic;

import com.stepstone.base.network.request.parameterprovider.SCMPSParameterProvider;

import background.FeatureResolver;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCBaseSearchRequest__MemberInjector implements MemberInjector<SCBaseSearchRequest> {
  private MemberInjector<SCResponseJsonRequest> superMemberInjector = new SCResponseJsonRequest__MemberInjector();

  @Override
  public void inject(SCBaseSearchRequest target, Scope scope) {
    // Running the superclass injector first means inherited fields are set before this subclass's
    // own fields are assigned.
    this.superMemberInjector.inject(target, scope);
    target.mpsParameterProvider = scope.getInstance(SCMPSParameterProvider.class);
    target.featureResolver = scope.getInstance(FeatureResolver.class);
  }
}
