/*
 * Toothpick factory for SCBottomSheetPresenterStrategy. It resolves ActivityResultCodeHandler from
 * the scope it is asked in and passes it to the constructor.
 */
package com.stepstone.base.screen.newlisting.presenter.strategy.bottomsheet;

import com.stepstone.base.screen.newlisting.presenter.strategy.ActivityResultCodeHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class SCBottomSheetPresenterStrategy__Factory implements Factory<SCBottomSheetPresenterStrategy> {
  @Override
  public SCBottomSheetPresenterStrategy createInstance(Scope scope) {
    ActivityResultCodeHandler activityResultCodeHandler = getTargetScope(scope).getInstance(ActivityResultCodeHandler.class);
    return new SCBottomSheetPresenterStrategy(activityResultCodeHandler);
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Together with the false singleton flag below, this declares no scope binding for the type,
    // and getTargetScope returns the requesting scope unchanged.
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
