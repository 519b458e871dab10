/*
 * Injects an SCDefaultSearchResultsScreenConfiguration in two steps. The base-class injector first
 * sets the inherited activity field. The intent factory is then resolved from the same scope. Both
 * fields come from the one scope object that is passed in.
 */
package com.stepstone.base.screen.searchresult.fragment.container.screenconfiguration;

import com.stepstone.base.util.SCSearchResultScreenIntentFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCDefaultSearchResultsScreenConfiguration__MemberInjector implements MemberInjector<SCDefaultSearchResultsScreenConfiguration> {
  private MemberInjector superMemberInjector = new SCAbstractSearchResultsScreenConfiguration__MemberInjector();

  @Override public void inject(SCDefaultSearchResultsScreenConfiguration target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.searchResultScreenIntentFactory = scope.getInstance(SCSearchResultScreenIntentFactory.class);
  }
}
