/*
 * Creates the resolver activity for Toothpick. It builds the activity with its no-argument
 * constructor and then fills its @Inject fields through the member injector. The scope is used as
 * passed, and both annotation checks report false.
 */
package com.stepstone.base.presentation.singlejobdeeplinkresolver.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSingleJobDeepLinkResolverActivity__Factory implements Factory<SCSingleJobDeepLinkResolverActivity> {
  /**
   * One member injector is created per factory instance and reused for every activity it creates.
   */
  private MemberInjector<SCSingleJobDeepLinkResolverActivity> memberInjector = new com.stepstone.base.presentation.singlejobdeeplinkresolver.view.SCSingleJobDeepLinkResolverActivity__MemberInjector();

  @Override
  public SCSingleJobDeepLinkResolverActivity createInstance(Scope scope) {Scope toothPickTargetScope = getTargetScope(scope);
    // The fields are still null at this point and are set by the next call.
    SCSingleJobDeepLinkResolverActivity scSingleJobDeepLinkResolverActivity = new SCSingleJobDeepLinkResolverActivity();
    memberInjector.inject(scSingleJobDeepLinkResolverActivity,toothPickTargetScope);
    return scSingleJobDeepLinkResolverActivity;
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
