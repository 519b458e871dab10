/*
 * Sets the two @Inject fields of SCSaveSearchInDatabaseState. Each field is resolved by type from
 * the given Toothpick scope, replacing any earlier value.
 */
package com.stepstone.base.screen.search.fragment.state;

import app.repository.PreferencesRepository;
import com.stepstone.base.util.SCSearchResultScreenIntentFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSaveSearchInDatabaseState__MemberInjector implements MemberInjector<SCSaveSearchInDatabaseState> {
  @Override public void inject(SCSaveSearchInDatabaseState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.searchResultScreenIntentFactory = scope.getInstance(SCSearchResultScreenIntentFactory.class);
  }
}
