/*
 * Toothpick factory that constructs SCRecentSearchGcmTaskService with its no-argument constructor,
 * then fills its six @Inject fields through the member injector from the requesting scope itself.
 * It is unscoped, so each createInstance call yields a new instance.
 */
package com.stepstone.base.util.scheduler.recentsearch;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRecentSearchGcmTaskService__Factory implements Factory<com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchGcmTaskService> {
  /**
   * Created once per factory and reused for every instance it builds.
   */
  private MemberInjector<com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchGcmTaskService> memberInjector = new com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchGcmTaskService__MemberInjector();

  @Override
  public com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchGcmTaskService createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchGcmTaskService instance = new com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchGcmTaskService();
    // Until this call the service's collaborators are all null.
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
