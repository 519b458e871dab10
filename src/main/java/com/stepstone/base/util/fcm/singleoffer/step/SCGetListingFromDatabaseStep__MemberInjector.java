package com.stepstone.base.util.fcm.singleoffer.step;

import com.stepstone.base.db.SCDatabaseHelper;
import app.repository.PreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * This class is a member injector.
 * It is used by Toothpick to inject dependencies in SCGetListingFromDatabaseStep
 */
public final class SCGetListingFromDatabaseStep__MemberInjector implements MemberInjector<SCGetListingFromDatabaseStep> {
  /**
   * Both fields are package-private in the target, so this injector must stay in the same package.
   * Both types must be bound in the given scope.
   */
  @Override public void inject(SCGetListingFromDatabaseStep target, Scope scope) {
    target.databaseHelper = scope.getInstance(com.stepstone.base.db.SCDatabaseHelper.class);
    target.preferencesRepository = scope.getInstance(app.repository.PreferencesRepository.class);
  }
}
