/*
 * Toothpick member injector for the deep-link event. It first runs the parent class's member
 * injector on the same target and scope, so inherited @Inject fields are set, and then assigns the
 * deep-link tracking handler from the scope.
 */
package com.stepstone.base.util.analytics.command.event;

import com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "PMD" })
public final class SCEnterListingFromDeepLinkEvent__MemberInjector implements MemberInjector<SCEnterListingFromDeepLinkEvent> {
  private MemberInjector superMemberInjector = new SCAbstractEnterListingEvent__MemberInjector();

  @Override public void inject(SCEnterListingFromDeepLinkEvent target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.listingDeepLinkTrackingHandler = scope.getInstance(SCListingDeepLinkTrackingHandler.class);

  }
}
