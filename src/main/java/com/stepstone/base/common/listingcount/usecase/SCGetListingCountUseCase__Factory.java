/*
 * Toothpick factory that builds SCGetListingCountUseCase in the nearest parent scope marked
 * ActivityScope. It then injects the stepFactory field through the member injector.
 * hasScopeAnnotation reports that marking. createInstance resolves dependencies from that activity
 * scope rather than from the scope the lookup started in.
 */
package com.stepstone.base.common.listingcount.usecase;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCGetListingCountUseCase__Factory implements Factory<com.stepstone.base.common.listingcount.usecase.SCGetListingCountUseCase> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public com.stepstone.base.common.listingcount.usecase.SCGetListingCountUseCase createInstance(Scope scope) {
    // Injection uses the activity scope found here, so the use case's dependencies come from the
    // same scope that holds the use case. Bindings from a narrower child scope are not used.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.listingcount.usecase.SCGetListingCountUseCase instance = null;
    
    instance = new com.stepstone.base.common.listingcount.usecase.SCGetListingCountUseCase();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  /**
   * One injector is created with the factory and reused for every createInstance call.
   */
  private MemberInjector<com.stepstone.base.common.listingcount.usecase.SCGetListingCountUseCase> memberInjector =
      (MemberInjector<com.stepstone.base.common.listingcount.usecase.SCGetListingCountUseCase>) new com.stepstone.base.common.listingcount.usecase.SCGetListingCountUseCase__MemberInjector();

}
