/*
 * Sets applicationInitializerProxy on an SCInitializeApplicationState to the
 * SCApplicationInitializerProxy taken from the given Toothpick scope, cast to that type.
 */
package com.stepstone.base.screen.newlisting.state;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCInitializeApplicationState$$MemberInjector implements MemberInjector<SCInitializeApplicationState> {
  @Override public void inject(SCInitializeApplicationState target, Scope scope) {
    target.applicationInitializerProxy = (com.stepstone.base.common.initializer.SCApplicationInitializerProxy) scope.c(com.stepstone.base.common.initializer.SCApplicationInitializerProxy.class);
  }
}
