/*
 * Creates SCPushNotificationTitleProvider in the root scope. It calls the no-arg constructor, then
 * has the member injector fill the injected fields from that root scope.
 */
package com.stepstone.base.util.fcm;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCPushNotificationTitleProvider__Factory implements Factory<SCPushNotificationTitleProvider> {
  private MemberInjector<SCPushNotificationTitleProvider> memberInjector = new SCPushNotificationTitleProvider__MemberInjector();

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public SCPushNotificationTitleProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCPushNotificationTitleProvider sCPushNotificationTitleProvider = new SCPushNotificationTitleProvider();
    // Injection has to happen before the instance is returned, because getNotificationTitle
    // dereferences the mapper, the Application and the tracker.
    memberInjector.inject(sCPushNotificationTitleProvider, targetScope);
    return sCPushNotificationTitleProvider;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
