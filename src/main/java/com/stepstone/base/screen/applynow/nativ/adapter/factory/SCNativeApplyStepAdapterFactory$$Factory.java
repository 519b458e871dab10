/*
 * Builds SCNativeApplyStepAdapterFactory instances for Toothpick. createInstance picks a target
 * scope from the scope passed in, constructs the object with its no-argument constructor, and then
 * has the member injector fill its injected fields from that target scope. The target scope comes
 * from passing ApplyNowScope.class to the given scope's a method, so the dependencies may come
 * from a different scope than the caller's.
 */
package com.stepstone.base.screen.applynow.nativ.adapter.factory;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

import com.stepstone.base.util.dependencies.ApplyNowScope;

public final class SCNativeApplyStepAdapterFactory$$Factory implements Factory<SCNativeApplyStepAdapterFactory> {
  /**
   * Created once in the constructor and reused for every instance this factory builds.
   */
  private MemberInjector<SCNativeApplyStepAdapterFactory> memberInjector;

  public SCNativeApplyStepAdapterFactory$$Factory() {
    super();
    memberInjector =
        new SCNativeApplyStepAdapterFactory$$MemberInjector()
    ;
  }

  public SCNativeApplyStepAdapterFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCNativeApplyStepAdapterFactory scNativeApplyStepAdapterFactory = new SCNativeApplyStepAdapterFactory();
    memberInjector.inject(scNativeApplyStepAdapterFactory, targetScope);
    return scNativeApplyStepAdapterFactory;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.a(ApplyNowScope.class);
  }
}
