/*
 * Toothpick factory for SCAppStepperBottomSheetFactoryImpl. It builds a new instance with the
 * no-argument constructor on every call and takes nothing from the scope. It creates the object in
 * whatever scope it is asked for. Every annotation flag is false, so Toothpick treats the type as
 * unscoped, not a singleton, and not releasable.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for the class SCAppStepperBottomSheetFactoryImpl. It will create instances of this class
 */
@SuppressWarnings({ "unchecked", "PMD" })
public final class SCAppStepperBottomSheetFactoryImpl__Factory implements Factory<SCAppStepperBottomSheetFactoryImpl> {
  @Override
  public SCAppStepperBottomSheetFactoryImpl createInstance(Scope scope) {
    SCAppStepperBottomSheetFactoryImpl SCAppStepperBottomSheetFactoryImpl = new SCAppStepperBottomSheetFactoryImpl();
    return SCAppStepperBottomSheetFactoryImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  // hasProvidesSingletonAnnotation returns this method's result, so both report false together.
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return hasProvidesSingletonInScopeAnnotation();
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
