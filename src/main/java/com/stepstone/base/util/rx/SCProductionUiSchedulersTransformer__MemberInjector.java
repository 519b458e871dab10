/*
 * Member injector that sets the rxFactory field of an SCProductionUiSchedulersTransformer to the
 * SCRxFactory resolved from the given scope.
 */
package com.stepstone.base.util.rx;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCProductionUiSchedulersTransformer__MemberInjector implements MemberInjector<SCProductionUiSchedulersTransformer> {
  @Override
  public void inject(SCProductionUiSchedulersTransformer target, Scope scope) {
    target.rxFactory = scope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
   }
}
