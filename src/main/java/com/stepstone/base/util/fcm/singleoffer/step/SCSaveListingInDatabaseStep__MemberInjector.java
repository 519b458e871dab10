package com.stepstone.base.util.fcm.singleoffer.step;

import com.stepstone.base.db.SCDatabaseHelper;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * This class is a member injector.
 * It is used by Toothpick to inject dependencies in SCSaveListingInDatabaseStep
 */
public final class SCSaveListingInDatabaseStep__MemberInjector implements MemberInjector<SCSaveListingInDatabaseStep> {
  /**
   * Writes the package-private field directly. The scope must bind SCDatabaseHelper.
   */
  @Override public void inject(SCSaveListingInDatabaseStep target, Scope scope) {
    target.databaseHelper = scope.getInstance(com.stepstone.base.db.SCDatabaseHelper.class);
  }
}
