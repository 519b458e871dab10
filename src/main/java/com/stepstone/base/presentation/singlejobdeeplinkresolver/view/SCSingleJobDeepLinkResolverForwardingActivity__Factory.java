/*
 * Creates the forwarding activity for Toothpick. It builds the activity with its no-argument
 * constructor and then sets its injected referrer extractor through the member injector. The given
 * scope is used unchanged, and neither a scope nor a singleton annotation is reported.
 */
package com.stepstone.base.presentation.singlejobdeeplinkresolver.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSingleJobDeepLinkResolverForwardingActivity__Factory implements Factory<SCSingleJobDeepLinkResolverForwardingActivity> {
  /**
   * The injector is built once with this factory and then shared by every instance that the
   * factory creates.
   */
  private MemberInjector<SCSingleJobDeepLinkResolverForwardingActivity> memberInjector = new com.stepstone.base.presentation.singlejobdeeplinkresolver.view.SCSingleJobDeepLinkResolverForwardingActivity__MemberInjector();

  @Override
  public SCSingleJobDeepLinkResolverForwardingActivity createInstance(Scope scope) {Scope toothPickTargetScope = getTargetScope(scope);
    SCSingleJobDeepLinkResolverForwardingActivity scSingleJobDeepLinkResolverForwardingActivity = new SCSingleJobDeepLinkResolverForwardingActivity();
    // Injection happens right after construction, so the field is set before the instance is
    // returned.
    memberInjector.inject(scSingleJobDeepLinkResolverForwardingActivity,toothPickTargetScope);
    return scSingleJobDeepLinkResolverForwardingActivity;
  }

  @Override
  public Scope getTargetScope(Scope scope) {return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {return false;
  }

}
