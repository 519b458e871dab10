/*
 * Toothpick factory that constructs SCExpiringOfferGcmTaskService with its no-argument
 * constructor, then fills its @Inject fields through the member injector, using the requesting
 * scope itself. Being unscoped, it creates a fresh instance on every call.
 */
package com.stepstone.base.util.scheduler.expiringoffer;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCExpiringOfferGcmTaskService__Factory implements Factory<com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferGcmTaskService> {
  /**
   * One member injector is created per factory and reused for every instance.
   */
  private MemberInjector<com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferGcmTaskService> memberInjector = new com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferGcmTaskService__MemberInjector();

  @Override
  public com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferGcmTaskService createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferGcmTaskService instance = new com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferGcmTaskService();
    // Fields are null between construction and this call.
    memberInjector.inject(instance, targetScope);
    return instance;
   }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
   }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
   }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
   }
}
