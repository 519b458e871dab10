/*
 * Fills the injected fields of SCProfileAutoSuggestActivity from a Toothpick scope: first the
 * inherited fields through the SCActivity injector, then autoSuggestFragmentFactory, looked up by
 * its class.
 */
package com.stepstone.base.common.component.questionnaire.activity;

import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.base.common.component.autosuggest.factory.SCAutoSuggestFragmentFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCProfileAutoSuggestActivity__MemberInjector
    implements MemberInjector<SCProfileAutoSuggestActivity> {
  private MemberInjector superMemberInjector = new SCActivity__MemberInjector();

  @Override
  public void inject(SCProfileAutoSuggestActivity target, Scope scope) {
    // The base-class injector runs first, so inherited fields are set before this class's own.
    this.superMemberInjector.inject(target, scope);
    target.autoSuggestFragmentFactory = (SCAutoSuggestFragmentFactory) scope
        .getInstance(SCAutoSuggestFragmentFactory.class);
  }
}
