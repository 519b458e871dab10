package com.stepstone.base.util.fcm.singleoffer.step;

import app.repository.PreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * This class is a member injector.
 * It is used by Toothpick to inject dependencies in SCParseListingStep
 */
public final class SCParseListingStep__MemberInjector implements MemberInjector<SCParseListingStep> {
  /**
   * The field is package-private, so this injector must share the target's package. The scope must
   * bind PreferencesRepository.
   */
  @Override public void inject(SCParseListingStep target, Scope scope) {
    target.preferencesRepository = scope.getInstance(app.repository.PreferencesRepository.class);
  }
}
