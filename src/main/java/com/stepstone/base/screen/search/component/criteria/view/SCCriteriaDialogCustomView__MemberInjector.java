/*
 * Sets the preferences repository and the criteria list adapter factory on an existing
 * SCCriteriaDialogCustomView. Both are looked up in the given Toothpick scope by type.
 */
package com.stepstone.base.screen.search.component.criteria.view;

import com.stepstone.base.screen.search.component.criteria.adapter.SCCriteriaListAdapterFactory;
import app.repository.PreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCriteriaDialogCustomView__MemberInjector
    implements MemberInjector<SCCriteriaDialogCustomView> {
  @Override public void inject(SCCriteriaDialogCustomView target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.criteriaListAdapterFactory = scope.getInstance(SCCriteriaListAdapterFactory.class);
  }
}
