/*
 * Sets SCShowApplyPageState's URL builder from the given scope; start uses it only after its own
 * injection check passes.
 */
package com.stepstone.feature.apply.screen.internal.state;

import com.stepstone.base.util.SCUrlBuilder;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCShowApplyPageState__MemberInjector implements MemberInjector<SCShowApplyPageState> {
  @Override public void inject(SCShowApplyPageState target, Scope scope) {
    target.urlBuilder = scope.getInstance(SCUrlBuilder.class);
  }
}
