/*
 * Injects the forwarding activity: first the fields declared for SCActivity, then the referrer
 * extractor, which is looked up by class in the given scope.
 */
package com.stepstone.base.presentation.singlejobdeeplinkresolver.view;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSingleJobDeepLinkResolverForwardingActivity__MemberInjector implements MemberInjector<SCSingleJobDeepLinkResolverForwardingActivity> {
  private MemberInjector superMemberInjector = new com.stepstone.base.common.activity.SCActivity__MemberInjector();

  @Override
  public void inject(SCSingleJobDeepLinkResolverForwardingActivity target, Scope scope) {
    // The base-class fields are filled before the referrer extractor.
    this.superMemberInjector.inject(target, scope);
    target.referrerExtractor = scope.getInstance(com.stepstone.base.util.SCReferrerExtractor.class);
  }
}
