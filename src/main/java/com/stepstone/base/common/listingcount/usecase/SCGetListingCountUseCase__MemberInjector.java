/*
 * Toothpick member injector that sets the package-private stepFactory field of
 * SCGetListingCountUseCase to the scope's SCListingCounterRequestStepFactory. Because it writes
 * the field directly, both classes must stay in the same package.
 */
package com.stepstone.base.common.listingcount.usecase;

import com.stepstone.base.common.listingcount.step.factory.SCListingCounterRequestStepFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCGetListingCountUseCase__MemberInjector implements MemberInjector<SCGetListingCountUseCase> {
  @Override 
  public void inject(SCGetListingCountUseCase target, Scope scope) {
    target.stepFactory = scope.getInstance(SCListingCounterRequestStepFactory.class);
  }
}
