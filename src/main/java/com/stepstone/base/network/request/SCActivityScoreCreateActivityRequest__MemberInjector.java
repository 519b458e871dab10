/*
 * Fills the injectable fields of SCActivityScoreCreateActivityRequest from a Toothpick scope. It
 * first runs the SCResponseJsonRequest member injector for the superclass fields, then sets
 * listingMapper.
 */
package com.stepstone.base.network.request;

import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.network.generic.SCResponseJsonRequest__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCActivityScoreCreateActivityRequest__MemberInjector implements MemberInjector<SCActivityScoreCreateActivityRequest> {
  private MemberInjector superMemberInjector = new SCResponseJsonRequest__MemberInjector();

  @Override // toothpick.MemberInjector
  public void inject(SCActivityScoreCreateActivityRequest target, Scope scope) {
    // The superclass fields are filled first, so when the mapper is assigned the base request
    // fields are already set.
    this.superMemberInjector.inject(target, scope);
    target.listingMapper = scope.getInstance(SCListingMapper.class);
  }
}
